/*
 * Password reset screen. The user enters a phone number, an SMS code and the new password twice.
 * The privacy agreement checkbox must be ticked before either requesting a code or submitting. A
 * listener set in initView copies the checkbox state into isSelect, and both click paths read that
 * flag. Submit checks the fields in a fixed order, then sends a ForgetPasswordDto through
 * Conn.forgetPassword and closes once the server returns code 0.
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

import com.blankj.utilcode.util.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.ForgetPasswordDto;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.SendCodeUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.userphoneEditText)
    EditText userNameEditText;

    @BindView(R.id.codeEditText)
    EditText codeEditText;

    @BindView(R.id.code_text)
    TextView code_text;

    @BindView(R.id.new_pass_edit)
    EditText new_pass_edit;

    @BindView(R.id.again_edit)
    EditText again_edit;

    @BindView(R.id.select_image)
    CheckBox select_image;

    @BindView(R.id.xieyi_text)
    TextView xieyi_text;

    /**
     * Starts false and changes only when the checkbox listener reports a change.
     */
    private boolean isSelect = false;

    @OnClick({R.id.queding_text, R.id.code_text, R.id.xieyi_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.queding_text:
                resetPassword();
                break;
            case R.id.code_text:
                if(isSelect){
                    // Only an empty phone field is rejected before the request.
                    if (userNameEditText.getText().length() == 0) {
                        AppToast.show("手机号不能为空！");
                    } else {
                        // The countdown runs 120000 ms in 1000 ms steps, so 120 seconds. It is
                        // created now but started only in the success callback, after the send is
                        // accepted.
                        SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 120000L, 1000L);
                        Conn.sendSms(userNameEditText.getText().toString(), new ISuccess<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                myCountDownTimer.start();
                                AppToast.show("发送成功！");

                            }
                        });
                    }
                }else{
                   AppToast.show("请勾选用户协议");
                }
                break;
            case R.id.xieyi_text:
                // Opens the privacy policy page in X5WebActivity, with its address passed under
                // the url key.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://wx.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class,bundle);
                break;
        }
    }

    public void resetPassword() {
        // Checks stop at the first failure so only one toast shows. The order is agreement, phone,
        // new password, code, repeated password, then an exact match of the two passwords.
        if(isSelect==false){
            AppToast.show("请勾选用户协议");
        }else if (StringUtils.isEmpty(userNameEditText.getText().toString())) {
            AppToast.show("请输入用户名");
        } else if (StringUtils.isEmpty(new_pass_edit.getText().toString())) {
            AppToast.show("请输入新密码");
        } else if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            AppToast.show("请输入验证码");
        }else if (StringUtils.isEmpty(again_edit.getText().toString())) {
            AppToast.show("请再次输入密码");
        }else if(! new_pass_edit.getText().toString().equals(again_edit.getText().toString())){
            AppToast.show("两次密码不一致！");
        }else{
            // The DTO takes the phone, the code and the new password in that order; the repeated
            // password is only checked locally.
            Conn.forgetPassword(new ForgetPasswordDto(userNameEditText.getText().toString(),codeEditText.getText().toString(),
                    new_pass_edit.getText().toString()),new ISuccess<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // The result is turned into text and parsed as JSON. A non-zero code shows the
                    // server's msg and keeps the screen open.
                    JSONObject json = JSONObject.parseObject(String.valueOf(result));
                    if (json.getIntValue("code") != 0) {
                        AppToast.show(json.getString("msg"));
                        return;
                    }
                    AppToast.show("密码修改成功！");
                     finish();
                }
            });
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("忘记密码");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        initView();
    }

    public void initView() {
        // Builds one line of HTML: a grey lead-in followed by the policy title in blue.
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font>"
                + "<font color='#3B6BEB'>《用户隐私政策》</font>"));
        // Without this listener isSelect would stay false and neither the send-code nor the submit
        // path could pass.
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect=isChecked;
            }
        });
    }
}
