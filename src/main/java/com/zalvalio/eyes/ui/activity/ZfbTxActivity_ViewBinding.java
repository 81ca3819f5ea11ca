/*
 * Binds ZfbTxActivity's two EditText fields, et1 and et2, and routes debounced btn clicks to
 * target.btn(). Both fields are found under the given root before the listener is set, so a click
 * can reach btn() only after they are assigned. unbind() nulls them and removes the listener, and
 * it throws on a second call.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the phone and real-name fields of ZfbTxActivity and its btn click.
 */
public class ZfbTxActivity_ViewBinding implements Unbinder {
  private ZfbTxActivity target;

  private View btnView;

  public ZfbTxActivity_ViewBinding(ZfbTxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZfbTxActivity_ViewBinding(final ZfbTxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view, and it throws if the view under et1 is not an
    // EditText.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'btn'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
  }

  @Override
  public void unbind() {
    ZfbTxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
