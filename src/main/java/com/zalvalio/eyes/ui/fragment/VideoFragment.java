/*
 * Builds a knowledge-base video screen with a category pager, a search box with suggestions and a
 * banner. Once the view is bound, the category list from Conn.getDictList gets an extra first
 * entry, and each entry becomes one VideoTabFragment page in contentVp and one row in the vertical
 * tab list. Tab clicks and page highlighting share selectedTab. Search text fetches suggestions
 * through Conn.lxc into rvTips, while submitting or clearing the box posts a SearchEvent on
 * EventBus. Every onResume fetches banner data again and rebuilds the banner pages.
 */
package com.zalvalio.eyes.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseFragment;
import com.zalvalio.eyes.base.CommonTitleAdapter;
import com.zalvalio.eyes.bean.event.SearchEvent;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.bean.vo.LxcVo;
import com.zalvalio.eyes.bean.vo.VideoBannerVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.H5VbActivity;
import com.zalvalio.eyes.ui.activity.VideoDeatailActivity;
import com.zalvalio.eyes.widget.vb.VbHolderCreator;
import com.zalvalio.eyes.widget.vb.VbListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.StringUtils;

public class VideoFragment extends BaseFragment {
    /**
     * Views injected by ButterKnife; onBindView uses them directly, so they must be bound before
     * it runs.
     */
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content_vp)
    ViewPager contentVp;
    @BindView(R.id.tab)
    RecyclerView tab;
    private CommonTitleAdapter commonTitleAdapter;
    /**
     * Page titles, kept in step with mFragments: index i of both lists comes from entry i of
     * dictListVoList.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    String flag = "0";
    /**
     * Server categories with the extra first entry inserted; the tab adapter uses this same list
     * as its data.
     */
    List<DictListVo> dictListVoList;
    @BindView(R.id.searchview)
    SearchView searchView;
    @BindView(R.id.rvTips)
    RecyclerView rvTips;
    /**
     * Adapter for the suggestion list shown under the search box.
     */
    private BaseQuickAdapter<LxcVo, BaseViewHolder> jxcAdapter;
    /**
     * Found with findViewById in onBindView, not through ButterKnife.
     */
    private ConvenientBanner<VideoBannerVo> convenientBanner;

    @Override
    public Object setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        title.setText("知识库");
        title.setTextColor(Color.WHITE);
        back.setVisibility(View.GONE);
        convenientBanner = view.findViewById(R.id.convenientBanner);
        rvTips.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each suggestion row shows the video title and opens VideoDeatailActivity with its
        // videoCode. After that it hides the list and empties the box. setQuery with false does
        // not submit, but the text change still reaches onQueryTextChange, which posts an empty
        // SearchEvent.
        jxcAdapter = new BaseQuickAdapter<LxcVo, BaseViewHolder>(R.layout.item_jxc) {
            @Override
            protected void convert(BaseViewHolder helper, LxcVo item) {
                helper.setText(R.id.tv, item.getVideoTitle());
                helper.getView(R.id.lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("videoCode", item.getVideoCode());
                        intent.setClass(mContext, VideoDeatailActivity.class);
                        startActivity(intent);
                        rvTips.setVisibility(View.GONE);
                        searchView.setQuery("", false);
                    }
                });
            }
        };
        rvTips.setAdapter(jxcAdapter);
        Conn.getDictList(new ISuccess<List<DictListVo>>() {
            @Override
            public void onSuccess(List<DictListVo> result) {
                // A reply that comes after the fragment has left its activity has nothing to fill.
                if (!isAdded()) {
                    return;
                }
                dictListVoList = result;
                // Goes in at index 0 so the first tab and the first page both use it. Its dict
                // value is empty and its label is 全部视频.
                dictListVoList.add(0, new DictListVo() {
                    {
                        setDictValue("");
                        setDictLabel("全部视频");

                    }
                });

                // A recreated view builds its pages again from the start.
                mFragments.clear();
                mNames.clear();
                // Example: three categories from the server give four entries, so pages 0 to 3 and
                // titles 0 to 3 line up, and page 0 is the inserted entry.
                for (int i = 0; i < dictListVoList.size(); i++) {

                    mFragments.add(VideoTabFragment.getInstance(dictListVoList.get(i).getDictValue()));
                    mNames.add(dictListVoList.get(i).getDictLabel());
                }
                //viewpager加载adapter
                commonTitleAdapter = new CommonTitleAdapter(getChildFragmentManager(), mFragments, mNames);
                contentVp.setAdapter(commonTitleAdapter);

                // The limit equals the page count, so every tab fragment stays alive once created.
                // With four pages the limit is 4.
                contentVp.setOffscreenPageLimit(mFragments.size());

                tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // Because this adapter shares dictListVoList with the pages, tab row i and pager
                // page i describe the same category.
                tab.setAdapter(new BaseQuickAdapter<DictListVo, BaseViewHolder>(R.layout.item_video_tab_tl, dictListVoList) {
                    @Override
                    protected void convert(BaseViewHolder helper, DictListVo item) {
                        // The position is taken when the row is bound, and the click listener
                        // below keeps it. The selected row is black, bold and 16sp; every other
                        // row is grey and 14sp.
                        int position = helper.getAdapterPosition();
                        TextView tv = helper.getView(R.id.tv);
                        tv.setText(item.getDictLabel());
                        if (selectedTab == position) {
                            tv.setTextColor(Color.BLACK);
                            tv.setTypeface(Typeface.DEFAULT_BOLD);
                            tv.setTextSize(16);
                        } else {
                            tv.setTextColor(Color.parseColor("#7d7e80"));
                            tv.setTypeface(Typeface.DEFAULT);
                            tv.setTextSize(14);
                        }
                        helper.getView(R.id.lay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the new index, rebinds every row so only that row is
                                // highlighted, then moves the pager to the matching page.
                                selectedTab = position;
                                notifyDataSetChanged();
                                contentVp.setCurrentItem(selectedTab);

                            }
                        });
                    }
                });

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard and sends the query to listeners through EventBus. Returning
                // true tells SearchView the submit was handled.
                KeyboardUtils.hideSoftInput(searchView);
                EventBus.getDefault().post(new SearchEvent() {
                    {
                        setQuery(query);
                    }
                });
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only text such as " " is neither empty nor non-blank, so it posts no
                // event and fetches no suggestions.
                if (StringUtils.isEmpty(newText)) {
                    rvTips.setVisibility(View.GONE);
                    // A cleared box ends the search: the lists load all videos again.
                    EventBus.getDefault().post(new SearchEvent() {
                        {
                            setQuery(newText);
                        }
                    });
                }
                if (StringUtils.isNotBlank(newText)) {
                    // Sends one suggestion request for each text change that has visible
                    // characters.
                    Conn.lxc(newText, new ISuccess<List<LxcVo>>() {
                        @Override
                        public void onSuccess(List<LxcVo> result) {
                            // A reply for text the box no longer holds is dropped.
                            if (!newText.equals(searchView.getQuery().toString())) {
                                return;
                            }
                            // An empty reply hides the list instead of showing an empty one.
                            if (result.isEmpty()) {
                                rvTips.setVisibility(View.GONE);
                            } else {
                                rvTips.setVisibility(View.VISIBLE);
                                jxcAdapter.setNewData(result);
                            }
                        }
                    });
                }
                return true;

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        searchView.clearFocus();
        // Runs on every resume, so the banner reflects fresh data each time the fragment comes
        // back.
        Conn.vBanner(new ISuccess<List<VideoBannerVo>>() {
            @Override
            public void onSuccess(List<VideoBannerVo> result) {
                // The list is cleared first so repeated resumes replace the pages instead of
                // appending to them.
                banners.clear();
                banners.addAll(result);
                // A banner click opens H5VbActivity and passes the banner's code under "key".
                convenientBanner.setPages(
                        new VbHolderCreator(_mActivity, new VbListener<VideoBannerVo>() {

                            @Override
                            public void go(VideoBannerVo data) {
                                Bundle bundle = new Bundle();
                                bundle.putString("key", data.gettCode());
                                Intent intent = new Intent(_mActivity, H5VbActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent, bundle);
                            }
                        }),
                        banners)
                        //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                        .setPageIndicator(new int[]{R.drawable.dot_normal_, R.drawable.dot_focus_})
                        //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Example: with one page or none, looping stays off; with two or more it cycles.
                if (banners.size() > 1) {
                    convenientBanner.setCanLoop(true);//设置是否可以循环播放
                } else {
                    convenientBanner.setCanLoop(false);
                }
                // Auto-turns every 3000 ms, and this call is made again on each resume.
                convenientBanner.startTurning(3000);//参数为自动翻页间隔时间

            }
        });

    }

    /***
     * 轮播网络图片
     */

    private final ArrayList<VideoBannerVo> banners = new ArrayList<>();

    /**
     * Index of the highlighted tab, starting at 0 to match the pager's first page. The tab adapter
     * reads it in convert and the tab click listener writes it.
     */
    private volatile int selectedTab = 0;


}
