/*
 * Binds WithdrawAccountBankDetailActivity's five text fields to their views and sends clicks on
 * the unbind button to the activity's unbind method through a debouncing listener. unbind clears
 * those fields and the listener, and throws if the binding was already cleared.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class WithdrawAccountBankDetailActivity_ViewBinding implements Unbinder {
  private WithdrawAccountBankDetailActivity target;

  private View btnUnbindView;

  public WithdrawAccountBankDetailActivity_ViewBinding(WithdrawAccountBankDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAccountBankDetailActivity_ViewBinding(final WithdrawAccountBankDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout or the view is not a TextView.
    target.bannerName = Utils.findRequiredViewAsType(source, R.id.banner_name, "field 'bannerName'", TextView.class);
    target.bannerId = Utils.findRequiredViewAsType(source, R.id.banner_id, "field 'bannerId'", TextView.class);
    target.bankDesc = Utils.findRequiredViewAsType(source, R.id.bank_desc, "field 'bankDesc'", TextView.class);
    target.detailHolder = Utils.findRequiredViewAsType(source, R.id.detail_holder, "field 'detailHolder'", TextView.class);
    target.detailMobile = Utils.findRequiredViewAsType(source, R.id.detail_mobile, "field 'detailMobile'", TextView.class);
    // The button has no field; its view is kept only so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_unbind, "method 'unbind'");
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbind();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAccountBankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerName = null;
    target.bannerId = null;
    target.bankDesc = null;
    target.detailHolder = null;
    target.detailMobile = null;

    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;
  }
}
