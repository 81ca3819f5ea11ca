/*
 * Wires TestSuccessActivity's two buttons to its click method. Each button is found by ID, stored,
 * and given a debounced listener that passes the tapped view to click. No fields are set on the
 * activity, so unbind only detaches the two listeners and drops the views. It throws
 * IllegalStateException if called a second time.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestSuccessActivity_ViewBinding implements Unbinder {
  private TestSuccessActivity target;

  private View jieguoView;

  private View chongxinView;

  /**
   * The activity form binds against the window's decor view, so the layout must be set first.
   */
  public TestSuccessActivity_ViewBinding(TestSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestSuccessActivity_ViewBinding(final TestSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_jieguo, "method 'click'");
    jieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that click can tell the two buttons apart by ID.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongxin, "method 'click'");
    chongxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    jieguoView.setOnClickListener(null);
    jieguoView = null;
    chongxinView.setOnClickListener(null);
    chongxinView = null;
  }
}
