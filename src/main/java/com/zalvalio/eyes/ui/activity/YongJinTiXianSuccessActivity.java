/*
 * Shows a completed withdrawal. The amount text passed as "jine" is displayed in two views, the
 * current device time is shown formatted as year-month-day hours:minutes:seconds, and the finish
 * button closes the screen.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 介绍 ：佣金提现成功
 */
public class YongJinTiXianSuccessActivity extends BaseActivity {

    @BindView(R.id.price_text)
    TextView price_text;
    @BindView(R.id.tixian_value)
    TextView tixian_value;
    @BindView(R.id.time_value)
    TextView time_value;

    @OnClick(R.id.wancheng_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wancheng_text:

                finish();
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_yongjin_tixian_success;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        setTitleStr("提现成功");
        String jine = (String) getParam("jine");
        price_text.setText("¥" + jine);
        tixian_value.setText(jine + "¥");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time comes from the device clock when this screen is built, not from the server
        // reply.
        time_value.setText(sdf.format(new Date()));
    }
}
