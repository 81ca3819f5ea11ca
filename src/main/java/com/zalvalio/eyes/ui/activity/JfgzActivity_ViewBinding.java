/*
 * Finds the single text view of JfgzActivity and assigns it to target.text; unbind() sets the
 * field back to null and marks the binding as used.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the rules text of JfgzActivity.
 */
public class JfgzActivity_ViewBinding implements Unbinder {
  private JfgzActivity target;

  public JfgzActivity_ViewBinding(JfgzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JfgzActivity_ViewBinding(JfgzActivity target, View source) {
    this.target = target;

    // Throws if R.id.text is missing or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    JfgzActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
