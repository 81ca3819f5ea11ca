/*
 * Binds YqylActivity's annotated fields to views found under a given root and wires four clickable
 * views to its click method. unbind later clears those fields and listeners. The one-argument
 * constructor uses the window's decor view as the root. Binding must happen before the fields are
 * used, and unbind may run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class YqylActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private YqylActivity target;

  /**
   * These four view references are kept only so unbind can detach the listeners set on them.
   */
  private View viewIvYqhy;

  private View viewL1;

  private View viewL2;

  private View viewTvDetail;

  public YqylActivity_ViewBinding(YqylActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YqylActivity_ViewBinding(final YqylActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.dayText = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.hourText = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.tvFig = Utils.findRequiredViewAsType(source, R.id.tv_fig, "field 'tvFig'", TextView.class);
    target.tvZg = Utils.findRequiredViewAsType(source, R.id.tv_zg, "field 'tvZg'", TextView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ndata = Utils.findRequiredViewAsType(source, R.id.ndata, "field 'ndata'", TextView.class);
    target.ruleLink = Utils.findRequiredViewAsType(source, R.id.tt1, "field 'tt1'", TextView.class);
    target.withdrawLink = Utils.findRequiredViewAsType(source, R.id.tt2, "field 'tt2'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.hdtp, "field 'hdtp'", ImageView.class);
    // All four clickable views call the same click method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_yqhy, "method 'click'");
    viewIvYqhy = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l1, "method 'click'");
    viewL1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "method 'click'");
    viewL2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'click'");
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YqylActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayText = null;
    target.hourText = null;
    target.minuteText = null;
    target.secondText = null;
    target.tvFig = null;
    target.tvZg = null;
    target.recordList = null;
    target.ndata = null;
    target.ruleLink = null;
    target.withdrawLink = null;
    target.banner = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the target
    // activity.
    viewIvYqhy.setOnClickListener(null);
    viewIvYqhy = null;
    viewL1.setOnClickListener(null);
    viewL1 = null;
    viewL2.setOnClickListener(null);
    viewL2 = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
