/*
 * Connects VipPaySuccessActivity's three text fields and sends clicks on return_user to its
 * onViewClicked. unbind sets those fields to null, removes the click listener and throws
 * IllegalStateException if called a second time.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class VipPaySuccessActivity_ViewBinding implements Unbinder {
  private VipPaySuccessActivity target;

  private View returnUserView;

  /**
   * Searches the decor view, so the content view must be set before binding; a missing id makes
   * the lookup throw.
   */
  public VipPaySuccessActivity_ViewBinding(VipPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipPaySuccessActivity_ViewBinding(final VipPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.pay_method_value = Utils.findRequiredViewAsType(source, R.id.pay_method_value, "field 'pay_method_value'", TextView.class);
    target.pay_method_name_value = Utils.findRequiredViewAsType(source, R.id.pay_method_name_value, "field 'pay_method_name_value'", TextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_user, "method 'onViewClicked'");
    returnUserView = view;
    // The debouncing listener ignores a click that follows another before it re-enables itself on
    // a posted callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_method_value = null;
    target.pay_method_name_value = null;
    target.price_text = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    returnUserView.setOnClickListener(null);
    returnUserView = null;
  }
}
