/*
 * Lists invitation records page by page on top of BaseLoadMoreRefreshActivity. buildAdapter
 * supplies how each record is drawn, and getData fetches the requested page with Conn.yqjl and
 * hands the result's list and total to loadMoreRefreshLayout. A header shows counts of successful
 * and in-progress invitations from Conn.yqtj. A button opens a share popup that names the current
 * user.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.vo.YqjlVo;
import com.zalvalio.eyes.bean.vo.YqtjVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.commons.Constant;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;

public class YqjlDetailActivity extends BaseLoadMoreRefreshActivity<YqjlVo> {
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;

    @OnClick(R.id.iv_yqhy)
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_yqhy:
                // The share text includes the current user's name from MyApplication.userVo.
                new PopShowUtil(this).showShare(this, "视力表分享", "您的好友"+ MyApplication.userVo.getUserName()+"正在使用视力表APP测试视力", Constant.SHARE_URL,false);
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_yqyl_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The base class's setup runs before this screen sets its title and requests the header
        // counts.
        super.onBindView(savedInstanceState,rootView);
        setTitleStr("邀新详情");
        title.setTextColor(Color.parseColor("#ffffff"));

        Conn.yqtj(new ISuccess<YqtjVo>() {
            @Override
            public void onSuccess(YqtjVo result) {
                // Concatenating with an empty string turns each count into text before display.
                t1.setText(""+result.getInvitedSuccessCount());
                t2.setText(""+result.getInvitedOnTheWayCount());
            }
        });
    }


    @Override
    protected BaseQuickAdapter<YqjlVo, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<YqjlVo, BaseViewHolder>(R.layout.item_yqjl) {
            @Override
            protected void convert(BaseViewHolder helper, YqjlVo item) {
                helper.setText(R.id.t1, item.getUserName2());
                helper.setText(R.id.t2, item.getCreateTime());
                // Only a status of exactly "0" counts as in progress, shown in red; any other
                // value, including null, is shown in green as a successful invitation.
                if ("0".equals(item.getInviteStatus())) {
                    helper.setText(R.id.t3, "在路上");
                    helper.setTextColor(R.id.t3, Color.parseColor("#FD0000"));
                } else {
                    helper.setText(R.id.t3, "邀请成功");
                    helper.setTextColor(R.id.t3, Color.parseColor("#3EC67C"));
                }
            }
        };
    }

    @Override
    protected void getData(int page) {
        Conn.yqjl(page, new ISuccess<PageList<YqjlVo>>() {
            @Override
            public void onSuccess(PageList<YqjlVo> result) {
                loadMoreRefreshLayout.loadSuccess(result.getList(), result.getTotal());
            }
        });
    }

}
