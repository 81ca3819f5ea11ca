/*
 * Lists past test records in a paged, pull-to-refresh list and lets the user export the data by
 * email. The base class drives paging: it calls getData with a page number, and the page's list
 * and total go to loadMoreRefreshLayout.loadSuccess, while buildAdapter supplies the binding for
 * each row. The title-bar text view ri acts as the export button. It opens an input popup, checks
 * the typed address, and passes it with the tag "test" to Conn.fyx, showing a toast once the call
 * succeeds.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.vo.PageList;
import com.zalvalio.eyes.bean.vo.TestHisChengshi;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

/**
 * Record type TestHisChengshi is the element type for both the base class's list and the row
 * adapter built below.
 */
public class TestHisChengshiActivity extends BaseLoadMoreRefreshActivity<TestHisChengshi> {

    @BindView(R.id.ri)
    TextView ri;

    @Override
    public Object setLayout() {
        return R.layout.activity_test_his_chengshi;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        super.onBindView(savedInstanceState, view);
        setTitleStr("测试记录");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        ri.setText("导出");
        ri.setVisibility(View.VISIBLE);
        ri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PopShowUtil(TestHisChengshiActivity.this).showEdit("导出数据", "请输入邮箱地址", new OnStrListener() {

                    @Override
                    public void click(String str) {
                        // Blank input is rejected before the regex runs, with the same toast as a
                        // malformed address.
                        if (StringUtils.isBlank(str)) {
                            AppToast.show("请输入正确的邮箱");
                            return;
                        }
                        final Pattern regex = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$");
                        final Matcher matcher = regex.matcher(str);
                        if (!matcher.matches()) {
                            AppToast.show("请输入正确的邮箱");
                            return;
                        }

                        // Only a success callback is passed, so nothing is shown here if the
                        // export fails.
                        Conn.fyx(str, "test", new ISuccess<String>() {
                            @Override
                            public void onSuccess(String response) {
                                AppToast.show("导出成功，请注意查收邮箱");
                            }
                        });
                    }
                });

            }
        });
    }

    @Override
    protected BaseQuickAdapter<TestHisChengshi, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<TestHisChengshi, BaseViewHolder>(R.layout.item_test_his_chengshi) {
            @Override
            protected void convert(BaseViewHolder helper, TestHisChengshi item) {
                TextView status = helper.getView(R.id.status);
                // Comparing from the literal avoids a NullPointerException, so a null result, like
                // any value other than exactly "好", gets the "偏低" style.
                if ("好".equals(item.getTestOK())) {
                    status.setText("正常");
                    status.setTextColor(Color.parseColor("#69cba2"));
                    status.setBackgroundResource(R.drawable.bg_5_dcefe9);
                } else {
                    status.setText("偏低");
                    status.setTextColor(Color.parseColor("#f38f9b"));
                    status.setBackgroundResource(R.drawable.bg_5_fbe9e9);
                }

                ImageView img = helper.getView(R.id.user_image);
                ImageLoader.display(TestHisChengshiActivity.this, item.getUserHeader(), img, R.mipmap.default_h);

                String realName = item.getRealName();
                // A blank real name falls back to the user name.
                helper.setText(R.id.nicheng_text, StringUtils.isBlank(realName) ? item.getUserName() : realName);
                helper.setText(R.id.date_text, item.getTestTime());
                // Empty values show as "0.0", and a one-character value gets ".0" appended: left
                // "5" and right "4.8" display as "5.0 / 4.8".
                String leftSl = StringUtils.isEmpty(item.getTestData_left()) ? "0.0" : item.getTestData_left();
                String rightSl = StringUtils.isEmpty(item.getTestData_right()) ? "0.0" : item.getTestData_right();
                helper.setText(R.id.sl, (leftSl.length() == 1 ? leftSl + ".0" : leftSl)
                        + " / " + (rightSl.length() == 1 ? rightSl + ".0" : rightSl));
            }
        };
    }

    @Override
    protected void getData(final int page) {
        Conn.findTest(page, new ISuccess<PageList<TestHisChengshi>>() {
            @Override
            public void onSuccess(PageList<TestHisChengshi> response) {
                // Hands the page's rows and the total count to the shared list layout.
                loadMoreRefreshLayout.loadSuccess(response.getList(), response.getTotal());
            }
        });
    }

    /**
     * Image and text for the empty state, shown when there are no records.
     */
    @Override
    protected int getNoDataIv() {
        return R.mipmap.no_friends_image;
    }

    @Override
    protected String getNoDataTv() {
        return "暂无记录";
    }
}
