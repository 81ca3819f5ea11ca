/*
 * Binds QtxActivity to its layout. Twelve views are stored in the activity's fields, and btn_yzm,
 * btn, l1 and l2 also get a click listener that forwards to the activity's onClick. Those four
 * views are kept here so that unbind can detach their listeners. unbind then nulls every field and
 * may be called only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class QtxActivity_ViewBinding implements Unbinder {
  private QtxActivity target;

  private View viewBtnYzm;

  private View viewBtn;

  private View viewL1;

  private View viewL2;

  public QtxActivity_ViewBinding(QtxActivity target) {
    // With only an activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QtxActivity_ViewBinding(final QtxActivity target, View source) {
    this.target = target;

    View view;
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", TextView.class);
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", TextView.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    // One lookup yields both the btnYzm field and the click target; the description names both, so
    // a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_yzm, "field 'btnYzm' and method 'onClick'");
    target.btnYzm = Utils.castView(view, R.id.btn_yzm, "field 'btnYzm'", TextView.class);
    viewBtnYzm = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so one tap on btn starts one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call that throws if the id
    // is missing or the type differs.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tipss = Utils.findRequiredViewAsType(source, R.id.tipss, "field 'tipss'", TextView.class);
    target.i1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onClick'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    viewL1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "field 'l2' and method 'onClick'");
    target.l2 = Utils.castView(view, R.id.l2, "field 'l2'", LinearLayout.class);
    viewL2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QtxActivity target = this.target;
    // A second call fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.etTips = null;
    target.sjh = null;
    target.yzm = null;
    target.btnYzm = null;
    target.btn = null;
    target.et = null;
    target.tipss = null;
    target.i1 = null;
    target.i2 = null;
    target.l1 = null;
    target.l2 = null;

    // Only the four click targets carry listeners to remove; the other views are plain field
    // bindings.
    viewBtnYzm.setOnClickListener(null);
    viewBtnYzm = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewL1.setOnClickListener(null);
    viewL1 = null;
    viewL2.setOnClickListener(null);
    viewL2 = null;
  }
}
