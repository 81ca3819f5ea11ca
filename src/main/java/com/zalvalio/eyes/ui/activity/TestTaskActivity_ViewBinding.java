/*
 * Binds TestTaskActivity's list and its lay_no_data placeholder, which is type-checked as a
 * LinearLayout, and makes btn_add call addClick() through a debounced listener. unbind() nulls
 * both fields and the listener; a second call throws.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds TestTaskActivity's list and empty view, and routes btn_add to addClick().
 */
public class TestTaskActivity_ViewBinding implements Unbinder {
  private TestTaskActivity target;

  /**
   * Kept because btn_add has no field on the target, and unbind() detaches the listener through
   * it.
   */
  private View addView;

  public TestTaskActivity_ViewBinding(TestTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestTaskActivity_ViewBinding(final TestTaskActivity target, View source) {
    this.target = target;

    View view;
    // Throws if lay_no_data is not a LinearLayout.
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  public void unbind() {
    TestTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_no_data = null;
    target.rv = null;

    // Detached so that a tap after unbind no longer calls addClick() on the captured activity.
    addView.setOnClickListener(null);
    addView = null;
  }
}
