/*
 * A FrameLayout that wraps a SmartRefreshLayout and a RecyclerView into a paged list with
 * empty-state and "no more" views. start wires in a caller's OnLoadMoreRefreshListener, which
 * supplies the adapter, the layout manager and a loadData(page) callback, and then triggers the
 * first refresh. The caller reports each response through loadSuccess or loadFail. Those methods
 * read the shared LoadMoreConfig to decide whether to replace or append rows, whether to advance
 * the page and whether load-more stays enabled.
 */
package vch.lib.core.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.R;

/**
 * @description: 列表加载更多的布局，使用前请在 onLoadMoreRefreshListener 中赋值
 * 使用的时候<vch.lib.core.ui.loadmore.LoadMoreRefreshLayout/>
 * 调用 LoadMoreRefreshLayout.start() 方法
 * 在接口调用成功之后调用 LoadMoreRefreshLayout.loadSuccess() 方法
 */
public class LoadMoreRefreshLayout<T> extends FrameLayout {
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    SmartRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    Context mContext;
    LinearLayout layNetworkFail;
    LinearLayout layNoData;
    ImageView ivNoData;
    TextView tvNoData;
    TextView tvNoDataMore;
    private OnLoadMoreRefreshListener<T> onLoadMoreRefreshListener;
    /**
     * Replace this through setConfig before start, because start reads the enableRefresh and
     * enableLoadMore flags while wiring the views.
     */
    public LoadMoreConfig config = new LoadMoreConfig.Build().build();
    /**
     * Time of the last tap on an item. It is updated on every tap, including suppressed ones.
     */
    private long mLastClickTime = 0;
    /**
     * Delay in milliseconds passed to finishRefresh when a load ends.
     */
    private final int delayed = 500;

    public LoadMoreRefreshLayout(Context context) {
        this(context, null);
    }

