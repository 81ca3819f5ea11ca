/*
 * Binds TestResultActivity's RecyclerView and the texts tv1 to tv3, and sends debounced taps on
 * btn_fenxiang to click(). The button is not a field in the activity, so this class holds it in
 * fenxiangView until unbind() removes its listener.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds TestResultActivity's list and three summary texts, and routes btn_fenxiang to click().
 */
public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;

  /**
   * The only handle on btn_fenxiang after construction; unbind() needs it to detach the listener.
   */
  private View fenxiangView;

  public TestResultActivity_ViewBinding(TestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // Fails fast if the layout has no btn_fenxiang.
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "method 'click'");
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // The listener is removed here rather than through the target, because the view is held by
    // this class.
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
