/*
 * Connects VipPayActivity's image and text fields to views under the given root. Clicks on the
 * points icon, the Alipay row, the WeChat row and the pay button all go to the activity's
 * onViewClicked. Each clickable view is kept in a field so unbind can detach its listener. unbind
 * also sets the activity's view fields to null and may run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class VipPayActivity_ViewBinding implements Unbinder {
  private VipPayActivity target;

  private View selectImagePay2View;
  private View zhifubaoLayoutView;
  private View weixinLayoutView;
  private View zhifuImageView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or the
   * required lookups throw.
   */
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    target.select_image_pay = Utils.findRequiredViewAsType(source, R.id.select_image_pay, "field 'select_image_pay'", ImageView.class);
    target.select_image_pay1 = Utils.findRequiredViewAsType(source, R.id.select_image_pay1, "field 'select_image_pay1'", ImageView.class);
    // select_image_pay2 is both a bound field and a click target, so it is looked up once and then
    // cast, unlike the plain fields.
    view = Utils.findRequiredView(source, R.id.select_image_pay2, "field 'select_image_pay2' and method 'onViewClicked'");
    target.select_image_pay2 = Utils.castView(view, R.id.select_image_pay2, "field 'select_image_pay2'", ImageView.class);
    selectImagePay2View = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, until it
    // re-enables itself on a posted callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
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
  }

  @Override
  public void unbind() {
    VipPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_image_pay = null;
    target.select_image_pay1 = null;
    target.select_image_pay2 = null;
    target.price_text = null;
    target.jf = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous listener classes.
    selectImagePay2View.setOnClickListener(null);
    selectImagePay2View = null;
    zhifubaoLayoutView.setOnClickListener(null);
    zhifubaoLayoutView = null;
    weixinLayoutView.setOnClickListener(null);
    weixinLayoutView = null;
    zhifuImageView.setOnClickListener(null);
    zhifuImageView = null;
  }
}
