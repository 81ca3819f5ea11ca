/*
 * Binds the personal-info screen's eight labels and image to GrxxActivity fields by id. It
 * attaches click listeners to seven row layouts, and each listener forwards to the activity's
 * single onViewClicked. The row layouts have no fields on the activity, so this class keeps each
 * one so that unbind can detach its listener. unbind clears the fields and listeners and works
 * only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class GrxxActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. Nulling it in unbind makes any second unbind throw.
   */
  private GrxxActivity target;

  /**
   * Each row-layout reference exists only so unbind can remove the listener attached in the
   * constructor.
   */
  private View viewNichengLayout;

  private View viewSexLayout;

  private View viewAgeLayout;

  private View viewTouxiangLayout;

  private View viewXmLayout;

  private View viewJsLayout;

  private View viewQyLayout;

  public GrxxActivity_ViewBinding(GrxxActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GrxxActivity_ViewBinding(final GrxxActivity target, View source) {
    this.target = target;

    View view;
    target.touxiang_image = Utils.findRequiredViewAsType(source, R.id.touxiang_image, "field 'touxiang_image'", ImageView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.sex_text = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sex_text'", TextView.class);
    // The layout id use_age_text fills the field named age_text. The name differs from the id, so
    // changing either side must keep this pairing.
    target.age_text = Utils.findRequiredViewAsType(source, R.id.use_age_text, "field 'age_text'", TextView.class);
    target.jscdTs = Utils.findRequiredViewAsType(source, R.id.jscd_ts, "field 'jscdTs'", TextView.class);
    target.xmText = Utils.findRequiredViewAsType(source, R.id.xm_text, "field 'xmText'", TextView.class);
    target.jsText = Utils.findRequiredViewAsType(source, R.id.js_text, "field 'jsText'", TextView.class);
    target.qyText = Utils.findRequiredViewAsType(source, R.id.qy_text, "field 'qyText'", TextView.class);
    // These seven row layouts are bound for clicks only. The activity tells them apart by the id
    // of the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.nicheng_layout, "method 'onViewClicked'");
    viewNichengLayout = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onViewClicked'");
    viewSexLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_layout, "method 'onViewClicked'");
    viewAgeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touxiang_layout, "method 'onViewClicked'");
    viewTouxiangLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xm_layout, "method 'onViewClicked'");
    viewXmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_layout, "method 'onViewClicked'");
    viewJsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_layout, "method 'onViewClicked'");
    viewQyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrxxActivity target = this.target;
    // Guards against a second call, which would otherwise null already-cleared fields and call
    // methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiang_image = null;
    target.nicheng_text = null;
    target.sex_text = null;
    target.age_text = null;
    target.jscdTs = null;
    target.xmText = null;
    target.jsText = null;
    target.qyText = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // cleared activity.
    viewNichengLayout.setOnClickListener(null);
    viewNichengLayout = null;
    viewSexLayout.setOnClickListener(null);
    viewSexLayout = null;
    viewAgeLayout.setOnClickListener(null);
    viewAgeLayout = null;
    viewTouxiangLayout.setOnClickListener(null);
    viewTouxiangLayout = null;
    viewXmLayout.setOnClickListener(null);
    viewXmLayout = null;
    viewJsLayout.setOnClickListener(null);
    viewJsLayout = null;
    viewQyLayout.setOnClickListener(null);
    viewQyLayout = null;
  }
}
