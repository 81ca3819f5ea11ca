/*
 * Real-name verification screen for a user who is not yet verified. It shows the stored user's
 * mobile number, lets the checkbox gate the send-code action, and submits the entered xm, sfz and
 * yzm values with that mobile number to Conn.sfrz. Only the checkbox listener enables and
 * recolours btn. The submit path shows a waiting popup whose window is held in waitPopup until the
 * response arrives. A response code of 0 shows popup type 2, whose callback opens
 * RealNameYesActivity and finishes this screen; any other code shows popup type 3, which only
 * dismisses itself.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.SendCodeUtil;

import java.util.HashMap;
import java.util.Map;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

public class RealNameNoActivity extends BaseActivity {
    @BindView(R.id.code_text)
    TextView code_text;
    @BindView(R.id.select_image)
    CheckBox selectImage;
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.sjh)
    TextView sjh;
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.sfz)
    EditText sfz;
    @BindView(R.id.yzm)
    EditText yzm;
    /**
     * Taken from MyApplication.userVo in onBindView and read again on each send-code tap and each
     * submit, so it must be set before this screen binds. Its mobile number is both shown in sjh
     * and sent to the server.
     */
    UserVo userVo;
    /**
     * Set by the type-1 popup callback and dismissed when the verification response arrives; each
     * submit overwrites it with the newest waiting popup.
     */
    PopupWindow waitPopup;

    @Override
    public Object setLayout() {
        return R.layout.activity_realname_no;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        userVo = MyApplication.userVo;
        setTitleStr("实名认证");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        sjh.setText(userVo.getUserMobile());
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>已阅读并同意</font>" +
                "<font color='#3B6BEB'>《实名认证服务相关协议》</font>"));
        // This is the only place btn is enabled or disabled, so btn keeps the state the layout
        // gives it until the box is first toggled. Checking it gives the blue background;
        // unchecking disables and greys it.
        selectImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    btn.setEnabled(true);
                    btn.setBackgroundResource(R.drawable.bg_10_3268f3);
                }else {
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.bg_10_b1b1b1);
                }
            }
        });
    }

    @OnClick({R.id.btn, R.id.code_text, R.id.xieyi_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_text://发送验证码
                String mobile = userVo.getUserMobile();
                // The code button is not disabled by the checkbox the way btn is, so the check is
                // repeated here on every tap.
                if (selectImage.isChecked()) {
                    // A new timer is built on every tap: 120000 ms in 1000 ms ticks gives a
                    // 120-second countdown on code_text. It is started only inside onSuccess, so
                    // no countdown begins unless the server reports the send as successful.
                    final SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 120000, 1000);
                    Conn.sendSms(mobile, new ISuccess<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            myCountDownTimer.start();
                            AppToast.show("发送成功！");
                        }
                    });
                } else {
                    AppToast.show("请勾选协议");
                }
                break;
            case R.id.xieyi_text:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://agreements.example/wx/#/pages/index/index?id=a715c51837dc11f1a57b00163e048247");
                startActivity(X5WebActivity.class, bundle);
                break;
            case R.id.btn:
                // Each field is trimmed, so input made only of spaces counts as blank. The checks
                // run in order, and the first blank field stops the submit with its own toast.
                String xm = this.xm.getText().toString().trim();
                String sfz = this.sfz.getText().toString().trim();
                String yzm = this.yzm.getText().toString().trim();
                if (StringUtils.isBlank(xm)) {
                    AppToast.show("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(sfz)) {
                    AppToast.show("请输入身份证号");
                    return;
                }
                if (StringUtils.isBlank(yzm)) {
                    AppToast.show("请输入验证码");
                    return;
                }
                //实名认证
                Map<String, Object> params = new HashMap<>();
                params.put("realName", xm);
                params.put("idCard", sfz);
                // The number comes from userVo rather than an input field; it is the same number
                // the send-code branch used.
                params.put("mobilePhone", userVo.getUserMobile());
                params.put("smsCode", yzm);
                //加载等待框
                PopShowUtil popShowUtil = new PopShowUtil(this);
                // Popup type 1 is the waiting box. Its window reaches waitPopup through this callback,
                // and onSuccess dismisses it through waitPopup.
                popShowUtil.showSmrz(1, new OnCallback<PopupWindow>() {
                    @Override
                    public void onCall(PopupWindow call) {
                        waitPopup = call;
                    }
                });
                // The waiting popup is dismissed before parsing, so it closes for both outcomes.
                // Only the integer code field decides which result popup follows.
                Conn.sfrz(params, new ISuccess<String>() {
                    @Override
                    public void onSuccess(String response) {
                        waitPopup.dismiss();
                        JSONObject json = JSONObject.parseObject(response);
                        int code = json.getIntValue("code");
                        if (code==0) {//认证成功
                            //弹框提示
                              new PopShowUtil(RealNameNoActivity.this).showSmrz(2,new OnCallback<PopupWindow>() {
                                  @Override
                                  public void onCall(PopupWindow call) {
                                      call.dismiss();
                                      // The success screen is started before finish, so pressing
                                      // back on it goes to whatever screen preceded this one
                                      // rather than returning here.
                                      startActivity(RealNameYesActivity.class);
                                      finish();
                                  }
                              });
                        } else {//认证失败
                            new PopShowUtil(RealNameNoActivity.this).showSmrz(3,new OnCallback<PopupWindow>() {
                                @Override
                                public void onCall(PopupWindow call) {
                                    call.dismiss();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
}
