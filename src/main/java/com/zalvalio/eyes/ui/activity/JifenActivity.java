/*
 * Shows the user's points balance above a paged history of point changes. onBindView fetches the
 * balance once through Conn.wdjf into jkf. getData loads each page through Conn.jkfhis and passes
 * the list and total to loadMoreRefreshLayout. The xwh button opens a points-explanation popup
 * selected by a fixed key.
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
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.JkfBean;
import com.zalvalio.eyes.bean.JkfHisVo;
import com.zalvalio.eyes.bean.Wdjf;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;

public class JifenActivity extends BaseLoadMoreRefreshActivity<JkfHisVo> {

    @BindView(R.id.jkf)
    TextView jkf;

    @OnClick(R.id.xwh)
    void xwh() {
        // The second argument is a fixed content key that PopShowUtil.showJfsm uses for the popup.
        new PopShowUtil(this).showJfsm("积分说明", "a931ba19975111ef912c00163e048247");
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_jifen;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        super.onBindView(savedInstanceState, view);
        setTitleStr("我的积分");
        title.setTextColor(Color.parseColor("#ffffff"));

        // The balance is requested only here, so refreshing the list does not update it.
        Conn.wdjf(new ISuccess<Wdjf>() {
            @Override
            public void onSuccess(Wdjf wdjf) {
                jkf.setText(wdjf.getMyAccount().getAcAmt());
            }
        });
    }

    @Override
    protected BaseQuickAdapter<JkfHisVo, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<JkfHisVo, BaseViewHolder>(R.layout.item_jkfhis) {
            @Override
            protected void convert(BaseViewHolder helper, JkfHisVo item) {
                helper.setText(R.id.tv1, item.getAcDes());
                helper.setText(R.id.tv2, item.getCreateTime());
                // Unlike JfmxActivity, the amount string is shown as received, without removing
                // ".00" or coloring by sign.
                helper.setText(R.id.tv3, item.getAcMoneyStr());
            }
        };
    }

    @Override
    protected int getNoDataIv() {
        // Image shown when the history list comes back empty.
        return R.mipmap.n_dd;
    }

    @Override
    protected void getData(int page) {
        Conn.jkfhis(page, new ISuccess<JkfBean>() {
            @Override
            public void onSuccess(JkfBean jkfBean) {
                loadMoreRefreshLayout.loadSuccess(jkfBean.getAccount().getList(), jkfBean.getAccount().getTotal());
            }
        });
    }
}
