/*
 * Lists withdrawal records page by page. The load-more/refresh base activity calls getData with a
 * page number. getData requests that page through Conn.txjl and hands the items and total back to
 * the shared layout. The adapter built here draws each record, choosing icon, method label,
 * description visibility and category color from the record's fields.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.vo.TxjlVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.StringUtils;

public class YqtxjlActivity extends BaseLoadMoreRefreshActivity<TxjlVo> {

    @Override
    public Object setLayout() {
        return R.layout.activity_yqtxjl;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        super.onBindView(savedInstanceState, view);
        setTitleStr("提现记录");
        ((AppCompatImageView) back).setImageResource(R.mipmap.cancel_image_h);
        title.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    protected BaseQuickAdapter<TxjlVo, BaseViewHolder> buildAdapter() {
        // convert runs each time a row is bound. Every varying property is set on both branches
        // because a recycled row would otherwise keep the icon, visibility or color of its
        // previous item.
        return new BaseQuickAdapter<TxjlVo, BaseViewHolder>(R.layout.item_txjl) {
            @Override
            protected void convert(BaseViewHolder helper, TxjlVo item) {
                helper.setText(R.id.t1, item.getCreateTime());
                helper.setText(R.id.t2, item.getAcMoney());
                helper.setText(R.id.t3, item.getCname());
                helper.setText(R.id.t4, item.getAcDes());
                ImageView iv = helper.getView(R.id.ivv);
                TextView tv = helper.getView(R.id.tvv);
                //提现方式：1 为微信，其余为支付宝
                if ("1".equals(item.getWithdrawalType())) {
                    iv.setImageResource(R.mipmap.wxzf);
                    tv.setText("微信");
                } else {
                    iv.setImageResource(R.mipmap.zfbzf);
                    tv.setText("支付宝");
                }
                // The description view becomes GONE, taking no space, when the description is
                // blank. It is set back to VISIBLE otherwise, because the row may be recycled.
                if (StringUtils.isBlank(item.getAcDes())) {
                    helper.getView(R.id.t4).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.t4).setVisibility(View.VISIBLE);
                }
                // Two specific category codes each get their own name color. Any other code,
                // including null (equals returns false for it), gets the third color.
                if ("2f0097f805bc11f1a57b00163e048247".equals(item.getcCode())) {
                    helper.setTextColor(R.id.t3, Color.parseColor("#438EF6"));
                } else if ("cda58ecb05be11f1a57b00163e048247".equals(item.getcCode())) {
                    helper.setTextColor(R.id.t3, Color.parseColor("#27B148"));
                } else {
                    helper.setTextColor(R.id.t3, Color.parseColor("#FD0000"));
                }
            }
        };
    }

    @Override
    protected void getData(int page) {
        Conn.txjl(page, new ISuccess<PageList<TxjlVo>>() {
            @Override
            public void onSuccess(PageList<TxjlVo> result) {
                // Passes this page's items and the overall record count back to the shared
                // load-more layout.
                loadMoreRefreshLayout.loadSuccess(result.getList(), result.getTotal());
            }
        });
    }
}
