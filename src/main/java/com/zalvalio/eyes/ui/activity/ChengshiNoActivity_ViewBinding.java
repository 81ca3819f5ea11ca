/*
 * Wires ChengshiNoActivity's views when constructed and undoes the wiring in unbind(). The tv text
 * is looked up from the source view, and a debounced listener on btn_lmsq calls btnLmsq().
 * unbind() may run only once after the views go away; a second call throws.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds ChengshiNoActivity's greeting text and the apply button's click.
 */
public class ChengshiNoActivity_ViewBinding implements Unbinder {
  private ChengshiNoActivity target;

  private View btnLmsqView;

  /**
   * Binds against the activity's decor view, so the activity's layout must already be set when
   * this runs.
   */
  public ChengshiNoActivity_ViewBinding(ChengshiNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChengshiNoActivity_ViewBinding(final ChengshiNoActivity target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Kept only as a View because the activity has no field for the button; btnLmsqView lets
    // unbind() detach it.
    view = Utils.findRequiredView(source, R.id.btn_lmsq, "method 'btnLmsq'");
    btnLmsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLmsq();
      }
    });
  }

  @Override
  public void unbind() {
    ChengshiNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    btnLmsqView.setOnClickListener(null);
    btnLmsqView = null;
  }
}
