/*
 * Binds RealNameYesActivity's three texts, t1 to t3, and makes taps on xieyi_text call yexie()
 * through a debounced listener. The activity has no field for the link view, so this class keeps
 * the view itself to detach the listener in unbind(). unbind() can run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the verified-identity texts and the agreement link.
 */
public class RealNameYesActivity_ViewBinding implements Unbinder {
  private RealNameYesActivity target;

  /**
   * Holds the xieyi_text view from construction until unbind(); it is the only reference this
   * class has to that view.
   */
  private View view2131231567;

  public RealNameYesActivity_ViewBinding(RealNameYesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameYesActivity_ViewBinding(final RealNameYesActivity target, View source) {
    this.target = target;

    View view;
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    // Fetched as a plain View because only its click is used, never its text.
    view = Utils.findRequiredView(source, R.id.xieyi_text, "method 'yexie'");
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yexie();
      }
    });
  }

  @Override
  public void unbind() {
    RealNameYesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;

    // The listener captures target, so detaching it keeps a late tap from reaching the activity
    // after unbind.
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
  }
}
