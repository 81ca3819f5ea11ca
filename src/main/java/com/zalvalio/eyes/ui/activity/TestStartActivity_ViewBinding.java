/*
 * Connects TestStartActivity to its layout. The constructor finds each annotated view by ID, casts
 * it to the field's type and assigns it. It also attaches debounced click listeners that call dj1,
 * dj2, btnKs and btnGd. The four clicked views are kept so unbind can detach their listeners.
 * unbind clears every field it set and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestStartActivity_ViewBinding implements Unbinder {
  private TestStartActivity target;

  private View dj1View;

  private View dj2View;

  private View btnKsView;

  private View btnGdView;

  /**
   * The activity form binds against the window's decor view, so the layout must already be set
   * when this runs.
   */
  public TestStartActivity_ViewBinding(TestStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestStartActivity_ViewBinding(final TestStartActivity target, View source) {
    this.target = target;

    // Each lookup fails if the ID is absent or the view has another type, with the quoted field
    // name in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", RelativeLayout.class);
    target.mr = Utils.findRequiredViewAsType(source, R.id.mr, "field 'mr'", TextView.class);
    target.tipsLay = Utils.findRequiredViewAsType(source, R.id.tipsLay, "field 'tipsLay'", RelativeLayout.class);
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", ImageView.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", ImageView.class);
    View view;
    // dj1 and dj2 are both fields and click targets, so each is found once and then cast. btn_ks
    // and btn_gd only receive listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.dj1, "field 'dj1' and method 'dj1'");
    target.dj1 = Utils.castView(view, R.id.dj1, "field 'dj1'", ImageView.class);
    dj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dj1();
      }
    });
    view = Utils.findRequiredView(source, R.id.dj2, "field 'dj2' and method 'dj2'");
    target.dj2 = Utils.castView(view, R.id.dj2, "field 'dj2'", ImageView.class);
    dj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dj2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ks, "method 'btnKs'");
    btnKsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnKs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gd, "method 'btnGd'");
    btnGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGd();
      }
    });
  }

  @Override
  public void unbind() {
    TestStartActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.lay = null;
    target.mr = null;
    target.tipsLay = null;
    target.b1 = null;
    target.b2 = null;
    target.dj1 = null;
    target.dj2 = null;

    dj1View.setOnClickListener(null);
    dj1View = null;
    dj2View.setOnClickListener(null);
    dj2View = null;
    btnKsView.setOnClickListener(null);
    btnKsView = null;
    btnGdView.setOnClickListener(null);
    btnGdView = null;
  }
}
