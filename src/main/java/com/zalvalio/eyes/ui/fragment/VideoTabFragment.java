/*
 * Gives the paging base class an adapter and a loader for one category's videos. The category
 * comes from the arguments set in getInstance, and the search text comes from the latest
 * SearchEvent. getData passes both, with the page number, to Conn.getVideoList and hands the
 * result's list and total to loadMoreRefreshLayout. A new search stores the query and calls
 * refresh(), so later pages keep the same filter.
 */
package com.zalvalio.eyes.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshFragment;
import com.zalvalio.eyes.bean.event.SearchEvent;
import com.zalvalio.eyes.bean.vo.VideoListVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.adapter.VideoTabAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.lib.core.net.callback.ISuccess;

/**
 * One page of VideoFragment: the videos of one category (an empty category is all of them), paged
 * by 15. A search submitted in VideoFragment arrives as a SearchEvent and filters by title.
 */
public class VideoTabFragment extends BaseLoadMoreRefreshFragment<VideoListVo.ListBean> {

    private String cateCode;
    /**
     * Search text that stays null until the first SearchEvent; it is then sent with every page
     * until another event replaces it.
     */
    private String title;

    public static VideoTabFragment getInstance(String cateCode) {
        VideoTabFragment fragment = new VideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateCode", cateCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_video_tab;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The category is set and the subscriber registered before super.onBindView, so any
        // getData call made from there already sees cateCode.
        cateCode = getArguments().getString("cateCode");
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        super.onBindView(savedInstanceState, view);
    }

    @Override
    protected BaseQuickAdapter<VideoListVo.ListBean, BaseViewHolder> buildAdapter() {
        return new VideoTabAdapter(getContext());
    }

    @Override
    protected void getData(int page) {
        Conn.getVideoList(page, cateCode, title, new ISuccess<VideoListVo>() {
            @Override
            public void onSuccess(VideoListVo result) {
                loadMoreRefreshLayout.loadSuccess(result.getList(), result.getTotal());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent event) {
        // Each event replaces the query, whatever its value, and then calls refresh() on the main
        // thread, as the annotation asks.
        title = event.getQuery();
        loadMoreRefreshLayout.refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
