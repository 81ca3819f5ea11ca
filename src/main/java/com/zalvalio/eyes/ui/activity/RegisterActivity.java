/*
 * Registration screen. initView loads a hint into jscdTs through Conn.getSyswz, formats the
 * agreement link and mirrors the checkbox into isSelect, which gates both sending a code and
 * registering. onViewClicked dispatches each tap: code_text sends an SMS to the typed phone
 * number, jscd and qy open picker popups that fill jscdV and qyCode and their labels, and
 * register_text runs register. A successful smsRegister stores its token, then logs in with the
 * same user name and password, stores the login token, finishes all activities and opens
 * TxxxActivity.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.LoginDto;
import com.zalvalio.eyes.bean.dto.SmsRegisterDto;
import com.zalvalio.eyes.bean.vo.AgreeMentVo;
import com.zalvalio.eyes.bean.vo.DictListVo;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.SendCodeUtil;

import java.util.List;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.userNameEditText)
    EditText userNameEditText;
    @BindView(R.id.userPasswordEditText)
    EditText userPasswordEditText;
    @BindView(R.id.userphoneEditText)
    EditText userphoneEditText;
    @BindView(R.id.codeEditText)
    EditText codeEditText;
    @BindView(R.id.select_image)
    CheckBox select_image;
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;
    @BindView(R.id.code_text)
    TextView code_text;

    @BindView(R.id.jscd_ts)
    TextView jscdTs;
    @BindView(R.id.jscd)
    TextView jscd;
    @BindView(R.id.qy)
    TextView qy;

    /**
     * Starts false and changes only through the checkbox listener, so a box that the layout alone
     * checks does not count until it is toggled.
     */
    private boolean isSelect = false;
    /**
     * Both this and qyCode are set only by the picker callbacks, and an empty string means nothing
     * has been picked yet.
     */
    String jscdV="";//近视程度
    String qyCode="";//区域代码


    @OnClick({R.id.code_text, R.id.jscd, R.id.to_login_text, R.id.xieyi_text, R.id.qy, R.id.register_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_text:
                register();
                break;
            case R.id.code_text://发送验证码
                if (isSelect) {
                    // Only emptiness is checked here; the untrimmed text is what goes to the
                    // server.
                    if(userphoneEditText.getText().length()==0){
                        AppToast.show("手机号不能为空！");
                        break;
                    }
                    // This is the same 120-second countdown as on the verification screen, and it
                    // starts only once the server confirms the send.
                    final SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 120000, 1000);
                    Conn.sendSms(userphoneEditText.getText().toString(), new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            myCountDownTimer.start();
                            AppToast.show("发送成功！");
                        }
                    });
                } else {
                    AppToast.show("请勾选用户协议");
                }
                break;
            case R.id.jscd://近视程度
                Conn.getDictListKey("myopia_degree", new ISuccess<List<DictListVo>>() {
                    @Override
                    public void onSuccess(List<DictListVo> response) {
                        new PopShowUtil(RegisterActivity.this).showXzList(response, new OnStrListener() {
                            @Override
                            public void click(String code) {
                                // Each picker entry arrives as value:::label, so the code must
                                // contain ':::' for split to yield a second element. For example,
                                // "a:::b" stores "a" in jscdV and shows "b".
                                String[] split = code.split(":::");
                                jscdV=split[0];//提交的值
                                jscd.setText(split[1]);
                            }
                        });
                    }
                });
                break;
            case R.id.to_login_text://登录
              startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
            case R.id.qy://地区
                new PopShowUtil(this).showCountry(new OnStrListener() {
                    @Override
                    public void click(String code) {
                        // The country picker returns label-code joined by '-'. For example, "A-B"
                        // shows A and stores B; a label that itself contains '-' would split into
                        // more parts and shift which piece lands in qyCode.
                        String[] split = code.split("-");
                        qy.setText(split[0]);
                        qyCode=split[1];
                    }
                });
                break;
            case R.id.xieyi_text:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://agreements.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class, bundle);
                break;
        }
    }

    public void register() {
        // The checks run in order and only the first failure is shown. StringUtils.isEmpty does
        // not trim, so whitespace-only input passes.
        if (!isSelect) {
            AppToast.show("请勾选用户协议");
        } else if (StringUtils.isEmpty(userNameEditText.getText().toString())) {
            AppToast.show("请输入用户名");
        } else if (StringUtils.isEmpty(userPasswordEditText.getText().toString())) {
            AppToast.show("请输入密码");
        } else if (StringUtils.isEmpty(codeEditText.getText().toString())) {
            AppToast.show("请输入验证码");
        } else if (StringUtils.isEmpty(userphoneEditText.getText().toString())) {
            AppToast.show("请输入手机号码");
        } else {
            // The device's push registration ID goes into the DTO as its device number.
            String registrationID = JPushInterface.getRegistrationID(this);
            SmsRegisterDto smsRegisterDto = new SmsRegisterDto(userNameEditText.getText().toString(),"",
                    userphoneEditText.getText().toString(), userPasswordEditText.getText().toString() ,
                    codeEditText.getText().toString());
            smsRegisterDto.setDeviceNo(registrationID);
            Conn.smsRegister(smsRegisterDto, new ISuccess<UserInfoVo>() {
                @Override
                public void onSuccess(UserInfoVo response) {
                    AppToast.show("注册成功！");
                    AppCore.setLauncher(true);
                    // The registration token is stored under Authorization first. The nested login
                    // overwrites it with its own token on success; since there is no failure
                    // callback, the registration token remains if login does not succeed.
                    AppPreference.putString("Authorization", response.getToken());
                    //登录
                    Conn.login(new LoginDto(userNameEditText.getText().toString(),
                            userPasswordEditText.getText().toString()), new ISuccess<UserInfoVo>() {

                        @Override
                        public void onSuccess(UserInfoVo response) {
                            AppCore.setLauncher(true);
                            AppPreference.putString("Authorization", response.getToken());
                            // All activities are finished before TxxxActivity starts, so no
                            // earlier screen remains beneath it.
                            ActivityUtils.finishAllActivities();
                            startActivity(TxxxActivity.class);

                        }
                    });
                }
            });
        }
    }

    public void initView() {
        // The hint text is fetched by a fixed article id.
        Conn.getSyswz("4497c27eedce11ef912c00163e048247", new ISuccess<AgreeMentVo>() {
            @Override
            public void onSuccess(AgreeMentVo response) {
                // The <p> tags are stripped before HTML parsing so the hint renders without the
                // paragraph spacing Html.fromHtml would add for them.
                jscdTs.setText(Html.fromHtml(response.gettMsg().replace("<p>","").replace("</p>","").trim()));
            }
        });
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font>" +
                "<font color='#3B6BEB'>《用户隐私政策》</font>"));
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isSelect = isChecked;
            }
        });
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        initView();
    }
}
