/*
 * Base activity for paged lists: it supplies a fixed layout that holds a LoadMoreRefreshLayout
 * and, in onBindView, connects that layout to subclass hooks through an OnLoadMoreRefreshListener.
 * The layout asks for the adapter and calls loadData with a page number, which is forwarded to the
 * subclass's getData. Subclasses must supply buildAdapter and getData; the load-more config and
 * the no-data image and text can be overridden.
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

public abstract class BaseLoadMoreRefreshActivity<T> extends BaseActivity {

    /**
     * ButterKnife fills this during BaseActivity.onCreate before onBindView runs, so it is
     * non-null inside onBindView.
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
        return R.layout.activity_loadmore_refresh;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // The config is set before start, so the layout has it when start begins.
        loadMoreRefreshLayout.setConfig(buildLoadMoreConfig());
        loadMoreRefreshLayout.start(new OnLoadMoreRefreshListener<T>() {
            @Override
            public BaseQuickAdapter<T, BaseViewHolder> buildBaseQuickAdapter() {
                return buildAdapter();
            }

            @Override
            public int setNoDataIv() {
                return getNoDataIv();
            }

            @Override
            public CharSequence setNoDataTv() {
                return getNoDataTv();
            }

            // Item clicks do nothing at this level.
            @Override
            public void clickItem(T t, int position) {

            }

            @Override
            public RecyclerView.LayoutManager setLayoutManager() {
                // A null layout manager is handed to the layout, which then decides what to use.
                return null;
            }

            @Override
            public void loadData(int page) {
                // The page number is forwarded unchanged to the subclass.
                getData(page);
            }
        });
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> buildAdapter();

    protected LoadMoreConfig buildLoadMoreConfig() {
        return new LoadMoreConfig.Build().build();
    }

    /**
     * The defaults 0 and null are what the layout receives for the empty-state image and text.
     */
    protected int getNoDataIv() {
        return 0;
    }

    protected String getNoDataTv() {
        return null;
    }

    protected abstract void getData(int page);
}
