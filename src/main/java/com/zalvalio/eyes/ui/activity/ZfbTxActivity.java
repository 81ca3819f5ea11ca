/*
 * Submits a withdrawal to a payment account. It takes the amount passed in as "moneyNum". On a
 * button press it checks the phone and name fields, converts the amount to whole cents and sends
 * it through Conn.txzfb. On success it opens the result screen with the amount and closes itself;
 * on a non-zero code it shows the server's message.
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

import java.math.BigDecimal;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

/**
 * 功能描述：支付宝提现
 */
public class ZfbTxActivity extends BaseActivity {
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;

    private String moneyNum;

    /**
     * Blocks double submission. The flag is set on a press and cleared on every validation
     * failure, every non-zero code, and the trailing error lambda, so the button works again only
     * after an attempt that did not succeed.
     */
    private volatile boolean checked = false;

    @OnClick({R.id.btn})
    void btn() {
        if (checked) {
            return;
        }
        checked = true;
        String phoneNum = et1.getText().toString().trim();
        String name = et2.getText().toString().trim();
        if (StringUtils.isBlank(phoneNum)) {
            checked = false;
            AppToast.show("请输入手机号");
            return;
        }
        if (StringUtils.isBlank(name)) {
            checked = false;
            AppToast.show("请输入真实姓名");
            return;
        }

        // Multiplies the amount string by 100 and drops any fraction: "12.34" gives 1234, and
        // "0.005" gives 0.
        int cents = new BigDecimal(moneyNum).multiply(new BigDecimal("100")).intValue();
        Conn.txzfb(phoneNum, name, "" + cents, new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String msg = jsonObject.getString("msg");
                // Code 0 means success. Any other code shows msg and clears the flag so the user
                // can retry.
                int code = jsonObject.getInteger("code");
                if (code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("jine", moneyNum);
                    startActivity(YongJinTiXianSuccessActivity.class, bundle);
                    finish();
                } else {
                    checked = false;
                    AppToast.show(msg);
                }
            }
        }, () -> checked = false);
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_zfbtx;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("提现");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        // Read once at bind time. btn needs it as a decimal string for BigDecimal.
        moneyNum = (String) getParam("moneyNum");
    }
}
