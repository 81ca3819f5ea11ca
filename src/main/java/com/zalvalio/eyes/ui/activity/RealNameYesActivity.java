/*
 * Shows the verified identity. After binding, Conn.rzxq fetches the record, and its callback fills
 * t1 and t3 from the response and t2 from the application's stored user mobile number, so
 * MyApplication.userVo must still be set when the response arrives. Tapping xieyi_text opens the
 * same agreement page in X5WebActivity that the unverified screen uses.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.RzxqVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;

public class RealNameYesActivity extends BaseActivity {
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;

    @Override
    public Object setLayout() {
        return R.layout.activity_realname_yes;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("实名认证");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        Conn.rzxq(new ISuccess<RzxqVo>() {
            @Override
            public void onSuccess(RzxqVo vo) {
                t1.setText(vo.getRealName());
                // t2 is filled from local state, not from the response.
                t2.setText(MyApplication.userVo.getUserMobile());
                t3.setText(vo.getIdCard());
            }
        });
    }

    @OnClick(R.id.xieyi_text)
    public void yexie() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://agreements.example/wx/#/pages/index/index?id=a715c51837dc11f1a57b00163e048247");
        startActivity(X5WebActivity.class, bundle);
    }
}
