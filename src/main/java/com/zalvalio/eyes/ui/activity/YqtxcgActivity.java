/*
 * Shows the outcome screen after a withdrawal request. It reads a message and an amount from the
 * launch parameters, shows them with the current local time, and offers a close button and a
 * support button that opens a web page.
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
import java.util.Locale;

public class YqtxcgActivity extends BaseActivity {

    /**
     * Both are filled once in onBindView from the launch parameters "msg" and "je" and are then
     * only shown.
     */
    private String msg, je;

    @BindView(R.id.t)
    TextView messageText;
    @BindView(R.id.t1)
    TextView amountText;
    @BindView(R.id.t2)
    TextView labelText;
    @BindView(R.id.t3)
    TextView timeText;

    @OnClick({R.id.btn, R.id.zixun})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                finish();
                break;
            case R.id.zixun:
                Bundle bundle = new Bundle();
                // The web activity reads the page address from the bundle's "url" key.
                bundle.putString("url", "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                startActivity(X5WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_yqtxcg;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        msg = (String) getParam("msg");
        je = (String) getParam("je");
        ((ImageView) back).setImageResource(R.mipmap.xxxx);
        messageText.setText(msg);
        // The amount string is shown as given, after a currency sign, so "12.50" becomes "¥
        // 12.50"; it is not rounded or reformatted here.
        amountText.setText("¥ " + je);
        // 获取当前时间并格式化
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date());
        // The time shown is when this screen is bound, not a time from the caller or the server.
        timeText.setText(currentTime);
    }
}
