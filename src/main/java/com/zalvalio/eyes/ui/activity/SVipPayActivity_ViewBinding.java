/*
 * Butter Knife binding for SVipPayActivity. The constructor finds each required view in the given
 * root, assigns the activity's view fields and attaches debouncing click listeners. Those
 * listeners forward to onViewClicked or clickXieyi. unbind undoes both and may run only once per
 * binding.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class SVipPayActivity_ViewBinding implements Unbinder {
  private SVipPayActivity target;

  private View selectImagePay2View;

  private View zhifuImageView;

  private View weixinLayoutView;

  private View zhifubaoLayoutView;

  private View xieyiTextView;

  public SVipPayActivity_ViewBinding(SVipPayActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SVipPayActivity_ViewBinding(final SVipPayActivity target, View source) {
    this.target = target;

    target.select_image_pay = Utils.findRequiredViewAsType(source, R.id.select_image_pay, "field 'select_image_pay'", ImageView.class);
    target.select_image_pay1 = Utils.findRequiredViewAsType(source, R.id.select_image_pay1, "field 'select_image_pay1'", ImageView.class);
    // select_image_pay2 is both a field and a click target, so it is found once as a View, then
    // cast for the field.
    View view = Utils.findRequiredView(source, R.id.select_image_pay2, "field 'select_image_pay2' and method 'onViewClicked'");
    target.select_image_pay2 = Utils.castView(view, R.id.select_image_pay2, "field 'select_image_pay2'", ImageView.class);
    selectImagePay2View = view;
    // Debouncing drops rapid repeat taps, which keeps a double tap from creating two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.pointsBalanceText = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    // These layouts are click targets only; their views are kept so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.zhifubao_layout, "method 'onViewClicked'");
    zhifubaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_layout, "method 'onViewClicked'");
    weixinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu_image, "method 'onViewClicked'");
    zhifuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_text, "method 'clickXieyi'");
    xieyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickXieyi();
      }
    });
  }

  @Override
  public void unbind() {
    SVipPayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_image_pay = null;
    target.select_image_pay1 = null;
    target.select_image_pay2 = null;
    target.price_text = null;
    target.pointsBalanceText = null;
    target.select_image = null;

    // Clearing the listeners stops the views from holding the activity through the callbacks.
    selectImagePay2View.setOnClickListener(null);
    selectImagePay2View = null;
    zhifubaoLayoutView.setOnClickListener(null);
    zhifubaoLayoutView = null;
    weixinLayoutView.setOnClickListener(null);
    weixinLayoutView = null;
    zhifuImageView.setOnClickListener(null);
    zhifuImageView = null;
    xieyiTextView.setOnClickListener(null);
    xieyiTextView = null;
  }
}
