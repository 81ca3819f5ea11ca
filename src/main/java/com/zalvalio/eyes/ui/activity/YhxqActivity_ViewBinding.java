/*
 * Looks up each of YhxqActivity's 21 annotated views in the source view and assigns it to the
 * matching field, then sets all of them back to null in unbind. It implements Unbinder directly,
 * so there are no base bindings to run or clear, and no click listeners are attached.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class YhxqActivity_ViewBinding implements Unbinder {
  private YhxqActivity target;

  /**
   * With only the activity given, its window's decor view is the root searched for every id.
   */
  public YhxqActivity_ViewBinding(YhxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhxqActivity_ViewBinding(YhxqActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing, naming the field in its message. The
    // AsType form also checks the view's class, while vipImage, saxLayout, xbLay and nlLay are
    // taken as plain View.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.zxsl = Utils.findRequiredViewAsType(source, R.id.zxsl, "field 'zxsl'", TextView.class);
    target.pjsl = Utils.findRequiredViewAsType(source, R.id.pjsl, "field 'pjsl'", TextView.class);
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", TextView.class);
    target.xjzd = Utils.findRequiredViewAsType(source, R.id.xjzd, "field 'xjzd'", TextView.class);
    target.nc = Utils.findRequiredViewAsType(source, R.id.nc, "field 'nc'", TextView.class);
    target.vipImage = Utils.findRequiredView(source, R.id.vip_image, "field 'vipImage'");
    target.saxLayout = Utils.findRequiredView(source, R.id.sax_layout, "field 'saxLayout'");
    target.saxImage = Utils.findRequiredViewAsType(source, R.id.sax_image, "field 'saxImage'", ImageView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'ageText'", TextView.class);
    target.ipwz = Utils.findRequiredViewAsType(source, R.id.ipwz, "field 'ipwz'", TextView.class);
    target.sjhdq = Utils.findRequiredViewAsType(source, R.id.sjhdq, "field 'sjhdq'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.xbLay = Utils.findRequiredView(source, R.id.xb_lay, "field 'xbLay'");
    target.nlLay = Utils.findRequiredView(source, R.id.nl_lay, "field 'nlLay'");
    target.xb = Utils.findRequiredViewAsType(source, R.id.xb, "field 'xb'", TextView.class);
    target.nl = Utils.findRequiredViewAsType(source, R.id.nl, "field 'nl'", TextView.class);
  }

  @Override
  public void unbind() {
    YhxqActivity target = this.target;
    // Unbinding twice throws. The target is cleared first so that the check catches a repeat call,
    // and then each field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.zxsl = null;
    target.pjsl = null;
    target.xm = null;
    target.sjh = null;
    target.xjzd = null;
    target.nc = null;
    target.vipImage = null;
    target.saxLayout = null;
    target.saxImage = null;
    target.ageText = null;
    target.ipwz = null;
    target.sjhdq = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.xbLay = null;
    target.nlLay = null;
    target.xb = null;
    target.nl = null;
  }
}
