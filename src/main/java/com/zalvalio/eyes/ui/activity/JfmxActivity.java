/*
 * Lists point-history entries for one selected month in a paged, refreshable list. month starts as
 * the current month in yyyy.MM form and is shown in rq. Picking a year and month in
 * CustomDateDialog rewrites month and refreshes the list. getData sends each page number with
 * month to Conn.jfmx and hands the returned list and total to loadMoreRefreshLayout.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.JkfBean;
import com.zalvalio.eyes.bean.JkfHisVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.widget.CustomDateDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vch.lib.core.net.callback.ISuccess;

public class JfmxActivity extends BaseLoadMoreRefreshActivity<JkfHisVo> {

    @BindView(R.id.rq)
    TextView rq;
    @BindView(R.id.rqlay)
    View rqlay;

    private CustomDateDialog dialog;
    /**
     * Only read, never changed after creation, so the date dialog always opens at the current year
     * and month, not at the one last picked.
     */
    Calendar calendar;

    /**
     * Month filter sent with every page request, in year.month form with a two-digit month.
     */
    private String month;

    @Override
    public Object setLayout() {
        return R.layout.activity_jfmx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // month is assigned before super.onCreate, so it already holds a value if anything reached
        // from the base onCreate reads it.
        month = new SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(new Date());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        super.onBindView(savedInstanceState, view);
        calendar = Calendar.getInstance();

        setTitleStr("积分明细");
        title.setTextColor(Color.parseColor("#ffffff"));
        rq.setText(month);


        rqlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new CustomDateDialog(JfmxActivity.this, true);
                dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), new CustomDateDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int month) {
                        // The month is zero-padded, so 7 becomes "07" and the text matches the
                        // yyyy.MM shape set in onCreate.
                        JfmxActivity.this.month = year + "." + String.format("%02d", month);
                        rq.setText(JfmxActivity.this.month);
                        // refresh() is called only after month is updated, so the reload requests
                        // the newly chosen month.
                        loadMoreRefreshLayout.refresh();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    protected BaseQuickAdapter<JkfHisVo, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<JkfHisVo, BaseViewHolder>(R.layout.item_jfls) {
            @Override
            protected void convert(BaseViewHolder helper, JkfHisVo item) {
                helper.setText(R.id.t1, item.getCname());
                // Every ".00" is removed, so "15.00" shows as "15" but "15.50" stays as it is,
                // followed by the points suffix.
                helper.setText(R.id.t2, item.getAcMoneyStr().replace(".00", "") + "积分");
                helper.setText(R.id.t3, item.getCreateTime());
                // Positive amounts get one color; zero and negative amounts get the other.
                if (item.getAcMoney() > 0) {
                    helper.setTextColor(R.id.t2, Color.parseColor("#FACC16"));
                } else {
                    helper.setTextColor(R.id.t2, Color.parseColor("#438EF6"));
                }
                TextView textView = helper.getView(R.id.msg);
                // The msg line appears only for entries whose name contains the fixed marker text,
                // and it shows their acDes. Otherwise it is hidden and cleared, because a recycled
                // row may still hold an earlier entry's text.
                if (item.getCname().contains("平台扣除")) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getAcDes());
                } else {
                    textView.setVisibility(View.GONE);
                    textView.setText("");
                }
            }
        };
    }

    @Override
    protected void getData(int page) {
        Conn.jfmx(page, month, new ISuccess<JkfBean>() {
            @Override
            public void onSuccess(JkfBean jkfBean) {
                // Passing the server's total lets the list layout decide whether more pages
                // remain.
                loadMoreRefreshLayout.loadSuccess(jkfBean.getAccount().getList(), jkfBean.getAccount().getTotal());
            }
        });
    }
    @Override
    protected String getNoDataTv() {
        return "暂无数据";
    }
}
