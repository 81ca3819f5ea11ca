/*
 * Binds a phone number to an account reached through a third-party login, using the "auth" extra
 * that the launching intent carries. The agreement checkbox listener copies its state into
 * isSelect, and both the code request and register() refuse to act until it is true. Requesting a
 * code sends an SMS and starts a countdown on code_text. Confirming posts the phone number, the
 * code and the auth value to thirdParty/bind. A returned non-empty token is stored under
 * "Authorization" and TxxxActivity is opened.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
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

import com.blankj.utilcode.util.StringUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.SendCodeUtil;

import java.util.HashMap;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

public class OtherLoginCheckActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_other_login_check;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("登录验证");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        initView();
    }

    @BindView(R.id.userphoneEditText)
    EditText userphoneEditText;
    @BindView(R.id.codeEditText)
    EditText codeEditText;
    @BindView(R.id.code_text)
    TextView code_text;//获取验证码
    @BindView(R.id.select_image)
    CheckBox select_image;
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;
    /**
     * Mirrors the agreement checkbox and starts false, so every gated action is refused until the
     * user ticks the box.
     */
    private boolean isSelect=false;
    public void initView(){
        // Two font spans render a grey lead-in followed by the blue policy title; the whole
        // TextView is clickable and handled by the xieyi_text case.
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font><font color='#3B6BEB'>《用户隐私政策》</font>"));
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect=isChecked;
            }
        });
    }

    @OnClick({R.id.code_text,R.id.queding_text,R.id.xieyi_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_text:
                // The agreement is checked before the phone number, and only emptiness is tested;
                // the number is sent exactly as typed.
                if (isSelect){
                    if (userphoneEditText.getText().length()==0){
                        AppToast.show("手机号不能为空！");
                    }else {
                        // The timer is built here but started only in the success callback, so a
                        // failed send leaves code_text untouched; 60000 * 2 gives 120000 ms in
                        // 1000 ms ticks, i.e. 120 ticks.
                        SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 60000 * 2, 1000);
                        Conn.sendSms(userphoneEditText.getText().toString(), new ISuccess() {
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
            case R.id.queding_text:
                register();
                break;
            case R.id.xieyi_text:
                Bundle bundle = new Bundle();
                // Opens the policy page in X5WebActivity, which receives the address under the
                // "url" key.
                bundle.putString("url","https://wx.agreements.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class,bundle);
                break;
        }
    }

    /**
     * 注册
     */
    public void register() {
        // The checks run in order (agreement, phone, code), and the first failure shows its toast
        // and returns, so one tap shows at most one toast.
        if (!isSelect) {
            AppToast.show("请勾选用户协议");
            return;
        }
        if (StringUtils.isEmpty(userphoneEditText.getText().toString())) {
            AppToast.show("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            AppToast.show("请输入验证码");
            return;
        }
        RestClient.builder()
                .url("thirdParty/bind")
                .requestBody(new HashMap<String, Object>() {
                    {
                        put("userMobile", userphoneEditText.getText().toString());
                        put("verifyCode", codeEditText.getText().toString());
                        // The "auth" extra is put by PhoneLoginActivity.qqLogin when the QQ login
                        // returns no token; getStringExtra yields null if the extra is absent.
                        put("authCode", getIntent().getStringExtra("auth"));
                    }
                })
                .success(new ISuccess<UserInfoVo>() {
                    @Override
                    public void onSuccess(UserInfoVo response) {
                        // Only a non-null, non-empty token counts as success; any other response
                        // does nothing and shows no message, and this screen is not finished after
                        // TxxxActivity starts.
                        if (response.getToken() != null && response.getToken().length() > 0) {
                            AppPreference.putString("Authorization", response.getToken());
                            AppToast.show("绑定成功！");
                            AppCore.setLauncher(true);
                            startActivity(new Intent(OtherLoginCheckActivity.this, TxxxActivity.class));
                        }
                    }
                })
                .build()
                .post();
    }
}
