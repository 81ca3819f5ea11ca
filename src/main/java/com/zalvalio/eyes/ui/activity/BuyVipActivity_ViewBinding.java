/*
 * Binds BuyVipActivity's annotated fields to views found by id in a source view, and attaches
 * debouncing click listeners that forward to onViewClicked or clickXieyi. unbind reverses both
 * steps. It nulls the target's fields, detaches the four listeners and makes the binding unusable.
 * Each lookup uses the findRequired helpers, so a missing id or a view of the wrong type fails
 * during construction, and the description string names the field or method involved.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BuyVipActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners. xieyi_text has no field
   * on the target.
   */
  private View viewXieyiText;

  private View viewTabVip;

  private View viewTabSvip;

  private View viewXufeiImage;

  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Uses the window's decor view as the source, so any id in the activity's whole view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    target.bg_image = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bg_image'", ImageView.class);
    // tab_vip is both a field and a click source. It is looked up once as a View, then cast for
    // the field while the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tab_vip, "field 'tab_vip' and method 'onViewClicked'");
    target.tab_vip = Utils.castView(view, R.id.tab_vip, "field 'tab_vip'", TextView.class);
    viewTabVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_svip, "field 'tab_svip' and method 'onViewClicked'");
    target.tab_svip = Utils.castView(view, R.id.tab_svip, "field 'tab_svip'", TextView.class);
    viewTabSvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vip_content = Utils.findRequiredViewAsType(source, R.id.vip_content, "field 'vip_content'", LinearLayout.class);
    target.svip_content = Utils.findRequiredViewAsType(source, R.id.svip_content, "field 'svip_content'", LinearLayout.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.price_text_svip = Utils.findRequiredViewAsType(source, R.id.price_text_svip, "field 'price_text_svip'", TextView.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", ImageView.class);
    // The buy image is bound the same way as the tabs. Its clicks reach onViewClicked, which
    // routes them to onBuyClicked by id.
    view = Utils.findRequiredView(source, R.id.xufei_image, "field 'xufei_image' and method 'onViewClicked'");
    target.xufei_image = Utils.castView(view, R.id.xufei_image, "field 'xufei_image'", ImageView.class);
    viewXufeiImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click is wired here, because the target has no field for xieyi_text.
    view = Utils.findRequiredView(source, R.id.xieyi_text, "method 'clickXieyi'");
    viewXieyiText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickXieyi();
      }
    });
  }

  @Override
  public void unbind() {
    BuyVipActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_view = null;
    target.bg_image = null;
    target.tab_vip = null;
    target.tab_svip = null;
    target.vip_content = null;
    target.svip_content = null;
    target.price_text = null;
    target.price_text_svip = null;
    target.select_image = null;
    target.tips = null;
    target.xufei_image = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewTabVip.setOnClickListener(null);
    viewTabVip = null;
    viewTabSvip.setOnClickListener(null);
    viewTabSvip = null;
    viewXufeiImage.setOnClickListener(null);
    viewXufeiImage = null;
    viewXieyiText.setOnClickListener(null);
    viewXieyiText = null;
  }
}
