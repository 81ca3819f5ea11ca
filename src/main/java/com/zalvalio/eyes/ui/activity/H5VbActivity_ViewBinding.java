/*
 * Generated binding that finds H5VbActivity's text view and wires the right and btn views to its
 * right() and btn() handlers, all looked up in the window's decor view. The click views are kept
 * in fields so unbind can detach their listeners and drop the activity reference.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class H5VbActivity_ViewBinding implements Unbinder {
  private H5VbActivity target;

  private View rightView;

  private View btnView;

  public H5VbActivity_ViewBinding(H5VbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5VbActivity_ViewBinding(final H5VbActivity target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right, "method 'right'");
    rightView = view;
    // DebouncingOnClickListener lets a burst of taps call the handler once instead of repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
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
    H5VbActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    rightView.setOnClickListener(null);
    rightView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
