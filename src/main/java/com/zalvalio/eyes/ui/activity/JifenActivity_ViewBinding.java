/*
 * Generated binding for JifenActivity that adds the jkf field and an xwh click handler on top of
 * the base list binding. unbind removes the listener, clears the field, and then calls the base
 * unbind.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

public class JifenActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  private JifenActivity target;

  private View xwhView;

  public JifenActivity_ViewBinding(JifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.jkf = Utils.findRequiredViewAsType(source, R.id.jkf, "field 'jkf'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xwh, "method 'xwh'");
    xwhView = view;
    // Debouncing keeps a quick double tap from opening the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xwh();
      }
    });
  }

  @Override
  public void unbind() {
    JifenActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jkf = null;

    xwhView.setOnClickListener(null);
    xwhView = null;

    super.unbind();
  }
}
