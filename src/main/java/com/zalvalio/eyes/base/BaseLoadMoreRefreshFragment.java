/*
 * Fragment version of BaseLoadMoreRefreshActivity: the fixed layout holds a LoadMoreRefreshLayout,
 * which onBindView connects to the subclass's adapter and to getData(page). Unlike the activity
 * version, the layout manager comes from the overridable buildLayoutManager, while the no-data
 * image and text are fixed at 0 and null.
 */
package com.zalvalio.eyes.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.listener.OnBadgeListener;

import vch.lib.core.ui.loadmore.LoadMoreConfig;
import vch.lib.core.ui.loadmore.LoadMoreRefreshLayout;
import vch.lib.core.ui.loadmore.OnLoadMoreRefreshListener;

public abstract class BaseLoadMoreRefreshFragment<T> extends BaseFragment {

    /**
     * Bound in BaseFragment.onCreateView before onBindView, so it is non-null there.
     */
    @BindView(R.id.load_more_load_end_view)
    protected LoadMoreRefreshLayout<T> loadMoreRefreshLayout;

    /**
     * Stored for subclasses; nothing in this class calls it.
     */
    protected OnBadgeListener badgeListener;

    public void setListener(OnBadgeListener onBadgeListener) {
        this.badgeListener = onBadgeListener;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_loadmore_refresh;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        loadMoreRefreshLayout.setConfig(buildLoadMoreConfig());
        loadMoreRefreshLayout.start(new OnLoadMoreRefreshListener<T>() {
            @Override
            public BaseQuickAdapter<T, BaseViewHolder> buildBaseQuickAdapter() {
                return buildAdapter();
            }

            @Override
            public RecyclerView.LayoutManager setLayoutManager() {
                // Delegates to buildLayoutManager, so subclasses can change how items are
                // arranged.
                return buildLayoutManager();
            }

            @Override
            public void clickItem(T t, int position) {

            }

            @Override
            public int setNoDataIv() {
                // The empty-state image and text cannot be overridden here; they are always 0 and
                // null.
                return 0;
            }

            @Override
            public CharSequence setNoDataTv() {
                return null;
            }

            @Override
            public void loadData(int page) {
                getData(page);
            }
        });
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> buildAdapter();

    protected LoadMoreConfig buildLoadMoreConfig() {
        return new LoadMoreConfig.Build().build();
    }

    /**
     * The default null lets LoadMoreRefreshLayout choose its own layout manager.
     */
    public RecyclerView.LayoutManager buildLayoutManager() {
        return null;
    }

    protected abstract void getData(int page);
}
