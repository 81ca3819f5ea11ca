/*
 * ButterKnife binding for BaseLoadMoreRefreshFragment: it assigns loadMoreRefreshLayout from
 * R.id.load_more_load_end_view in the given root view, failing if that view is missing, and clears
 * the field on unbind.
 */
package com.zalvalio.eyes.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

import vch.lib.core.ui.loadmore.LoadMoreRefreshLayout;

public class BaseLoadMoreRefreshFragment_ViewBinding implements Unbinder {
  private BaseLoadMoreRefreshFragment target;

  /**
   * The source view is passed in explicitly; for a fragment that is the root view built in
   * onCreateView.
   */
  public BaseLoadMoreRefreshFragment_ViewBinding(BaseLoadMoreRefreshFragment target, View source) {
    this.target = target;

    target.loadMoreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreRefreshLayout'", LoadMoreRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseLoadMoreRefreshFragment target = this.target;
    // A second unbind() throws, so release the binder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRefreshLayout = null;
  }
}
