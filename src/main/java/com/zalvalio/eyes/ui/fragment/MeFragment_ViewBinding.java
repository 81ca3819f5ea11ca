/*
 * Binds a MeFragment's fields to views in its layout and sends taps on 22 views to
 * target.onViewClicked. The constructor looks each view up by id and assigns 20 of them to fields
 * on the target. It also keeps a private reference to every clickable view so that unbind can
 * detach that view's listener later. unbind undoes all of this: it nulls the 20 target fields,
 * removes the 22 listeners and drops the target. A second call therefore throws.
 */
package com.zalvalio.eyes.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null here means the bindings are already cleared.
   */
  private MeFragment target;

  /**
   * Each of these View fields exists only so unbind can reach the view and remove its click
   * listener. Some views, such as set_image, have no target field at all.
   */
  private View topVipTextView;

  private View userImageView;

  private View xufeiImageView;

  private View zixunView;

  private View tuichuImageView;

  private View znzsView;

  private View guideEntryLayoutView;

  private View healthGuideEntryLayoutView;

  private View customerServiceLayoutView;

  private View setImageView;

  private View rightSetTextView;

  private View wodeHaoyouLayoutView;

  private View tuijianmaLayoutView;

  private View testJiluLayoutView;

  private View testQuxianLayoutView;

  private View testTaskLayoutView;

  private View seruoH5LayoutView;

  private View wodeJifenLayoutView;

  private View wdkfkfLayView;

  private View svipXufeiImageView;

  private View xcxxView;

  private View gdfwLayView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener, then
    // copied into its own private field.
    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws if the id is absent from
    // source or the view is not a TextView, and the quoted description appears in that error.
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.age_text = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'age_text'", TextView.class);
    target.vip_date_text = Utils.findRequiredViewAsType(source, R.id.vip_date_text, "field 'vip_date_text'", TextView.class);
    // The description names both the field and onViewClicked, so a missing view is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.top_vip_text, "field 'top_vip_text' and method 'onViewClicked'");
    target.top_vip_text = Utils.castView(view, R.id.top_vip_text, "field 'top_vip_text'", TextView.class);
    topVipTextView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which is the only way onViewClicked can tell the 22 sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_image, "field 'user_image' and method 'onViewClicked'");
    target.user_image = Utils.castView(view, R.id.user_image, "field 'user_image'", ImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three images are bound as fields only, with no click handling.
    target.vip_image = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'vip_image'", ImageView.class);
    target.sax_image = Utils.findRequiredViewAsType(source, R.id.sax_image, "field 'sax_image'", ImageView.class);
    target.hehuoren_image = Utils.findRequiredViewAsType(source, R.id.hehuoren_image, "field 'hehuoren_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xufei_image, "field 'xufei_image' and method 'onViewClicked'");
    target.xufei_image = Utils.castView(view, R.id.xufei_image, "field 'xufei_image'", ImageView.class);
    xufeiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun, "field 'zixun' and method 'onViewClicked'");
    // zixun is assigned with no cast, so the target field's declared type must accept a plain
    // View.
    target.zixun = view;
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu_image, "field 'tuichu_image' and method 'onViewClicked'");
    // tuichu_image is cast to TextView, and castView throws if the layout holds some other type
    // under that id.
    target.tuichu_image = Utils.castView(view, R.id.tuichu_image, "field 'tuichu_image'", TextView.class);
    tuichuImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vip_layout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vip_layout'", LinearLayout.class);
    target.sex_part_layout = Utils.findRequiredViewAsType(source, R.id.sex_part_layout, "field 'sex_part_layout'", LinearLayout.class);
    // saxLayout, ll and lll stay plain Views with no listener. Only their field is cleared in
    // unbind.
    target.saxLayout = Utils.findRequiredView(source, R.id.sax_layout, "field 'saxLayout'");
    view = Utils.findRequiredView(source, R.id.znzs, "field 'znzs' and method 'onViewClicked'");
    target.znzs = view;
    znzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.l1 = view;
    // The view bound to target.l1 is kept as guideEntryLayoutView. The same pattern maps l2 and l3
    // to the next two private fields.
    guideEntryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "field 'l2' and method 'onViewClicked'");
    target.l2 = view;
    healthGuideEntryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l3, "field 'l3' and method 'onViewClicked'");
    target.l3 = view;
    customerServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lll = Utils.findRequiredView(source, R.id.lll, "field 'lll'");
    // From here on, views bind only the click method. The lookup still throws if the id is
    // missing, but no target field is set.
    view = Utils.findRequiredView(source, R.id.set_image, "method 'onViewClicked'");
    setImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_set_text, "method 'onViewClicked'");
    rightSetTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_haoyou_layout, "method 'onViewClicked'");
    wodeHaoyouLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijianma_layout, "method 'onViewClicked'");
    tuijianmaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_jilu_layout, "method 'onViewClicked'");
    testJiluLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_quxian_layout, "method 'onViewClicked'");
    testQuxianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_task_layout, "method 'onViewClicked'");
    testTaskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seruo_h5_layout, "method 'onViewClicked'");
    seruoH5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode_jifen_layout, "method 'onViewClicked'");
    wodeJifenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdkfkf_lay, "method 'onViewClicked'");
    wdkfkfLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.svip_xufei_image, "method 'onViewClicked'");
    svipXufeiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xcxx and gdfw_lay follow the same method-only pattern, still routed through onViewClicked.
    view = Utils.findRequiredView(source, R.id.xcxx, "method 'onViewClicked'");
    xcxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gdfw_lay, "method 'onViewClicked'");
    gdfwLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Calling unbind twice, or after the target is gone, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before any field is touched, so even a partial run leaves this
    // binding marked as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be freed while the fragment
    // itself lives on.
    target.nicheng_text = null;
    target.age_text = null;
    target.vip_date_text = null;
    target.top_vip_text = null;
    target.user_image = null;
    target.vip_image = null;
    target.sax_image = null;
    target.hehuoren_image = null;
    target.xufei_image = null;
    target.zixun = null;
    target.tuichu_image = null;
    target.vip_layout = null;
    target.sex_part_layout = null;
    target.saxLayout = null;
    target.znzs = null;
    target.ll = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.lll = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target.
    topVipTextView.setOnClickListener(null);
    topVipTextView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    xufeiImageView.setOnClickListener(null);
    xufeiImageView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    tuichuImageView.setOnClickListener(null);
    tuichuImageView = null;
    znzsView.setOnClickListener(null);
    znzsView = null;
    // This is the view bound to l1; the next two lines handle l2 and l3 in the same way.
    guideEntryLayoutView.setOnClickListener(null);
    guideEntryLayoutView = null;
    healthGuideEntryLayoutView.setOnClickListener(null);
    healthGuideEntryLayoutView = null;
    customerServiceLayoutView.setOnClickListener(null);
    customerServiceLayoutView = null;
    // The method-only views are cleared here too, in the same order they were bound in the
    // constructor.
    setImageView.setOnClickListener(null);
    setImageView = null;
    rightSetTextView.setOnClickListener(null);
    rightSetTextView = null;
    wodeHaoyouLayoutView.setOnClickListener(null);
    wodeHaoyouLayoutView = null;
    tuijianmaLayoutView.setOnClickListener(null);
    tuijianmaLayoutView = null;
    testJiluLayoutView.setOnClickListener(null);
    testJiluLayoutView = null;
    testQuxianLayoutView.setOnClickListener(null);
    testQuxianLayoutView = null;
    testTaskLayoutView.setOnClickListener(null);
    testTaskLayoutView = null;
    seruoH5LayoutView.setOnClickListener(null);
    seruoH5LayoutView = null;
    wodeJifenLayoutView.setOnClickListener(null);
    wodeJifenLayoutView = null;
    wdkfkfLayView.setOnClickListener(null);
    wdkfkfLayView = null;
    svipXufeiImageView.setOnClickListener(null);
    svipXufeiImageView = null;
    xcxxView.setOnClickListener(null);
    xcxxView = null;
    // gdfw_lay is the last of the 22 listeners; every private view reference is null after this
    // line.
    gdfwLayView.setOnClickListener(null);
    gdfwLayView = null;
  }
}
