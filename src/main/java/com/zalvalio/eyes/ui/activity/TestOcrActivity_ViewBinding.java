/*
 * Gives TestOcrActivity its RecyclerView from the rv id and clears it again in unbind(); there are
 * no clicks to wire.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds TestOcrActivity's command grid.
 */
public class TestOcrActivity_ViewBinding implements Unbinder {
  private TestOcrActivity target;

  public TestOcrActivity_ViewBinding(TestOcrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestOcrActivity_ViewBinding(TestOcrActivity target, View source) {
    this.target = target;

    // Throws if rv is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestOcrActivity target = this.target;
    // Fails on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
