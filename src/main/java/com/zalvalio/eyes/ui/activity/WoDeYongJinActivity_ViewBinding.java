/*
 * Connects WoDeYongJinActivity's annotated views and its click handler to the layout, on top of
 * the base class bindings, and undoes all of it in unbind.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

public class WoDeYongJinActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  private WoDeYongJinActivity target;

  private View tixianImage;

  public WoDeYongJinActivity_ViewBinding(WoDeYongJinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WoDeYongJinActivity_ViewBinding(final WoDeYongJinActivity target, View source) {
    // The base binding runs first, so the inherited views are assigned before this class's own.
    super(target, source);

    this.target = target;

    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.ri = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ri'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tixian_image, "method 'onViewClicked'");
    tixianImage = view;
    // The debounced listener forwards clicks on tixian_image to onViewClicked; the view is kept so
    // that unbind can detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WoDeYongJinActivity target = this.target;
    // A second unbind throws. The listener is removed before the view reference is dropped, and
    // the base bindings are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceText = null;
    target.ri = null;

    tixianImage.setOnClickListener(null);
    tixianImage = null;

    super.unbind();
  }
}
