/*
 * Lets the user change the account's phone number once they have ticked the agreement checkbox and
 * entered a new number and an SMS code. The listener set in initView copies the checkbox state
 * into isSelect. Both the send-code path and the submit path read isSelect. Sending calls
 * Conn.sendSms and starts a countdown on the code button only when that call reports success.
 * Submitting checks its inputs, posts them to "user/modPhoneNumber", and closes the screen when
 * the JSON reply has code 0.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.SendCodeUtil;

import java.util.HashMap;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.userphoneEditText)
    EditText userNameEditText;//手机号
    @BindView(R.id.codeEditText)
    EditText codeEditText;//验证码
    @BindView(R.id.code_text)
    TextView code_text;//验证码点击
    @BindView(R.id.select_image)
    CheckBox select_image;//用户协议选择
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;//用户协议
    @Override
    public Object setLayout() { return R.layout.activity_change_phone; }
    /**
     * Starts false and changes only through the checkbox listener set in initView.
     */
    private boolean isSelect = false;
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("更改手机号");
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        initView();
    }

    public void initView(){
        // Html.fromHtml turns the two font spans into one styled line: a grey statement followed
        // by a blue policy title.
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font><font color='#3B6BEB'>《用户隐私政策》</font>"));
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect = isChecked;
            }
        });
    }
    @OnClick({  R.id.queding_text,R.id.code_text, R.id.xieyi_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.queding_text://下一步
                changePhone();
                break;
            case R.id.xieyi_text://用户协议
                Bundle bundle = new Bundle();
                // The page address goes into the bundle under the key "url" for X5WebActivity.
                bundle.putString("url","https://app.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class,bundle);
                break;
            case R.id.code_text://验证码
                if (isSelect) {
                    // Only emptiness is checked here; the number's format is left to the server.
                    if(userNameEditText.getText().length()==0){
                        AppToast.show("手机号不能为空！");
                    }else {
                        // 120000 ms with a 1000 ms tick gives 120 one-second ticks on code_text;
                        // the timer is built now but started only in the success callback.
                        SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 120000, 1000);
                        Conn.sendSms(userNameEditText.getText().toString(), new ISuccess<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                myCountDownTimer.start();
                                AppToast.show("发送成功！");
                            }
                        });
                    }
                }else {
                    AppToast.show("请勾选用户协议");
                }
                break;
        }
    }

    /**
     * 提交修改手机号
     */
    public void changePhone(){
        // The checks run in order (agreement, number, code), so the toast shown is for the first
        // one that fails, and nothing is posted.
        if(isSelect==false){
            AppToast.show("请勾选用户协议");
            return;
        }
        if (StringUtils.isEmpty(userNameEditText.getText().toString())) {
            AppToast.show("请输入您要修改的手机号码");
            return;
        }
        if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            AppToast.show("请输入验证码");
            return;
        }
        // The double-brace HashMap reads both fields when the request is built, so the values sent
        // are those on screen at the moment of the tap.
        RestClient.builder().url("user/modPhoneNumber").requestBody(new HashMap<String, String>() {{
            put("verifyCode", codeEditText.getText().toString());
            put("phoneNumber", userNameEditText.getText().toString());
        }}).success(new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                // Code 0 means success and closes the screen; any other code shows the server's
                // msg text and keeps the form open for another try.
                if (jsonObject.getInteger("code")==0) {
                    AppToast.show("修改成功！");
                    finish();
                } else {
                    AppToast.show(jsonObject.getString("msg"));
                }
            }
        }).build().post();
    }
}
