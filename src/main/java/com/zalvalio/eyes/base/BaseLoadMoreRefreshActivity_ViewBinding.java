/*
 * ButterKnife binding for BaseLoadMoreRefreshActivity: the constructor finds
 * R.id.load_more_load_end_view in the source view and assigns it to loadMoreRefreshLayout, failing
 * when the view is absent or of another type. unbind() clears that field.
 */
package com.zalvalio.eyes.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

import vch.lib.core.ui.loadmore.LoadMoreRefreshLayout;

public class BaseLoadMoreRefreshActivity_ViewBinding implements Unbinder {
  private BaseLoadMoreRefreshActivity target;

  public BaseLoadMoreRefreshActivity_ViewBinding(BaseLoadMoreRefreshActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseLoadMoreRefreshActivity_ViewBinding(BaseLoadMoreRefreshActivity target, View source) {
    this.target = target;

    target.loadMoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreRefreshLayout'", LoadMoreRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseLoadMoreRefreshActivity target = this.target;
    // A second unbind() throws, so each binder must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRefreshLayout = null;
  }
}
