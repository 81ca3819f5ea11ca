/*
 * Connects ClearAccountActivity's views to its fields: it looks up cb and tvv and sends debounced
 * clicks on btn to clickBtn. unbind undoes this by clearing both fields and removing the listener.
 * It may run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class ClearAccountActivity_ViewBinding implements Unbinder {
  private ClearAccountActivity target;

  private View btnView;

  public ClearAccountActivity_ViewBinding(ClearAccountActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClearAccountActivity_ViewBinding(final ClearAccountActivity target, View source) {
    this.target = target;

    View view;
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvv = Utils.findRequiredViewAsType(source, R.id.tvv, "field 'tvv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'clickBtn'");
    // Kept so that unbind can detach the click listener.
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ClearAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.tvv = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
