/*
 * Collects a phone number and real name and sends an Alipay withdrawal request through Conn.qtx.
 * The amount and SMS code come from the launch parameters read in onBindView. A reply with code 0
 * opens YqtxcgActivity with the server message and amount, then closes this screen; any other code
 * shows the server message. The checked flag lets only one request run at a time and is cleared on
 * a refusal or through the second callback given to Conn.qtx.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.commons.Conn;

import java.util.HashMap;
import java.util.Map;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

public class ZfbTxJfActivity extends BaseActivity {

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;

    /**
     * Both are set once in onBindView from the "moneyNum" and "smsCode" launch parameters and sent
     * unchanged as cashAmount and smsCode.
     */
    private String moneyNum;
    private String smsCode;

    private volatile boolean checked = false;

    @OnClick(R.id.btn)
    void btn() {

        // Once a request has gone out, further taps return here until it is refused or fails, so a
        // double tap cannot send a second withdrawal.
        if (checked) {
            return;
        }

        String phoneNum = et1.getText().toString().trim();
        String name = et2.getText().toString().trim();

        if (StringUtils.isBlank(phoneNum)) {
            AppToast.show("请输入手机号");
            return;
        }

        if (StringUtils.isBlank(name)) {
            AppToast.show("请输入真实姓名");
            return;
        }
        // The flag is raised only after both fields pass the blank checks, so a validation toast
        // leaves the button usable.
        checked = true;


        Map<String, String> map = new HashMap<>();
//        2-支付宝提现
        map.put("withdrawType", "2");
        map.put("cashAmount", moneyNum);
        map.put("smsCode", smsCode);
        map.put("phoneNumber", phoneNum);
        map.put("realName", name);

        // Besides the success handler, Conn.qtx gets a lambda that clears checked, so the button
        // unlocks on that path too.
        Conn.qtx(map, new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                Integer code = jsonObject.getInteger("code");
                String msg = jsonObject.getString("msg");
                // The amount goes on to the result screen as "je" together with the server
                // message; finish drops this form from the back stack.
                if (code == 0) {
                    AppToast.show("提现成功");

                    Bundle bundle = new Bundle();
                    bundle.putString("msg",msg);
                    bundle.putString("je",moneyNum);
                    startActivity(YqtxcgActivity.class, bundle);
                    finish();
                } else {
                    // After a refusal the button works again, so the user can correct the input
                    // and retry.
                    checked = false;
                    AppToast.show(jsonObject.getString("msg"));
                }
            }
        }, () -> checked = false);
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_zfbtx;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("提现");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);

        // These are read here, before any tap, so btn always sends the values the previous screen
        // passed in.
        moneyNum = (String) getParam("moneyNum");
        smsCode = (String) getParam("smsCode");
    }
}
