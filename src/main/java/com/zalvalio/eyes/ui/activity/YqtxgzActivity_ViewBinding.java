/*
 * Binds YqtxgzActivity's text view and sends debounced clicks on zixun to target.zixun(), which
 * takes no view argument. unbind() drops the field and the listener, and it throws on a second
 * call.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the rules text of YqtxgzActivity and its zixun click.
 */
public class YqtxgzActivity_ViewBinding implements Unbinder {
  private YqtxgzActivity target;

  private View zixunView;

  public YqtxgzActivity_ViewBinding(YqtxgzActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public YqtxgzActivity_ViewBinding(final YqtxgzActivity target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zixun, "method 'zixun'");
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zixun();
      }
    });
  }

  @Override
  public void unbind() {
    YqtxgzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before anything else, a repeated unbind() hits the null check
    // above even if a later step here had thrown.
    this.target = null;

    target.text = null;

    zixunView.setOnClickListener(null);
    zixunView = null;
  }
}
