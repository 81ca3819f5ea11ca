/*
 * Butter Knife binding for the voice detail screen. It finds the four views in the root view,
 * assigns them to the activity's fields, and routes clicks on lay_cl and lay_wc to clickLy. The
 * two clickable views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestOcrDetailActivity_ViewBinding implements Unbinder {
  private TestOcrDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View layClView;

  private View layWcView;

  public TestOcrDetailActivity_ViewBinding(TestOcrDetailActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestOcrDetailActivity_ViewBinding(final TestOcrDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent from the root view.
    target.ivLy = Utils.findRequiredViewAsType(source, R.id.iv_ly, "field 'ivLy'", ImageView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_cl, "method 'clickLy'");
    layClView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on done does not
    // post the config twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wc, "method 'clickLy'");
    layWcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLy(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestOcrDetailActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLy = null;
    target.tvLy = null;
    target.iv = null;
    target.ttv = null;

    // Listeners are detached as well as fields cleared, so the views no longer call back into the
    // activity.
    layClView.setOnClickListener(null);
    layClView = null;
    layWcView.setOnClickListener(null);
    layWcView = null;
  }
}
