/*
 * Wires YqgqActivity's views once its layout is in place. The constructor finds the tt text view
 * and the btn view under the given root, stores tt on the activity, and sends debounced btn clicks
 * to target.btn(). unbind() undoes both steps, and it throws if it is called a second time.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the text of YqgqActivity and its btn click.
 */
public class YqgqActivity_ViewBinding implements Unbinder {
  private YqgqActivity target;

  private View btnView;

  public YqgqActivity_ViewBinding(YqgqActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YqgqActivity_ViewBinding(final YqgqActivity target, View source) {
    this.target = target;

    View view;
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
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
    YqgqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tt = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
