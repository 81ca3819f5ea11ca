/*
 * Entry screen for applying to become a city service center. It greets the user by user name. Its
 * button asks Conn.dlszl for the user's existing application details. A successful reply opens
 * ChengshiSqxqActivity and an error reply opens the application form in ChengshiSqActivity. Either
 * way this screen then finishes.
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
import com.zalvalio.eyes.bean.vo.DlsXq;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;

public class ChengshiNoActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @Override
    public Object setLayout() {
        return R.layout.activity_chengshi_no;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("城市服务中心");
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        // The greeting uses the user name stored on MyApplication.userVo.
        tv.setText("Hi "+ MyApplication.userVo.getUserName()+"，申请成为视力表城市服务中心");
    }

    @OnClick({R.id.btn_lmsq})
    void btnLmsq(){
        // The reply decides the next screen: success with a DlsXq goes to the detail view, and any
        // RException goes to the form. The returned details are not passed on.
        Conn.dlszl(new ISuccess<DlsXq>() {
            @Override
            public void onSuccess(DlsXq dlsXq) {
                startActivity(ChengshiSqxqActivity.class);
                finish();
            }
        },new IError() {
            @Override
            public void onError(RException re) {
                startActivity(ChengshiSqActivity.class);
                finish();
            }
        });

    }
}