    public LoadMoreRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_load_more, this);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);
        layNetworkFail = view.findViewById(R.id.lay_network_fail);
        layNoData = view.findViewById(R.id.lay_no_data);
        ivNoData = view.findViewById(R.id.iv_no_data);
        tvNoData = view.findViewById(R.id.tv_no_data);
        tvNoDataMore = view.findViewById(R.id.tv_no_data_more);
        // Tapping the network-failure view reruns a full refresh from the first page.
        layNetworkFail.setOnClickListener(v -> this.refresh());
    }

    public void setConfig(LoadMoreConfig config) {
        this.config = config;
    }

    /**
     * Must run before refresh, loadSuccess or loadFail, since mAdapter is only created here. A
     * null listener returns early and leaves the layout unwired.
     */
    public void start(OnLoadMoreRefreshListener<T> onLoadMoreRefreshListener) {
        this.onLoadMoreRefreshListener = onLoadMoreRefreshListener;
        if (onLoadMoreRefreshListener == null) {
            return;
        }
        initRefreshLayout();
        initAdapter();
        initRecyclerView();
        // Only a positive resource id replaces the empty-state icon, so 0 keeps the one from the
        // layout.
        int noDataIv = onLoadMoreRefreshListener.setNoDataIv();
        if (noDataIv > 0) {
            ivNoData.setImageResource(noDataIv);
        }

        if (onLoadMoreRefreshListener.setNoDataTv() != null) {
            tvNoData.setText(onLoadMoreRefreshListener.setNoDataTv());
        }
        refresh();
    }

    private void initAdapter() {
        mAdapter = onLoadMoreRefreshListener.buildBaseQuickAdapter();
    }

    private void initRecyclerView() {
        // A null return falls back to a vertical LinearLayoutManager.
        RecyclerView.LayoutManager layoutManager = onLoadMoreRefreshListener.setLayoutManager();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(mContext);
            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        if (config.enableLoadMore) {
            // The adapter calls loadMore when the list reaches its end. Without enableLoadMore, no
            // listener is attached, so no page after the first is ever requested.
            mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
            mAdapter.disableLoadMoreIfNotFullPage();
            mAdapter.setEnableLoadMore(true);
        }
        listClick();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setEnableRefresh(config.enableRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadMoreRefreshLayout.this.refresh();
            }
        });
    }

    public void refresh() {
        if (onLoadMoreRefreshListener == null) {
            return;
        }
        layNoData.setVisibility(GONE);
        tvNoDataMore.setVisibility(GONE);
        layNetworkFail.setVisibility(GONE);
        // Load-more is switched off while the first page loads. loadSuccess and loadFail set it
        // again when the result arrives.
        mAdapter.setEnableLoadMore(false);
        // Resetting first means loadData receives firstPage, and the result is treated as a
        // replacement, not an append.
        config.reset();
        onLoadMoreRefreshListener.loadData(config.page);
    }

    /**
     * This does not advance the page itself. It requests config.page, which loadSuccess has
     * already moved forward after the previous full page.
     */
    private void loadMore() {
        onLoadMoreRefreshListener.loadData(config.page);
    }

    /**
     * 数据返回成功的时候
     */
    public void loadSuccess(List<T> data) {
        // Restores load-more from the config before the checks below, which may turn it off again.
        mAdapter.setEnableLoadMore(config.enableLoadMore);
        // An empty or null page is handled as a failure, which shows the empty view on the first
        // page or the "no more" text on later pages.
        if (data == null || data.size() == 0) {
            loadFail();
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (config.isFirstPage()) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page ends paging. With pageSize 15, a page of 10 shows the end state, while a
        // page of 15 moves config.page to 2 for the next load.
        if (data.size() < config.pageSize) {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            tvNoDataMore.setVisibility(VISIBLE);
        } else {
            mAdapter.loadMoreComplete();
            config.nextPage();
        }
        mSwipeRefreshLayout.finishRefresh(delayed);
    }

    public void loadSuccess(List<T> data, int total) {
        mAdapter.setEnableLoadMore(config.enableLoadMore);
        if (data == null || data.size() == 0) {
            loadFail();
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        if (config.isFirstPage()) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // The total count decides the end in addition to the page size. With total 40 and pageSize
        // 15, pages 1 and 2 bring the list to 15 and 30 rows and advance the page. Page 3 brings
        // 10 more rows, reaching 40, which is not below the total, so paging ends.
        if(mAdapter.getData().size() < total) {
            if (data.size() < config.pageSize) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                tvNoDataMore.setVisibility(VISIBLE);
            } else {
                mAdapter.loadMoreComplete();
                config.nextPage();
            }
        }else {
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            tvNoDataMore.setVisibility(VISIBLE);
        }
        mSwipeRefreshLayout.finishRefresh(delayed);
    }

    /**
     * 数据异常的情况
     */
    public void loadFail() {
        // Load-more is switched off on every failure, and only a later refresh can turn it on
        // again.
        mAdapter.setEnableLoadMore(false);
        mAdapter.loadMoreEnd();
        // On the first page the rows are cleared and the empty view is shown. On a later page, the
        // rows already loaded stay and only the "no more" text appears.
        if (config.isFirstPage()) {
            // 首次加载数据就无数据时认为无内容， 第二次无数据时认为获取失败
            mAdapter.setNewData(new ArrayList<>());
            if (mRecyclerView == null) {
                return;
            }
            // Subclasses can return false from hasNoDataShow to keep the RecyclerView visible
            // behind the empty view.
            if (hasNoDataShow()) {
                mRecyclerView.setVisibility(INVISIBLE);
            }
            layNoData.setVisibility(VISIBLE);
        } else {
            tvNoDataMore.setVisibility(VISIBLE);
        }
        mSwipeRefreshLayout.finishRefresh(delayed);
    }

    private void listClick() {
        // Item taps within 200 ms of the previous tap are dropped. Because the time is stored even
        // for dropped taps, taps at 0, 150 and 300 ms fire only once, since each gap is 150 ms.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //防止重复点击
            if (0 == mLastClickTime || System.currentTimeMillis() - mLastClickTime > 200L) {
                onLoadMoreRefreshListener.clickItem((T) adapter.getData().get(position), position);
            }
            mLastClickTime = System.currentTimeMillis();
        });
    }

    /**
     * 当数据不存在时是否控制列表展示
     */
    protected boolean hasNoDataShow() {
        // The default hides the list when the first page is empty.
        return true;
    }
}
