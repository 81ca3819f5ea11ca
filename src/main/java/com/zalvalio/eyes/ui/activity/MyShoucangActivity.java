/*
 * Lists the user's saved videos on top of BaseLoadMoreRefreshActivity, fetching the whole list in
 * one call and keeping it in datas. Tapping a row opens VideoDeatailActivity with the video's
 * code. Tapping the cancel text asks for confirmation, calls Conn.getVideoCollect for that code
 * and, on success, removes the row from datas and redisplays the list without fetching it again.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.dto.MyShoucangDto;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;

public class MyShoucangActivity extends BaseLoadMoreRefreshActivity<MyShoucangDto.ListBean> {

    @Override
    protected BaseQuickAdapter<MyShoucangDto.ListBean, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<MyShoucangDto.ListBean, BaseViewHolder>(R.layout.item_my_shoucang) {
            @Override
            protected void convert(BaseViewHolder helper, final MyShoucangDto.ListBean item) {
                helper.setText(R.id.title_text, item.getVideoTitle());
                helper.setText(R.id.content_text, item.getVideoDes());
                TextView quxiao_shoucang_text = helper.getView(R.id.quxiao_shoucang_text);
                ImageView userImage = helper.getView(R.id.user_image);
                View item_layout = helper.getView(R.id.item_layout);

                // A null picture clears the image so a recycled row does not keep the previous
                // video's picture.
                if (item.getVideoPic() != null)
                    ImageLoader.display(MyShoucangActivity.this, item.getVideoPic(), userImage);
                else
                    userImage.setImageDrawable(null);
                // Listeners are set again on every bind so each click acts on the item now bound
                // to the row, not one from an earlier bind.
                item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // VideoDeatailActivity receives the video only through the "videoCode"
                        // extra.
                        intent.putExtra("videoCode", item.getVideoCode());
                        intent.setClass(MyShoucangActivity.this, VideoDeatailActivity.class);
                        startActivity(intent);
                    }
                });
                quxiao_shoucang_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new PopShowUtil(mContext).showMsg("提示", "确认取消收藏？", new OnStrListener() {
                            @Override
                            public void click(String re) {
                                // Only a callback string equal to "确认" proceeds; any other answer
                                // leaves the saved video untouched.
                                if ("确认".equals(re)) {
                                    Conn.getVideoCollect(item.getVideoCode(), new ISuccess<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            // Removes the first entry equal to item from the list
                                            // getData stored, then hands the shortened list back
                                            // to the layout; this relies on datas being the list
                                            // from the last successful fetch.
                                            datas.remove(item);
                                            loadMoreRefreshLayout.loadSuccess(datas);
                                        }
                                    });
                                }
                            }
                        });

                    }
                });
            }
        };
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_my_shoucang;
    }

    /**
     * Holds the list from the most recent getData response; it stays null until the first response
     * arrives, and the cancel handler edits it in place.
     */
    private List<MyShoucangDto.ListBean> datas;

    @Override
    protected void getData(int page) {
        // page is not sent: every call asks for the complete list, and the layout gets it without
        // a total.
        Conn.getMyCollectList(new ISuccess<MyShoucangDto>() {
            @Override
            public void onSuccess(MyShoucangDto result) {
                datas = result.getList();
                loadMoreRefreshLayout.loadSuccess(datas);
            }
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        setTitleStr("我的收藏");
        title.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected int getNoDataIv() {
        return R.mipmap.no_shoucang_image;
    }

    @Override
    protected String getNoDataTv() {
        return "";
    }
}
