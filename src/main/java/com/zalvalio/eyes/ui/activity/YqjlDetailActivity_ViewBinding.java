/*
 * Adds YqjlDetailActivity's own bindings to those of BaseLoadMoreRefreshActivity_ViewBinding. The
 * superclass constructor binds first. Then t1 and t2 are stored on the activity, and debounced
 * clicks on iv_yqhy are passed to target.click along with the clicked view. unbind() clears this
 * class's fields and listener before calling super.unbind().
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

/**
 * Binds the two header counts and the iv_yqhy click on top of the bindings made by the base class.
 */
public class YqjlDetailActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  private YqjlDetailActivity target;

  private View ivYqhyView;

  public YqjlDetailActivity_ViewBinding(YqjlDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YqjlDetailActivity_ViewBinding(final YqjlDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_yqhy, "method 'click'");
    ivYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YqjlDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here means a second unbind() throws at the check above, before super.unbind()
    // could run twice.
    this.target = null;

    target.t1 = null;
    target.t2 = null;

    ivYqhyView.setOnClickListener(null);
    ivYqhyView = null;

    // The base bindings are released last, which reverses the order the constructor used.
    super.unbind();
  }
}
