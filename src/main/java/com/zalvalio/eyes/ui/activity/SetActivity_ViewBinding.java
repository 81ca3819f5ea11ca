/*
 * Connects a SetActivity to the views of its layout and undoes that link on request. The
 * two-argument constructor looks up each view by id under a root view and stores eleven of them in
 * the activity's fields. It also gives seventeen clickable views a debouncing listener that passes
 * the clicked view to target.onViewClicked. Those seventeen views are kept in private fields
 * because unbind must reach them again to detach the listeners. unbind clears the activity's
 * fields and the listeners, and works once per binding.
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
 * Implements Unbinder so the owner can release every binding made here through one unbind call.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a second unbind
   * call is detected.
   */
  private SetActivity target;

  /**
   * Each of these View fields holds one clicked view. They are kept only so unbind can remove that
   * view's listener and then drop the reference.
   */
  private View view7f0801d2;

  private View view7f080111;

  private View view7f080347;

  private View view7f0802db;

  private View view7f08024e;

  private View view7f080048;

  private View view7f0802d0;

  private View view7f080254;

  private View view7f080355;

  private View view7f080119;

  private View view7f080124;

  private View view7f080343;

  private View view7f080354;

  private View view7f08005a;

  private View view7f080353;

  private View view7f080118;

  private View view7f080264;

  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the whole window decor view, so the activity's content must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here throws an IllegalStateException if the id is missing under source. The
   * quoted text names the field or method the view was needed for and appears in that exception's
   * message.
   */
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step, and fails when the view is not an
    // ImageView.
    target.touxiang_image = Utils.findRequiredViewAsType(source, R.id.touxiang_image, "field 'touxiang_image'", ImageView.class);
    target.xiaoxi_zhuangtai_image = Utils.findRequiredViewAsType(source, R.id.xiaoxi_zhuangtai_image, "field 'xiaoxi_zhuangtai_image'", ImageView.class);
    View view;
    // nicheng_text is both a field and a click target. It is found once as a plain View, then cast
    // for the field and also kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.nicheng_text, "field 'nicheng_text' and method 'onViewClicked'");
    target.nicheng_text = Utils.castView(view, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    view7f0801d2 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    // Field age_text is filled from id use_age_text. The two names differ, so renaming either side
    // must keep this pairing.
    target.age_text = Utils.findRequiredViewAsType(source, R.id.use_age_text, "field 'age_text'", TextView.class);
    target.huancun_text = Utils.findRequiredViewAsType(source, R.id.huancun_text, "field 'huancun_text'", TextView.class);
    target.banben_text = Utils.findRequiredViewAsType(source, R.id.banben_text, "field 'banben_text'", TextView.class);
    // red and banben_right_jt are stored as plain View with no type check.
    target.red = Utils.findRequiredView(source, R.id.red, "field 'red'");
    target.regText = Utils.findRequiredViewAsType(source, R.id.reg_text, "field 'regText'", TextView.class);
    target.rzZt = Utils.findRequiredViewAsType(source, R.id.rz_zt, "field 'rzZt'", TextView.class);
    target.banben_right_jt = Utils.findRequiredView(source, R.id.banben_right_jt, "field 'banben_right_jt'");
    // From here on each view is only a click target, not a field. The single onViewClicked
    // receives all of them and must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.genggaishouji_layout, "method 'onViewClicked'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugaimima_layout, "method 'onViewClicked'");
    view7f080347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu_image, "method 'onViewClicked'");
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onViewClicked'");
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_layout, "method 'onViewClicked'");
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touxiang_layout, "method 'onViewClicked'");
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shilibiao_layout, "method 'onViewClicked'");
    view7f080254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyin_layout, "method 'onViewClicked'");
    view7f080355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu_layout, "method 'onViewClicked'");
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huancun_layout, "method 'onViewClicked'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi_layout, "method 'onViewClicked'");
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc_layout, "method 'onViewClicked'");
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banben_layout, "method 'onViewClicked'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy_layout, "method 'onViewClicked'");
    view7f080353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grxx_layout, "method 'onViewClicked'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target follows the same pattern and is released last in unbind.
    view = Utils.findRequiredView(source, R.id.smrz_layout, "method 'onViewClicked'");
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second call finds null and throws instead
    // of touching the views again.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no view references after unbind.
    target.touxiang_image = null;
    target.xiaoxi_zhuangtai_image = null;
    target.nicheng_text = null;
    target.sex_text = null;
    target.age_text = null;
    target.huancun_text = null;
    target.banben_text = null;
    target.red = null;
    target.regText = null;
    target.rzZt = null;
    target.banben_right_jt = null;

    // Each anonymous listener captures target. Left in place, a view would keep the activity
    // reachable and could still call onViewClicked, so every listener is removed before its field
    // is cleared.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080347.setOnClickListener(null);
    view7f080347 = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f080254.setOnClickListener(null);
    view7f080254 = null;
    view7f080355.setOnClickListener(null);
    view7f080355 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
  }
}
