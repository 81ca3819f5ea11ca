/*
 * Shows the user's friends as a paged list on top of BaseLoadMoreRefreshActivity: getData asks
 * Conn.getFriendList for one page and passes its list and total to loadMoreRefreshLayout, which
 * fills the adapter built here. Each row shows a VIP badge, avatar, name, join date and a
 * sex-and-age badge whose icon and colours follow the sex code.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.vo.MyFriendsListVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

public class MyFriendsActivity extends BaseLoadMoreRefreshActivity<MyFriendsListVo.ListBean> {

    @Override
    protected BaseQuickAdapter buildAdapter() {
        return new BaseQuickAdapter<MyFriendsListVo.ListBean, BaseViewHolder>(R.layout.item_my_friends2) {
            @Override
            protected void convert(BaseViewHolder helper, MyFriendsListVo.ListBean item) {
                // The badge shows only for level 3 or 4; a null level hides it, and checking null
                // first keeps the comparisons from unboxing a null.
                if (item.getUserLevel2() != null && (item.getUserLevel2() == 3 || item.getUserLevel2() == 4)) {
                    helper.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.vip_image).setVisibility(View.GONE);
                }
                ImageView imageView = helper.getView(R.id.user_image);
                // A null header shows the default image and drops a load still running for this
                // recycled row.
                if (item.getUserHeader2() != null)
                    ImageLoader.display(MyFriendsActivity.this, item.getUserHeader2(), imageView, R.mipmap.default_h);
                else
                    ImageLoader.display(MyFriendsActivity.this, null, imageView, R.mipmap.default_h);
                helper.setText(R.id.nicheng_text, item.getUserName2());
                // Keeps the text before the first space of createTime and drops the rest; a value
                // with no space is shown whole after the "加入时间：" prefix.
                helper.setText(R.id.date_text, "加入时间：" + item.getCreateTime().split(" ")[0]);
                helper.setText(R.id.age_text, item.getUserAge2());
                TextView ageText = helper.getView(R.id.age_text);
                ImageView saxImage = helper.getView(R.id.sax_image);
                View saxLayout = helper.getView(R.id.sax_layout);
                // Rows are recycled, so both views are made visible again before the checks below
                // may hide them; otherwise a view hidden for one friend would stay hidden for the
                // next.
                saxLayout.setVisibility(View.VISIBLE);
                saxImage.setVisibility(View.VISIBLE);

                // "0" uses the me_man_image icon with #55BEF8 age text, "1" the me_woman_image
                // icon with #ff75d0; any other code, null included, hides the icon and uses a grey
                // badge and #505050 text.
                if ("0".equals(item.getUserSex2())) {
                    saxImage.setImageResource(R.mipmap.me_man_image);
                    saxLayout.setBackgroundResource(R.drawable.my_friends_sex_back);
                    ageText.setTextColor(Color.parseColor("#55BEF8"));
                } else if ("1".equals(item.getUserSex2())) {
                    saxImage.setImageResource(R.mipmap.me_woman_image);
                    saxLayout.setBackgroundResource(R.drawable.my_friends_sex_nv);
                    ageText.setTextColor(Color.parseColor("#ff75d0"));
                } else {
                    saxImage.setVisibility(View.GONE);
                    saxLayout.setBackgroundResource(R.drawable.my_friends_sex_hs);
                    ageText.setTextColor(Color.parseColor("#505050"));
                    // With no icon and no age the badge would be empty, so the whole layout is
                    // hidden; with a known sex code it stays visible and shows just the icon.
                    if (StringUtils.isBlank(item.getUserAge2())) {
                        saxLayout.setVisibility(View.GONE);
                    }
                }
                // A blank age hides only the age text; visibility is set both ways because the row
                // may be recycled.
                if (StringUtils.isBlank(item.getUserAge2())) {
                    ageText.setVisibility(View.GONE);
                } else {
                    ageText.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void getData(int page) {
        Conn.getFriendList(page, new ISuccess<MyFriendsListVo>() {
            @Override
            public void onSuccess(MyFriendsListVo result) {
                // Passes this page's list together with the total count from the response to the
                // refresh layout.
                loadMoreRefreshLayout.loadSuccess(result.getList(), result.getTotal());
            }
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        setTitleStr("我的好友");
        title.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected int getNoDataIv() {
        return R.mipmap.no_friends_image;
    }

    @Override
    protected String getNoDataTv() {
        return "暂无好友";
    }
}
