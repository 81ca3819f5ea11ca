/*
 * Binds SetSlbActivity's settings screen: nine view fields plus sixteen click targets, all of
 * which call onViewClicked with the tapped view. The fifteen ids in CLICKS fill clickViews slots 0
 * to 14. nicheng_text, which is also a field, takes the extra last slot. unbind() clears the
 * fields and then walks the whole array, removing each listener.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds SetSlbActivity's views and sends each listed click to onViewClicked. The clicked views are
 * kept so unbind() can detach their listeners.
 */
public class SetSlbActivity_ViewBinding implements Unbinder {
  /**
   * The order here only decides each view's slot in clickViews; every entry gets the same handler.
   */
  private static final int[] CLICKS = {R.id.genggaishouji_layout, R.id.xiugaimima_layout, R.id.tuichu_image,
      R.id.sex_layout, R.id.age_layout, R.id.touxiang_layout, R.id.shilibiao_layout, R.id.yuyin_layout,
      R.id.guanyu_layout, R.id.huancun_layout, R.id.xiaoxi_layout, R.id.yszc_layout, R.id.banben_layout,
      R.id.ysxy_layout, R.id.grxx_layout};

  private SetSlbActivity target;

  /**
   * One slot longer than CLICKS: 15 ids give 16 slots, and index 15 holds nicheng_text.
   */
  private final View[] clickViews = new View[CLICKS.length + 1];

  public SetSlbActivity_ViewBinding(SetSlbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetSlbActivity_ViewBinding(final SetSlbActivity target, View source) {
    this.target = target;

    target.touxiang_image = Utils.findRequiredViewAsType(source, R.id.touxiang_image, "field 'touxiang_image'", ImageView.class);
    target.xiaoxi_zhuangtai_image = Utils.findRequiredViewAsType(source, R.id.xiaoxi_zhuangtai_image, "field 'xiaoxi_zhuangtai_image'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.nicheng_text, "field 'nicheng_text' and method 'onViewClicked'");
    target.nicheng_text = Utils.castView(view, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    // Stored before the loop below, which fills only indexes below CLICKS.length, so this slot is
    // never overwritten.
    clickViews[CLICKS.length] = view;
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    // The field age_text is bound from the layout id use_age_text, not from an id named age_text.
    target.age_text = Utils.findRequiredViewAsType(source, R.id.use_age_text, "field 'age_text'", TextView.class);
    target.huancun_text = Utils.findRequiredViewAsType(source, R.id.huancun_text, "field 'huancun_text'", TextView.class);
    target.banben_text = Utils.findRequiredViewAsType(source, R.id.banben_text, "field 'banben_text'", TextView.class);
    target.red = Utils.findRequiredView(source, R.id.red, "field 'red'");
    target.regText = Utils.findRequiredViewAsType(source, R.id.reg_text, "field 'regText'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
    }
    // By this point every slot holds a view; running this loop before the fill loop would meet
    // empty slots.
    for (View v : clickViews) {
      v.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SetSlbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiang_image = null;
    target.xiaoxi_zhuangtai_image = null;
    target.nicheng_text = null;
    target.sex_text = null;
    target.age_text = null;
    target.huancun_text = null;
    target.banben_text = null;
    target.red = null;
    target.regText = null;

    // Walks every slot, including nicheng_text's, detaching each listener and dropping the
    // reference.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
