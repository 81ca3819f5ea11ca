/*
 * Login screen offering SMS-code phone login plus Douyin, WeChat and QQ authorization, each gated
 * by the agreement checkbox tracked in isSelect. Phone login sends a LoginDto through
 * Conn.loginByPhone and uses `checked` to ignore taps while a request is pending. On success the
 * token is stored, every activity is finished, and TxxxActivity (new users) or MainActivity is
 * opened. For QQ, initView must create mTencent before LoginQQ restores any saved session and
 * starts mTencent.login. The result comes back through onActivityResult to loginListener, then
 * getUnionId fetches the profile, and qqLogin posts it to thirdParty/qq/login. A token opens
 * MainActivity; otherwise OtherLoginCheckActivity opens with the returned auth value.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.LoginDto;
import com.zalvalio.eyes.bean.vo.TokenVo;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.SendCodeUtil;
import com.zalvalio.eyes.wxapi.WXAuthorization;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONObject;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.IError;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.net.common.RException;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.userNameEditText)
    EditText userNameEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.code_text)
    TextView code_text;//获取验证码
    @Override
    public Object setLayout() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initView();
    }
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;
    @BindView(R.id.select_image)
    CheckBox select_image;
    /**
     * Mirrors the agreement checkbox; it is read by the code request, login() and each third-party
     * entry.
     */
    private boolean isSelect=false;
    public void initView(){
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font><font color='#3B6BEB'>《用户隐私政策》</font>"));
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect=isChecked;
            }
        });
        // mTencent is static, so it is shared across instances and reassigned every time this
        // screen binds; the last argument is the FileProvider authority.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.zalvalio.eyes.fileprovider");
    }

    @OnClick({R.id.code_text,R.id.phone_login_text,R.id.wechat_layout,R.id.qq_layout,R.id.douyin_layout
            ,R.id.login_text,R.id.new_user_text,R.id.xieyi_text,R.id.ykdl,R.id.xieyi_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_text:
                if (isSelect){
                    if (userNameEditText.getText().length()==0){
                        AppToast.show("手机号不能为空！");
                    }else {
                        // The countdown starts only once the SMS request succeeds: 120000 ms in
                        // 1000 ms ticks.
                        SendCodeUtil myCountDownTimer = new SendCodeUtil(code_text, 60000 * 2, 1000);
                        Conn.sendSms(userNameEditText.getText().toString(), new ISuccess() {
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
            case R.id.login_text:
                login();
                break;
            case R.id.phone_login_text:
                // Finishing here means Back from the account login screen does not return to this
                // one.
                startActivity(new Intent(PhoneLoginActivity.this, AccountLoginActivity.class));
                finish();
                break;
            case R.id.new_user_text:
                startActivity(new Intent(PhoneLoginActivity.this, RegisterActivity.class));
                break;
            case R.id.douyin_layout:
                // Each third-party entry applies the same agreement check as the code request.
                if (isSelect){
                    douyinLogin();
                }else {
                    AppToast.show("请勾选用户协议");
                }
                break;
            case R.id.wechat_layout:
                if (isSelect){
                    new WXAuthorization(this);
                }else {
                    AppToast.show("请勾选用户协议");
                }
                break;
            case R.id.qq_layout:
                if (isSelect){
                    LoginQQ();
                }else {
                    AppToast.show("请勾选用户协议");
                }
                break;
            case R.id.xieyi_text:
                Bundle bundle = new Bundle();
                // Both agreement links open X5WebActivity with the page passed under "url"; only
                // the address differs.
                bundle.putString("url","https://wx.agreements.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class,bundle);
                break;
            case R.id.xieyi_text2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url","https://wx.agreements.example/wx/#/pages/index/index?id=4C61BB1E216849839545B59426910109");
                startActivity(X5WebActivity.class,bundle2);
                break;
            case R.id.ykdl:
                // Clears the whole activity stack and opens MainActivity without storing any
                // token.
                ActivityUtils.finishAllActivities();
                startActivity(MainActivity.class);
                break;
        }
    }

    /**
     * Set once all input checks pass and reset only by the error callback, so taps during a
     * pending request are ignored; after a success the flag stays set.
     */
    private volatile boolean checked = false;

    public void login() {
        if (checked) {
            return;
        }
        if (!isSelect) {
            AppToast.show("请勾选用户协议");
            return;
        }
        String userName = userNameEditText.getText().toString();
        // passwordEditText serves as the verification-code field: its empty-case toast asks for
        // the code, and its text is the second LoginDto argument.
        String password = passwordEditText.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            AppToast.show("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            AppToast.show("请输入验证码");
            return;
        }
        checked = true;
        LoginDto loginDto = new LoginDto(userName, password);
        Conn.loginByPhone(loginDto, new ISuccess<TokenVo>() {
            @Override
            public void onSuccess(TokenVo res) {
                AppCore.setLauncher(true);
                AppPreference.putString("Authorization", res.getToken());
                ActivityUtils.finishAllActivities();
                // Comparing against the literal keeps this null-tolerant: a null or any other flag
                // value goes to MainActivity, and only "1" goes to TxxxActivity.
                if ("1".equals(res.getIsNewUser())) {//标示为新用户
                    startActivity(TxxxActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
            }
        }, new IError() {
            @Override
            public void onError(RException res) {
                checked = false;
            }
        });

    }
//抖音授权
    public void douyinLogin(){
        // The authorization result goes to the entry activity named in callerLocalEntry, not back
        // to this method.
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info,trial.whitelist"; //用户授权时必选权限
        request.callerLocalEntry = "com.zalvalio.eyes.douyinapi.DouYinEntryActivity"; //调用方的入口地址,如"com.xx.xxx.wxapi.WXEntryActivity"
        douYinOpenApi.authorize(request);
    }
//qq授权
    public static Tencent mTencent;
    /**
     * Shared by mTencent.login and onActivityResult. doComplete runs only after BaseUiListener has
     * accepted a non-empty JSON object. It copies the token, expiry and openid into mTencent only
     * when all three are non-empty, then fetches the profile. A missing key makes getString throw,
     * and the exception is caught and ignored, so the flow simply stops.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            try {
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openId = values.getString("openid");
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openId);
                    getUnionId(openId);
                }
            } catch (Exception e) {
            }
        }
    };

    public void LoginQQ() {
        Tencent.setIsPermissionGranted(true);

        // A saved session, if any, is applied first; if the access token is still empty, the
        // session is loaded again into the SDK cache. login() is called in every case.
        JSONObject session = mTencent.loadSession("YOUR_QQ_APP_ID");
        if (session != null) {
            initOpenidAndToken(session);
            if (TextUtils.isEmpty(mTencent.getAccessToken())) {
                mTencent.initSessionCache(mTencent.loadSession("YOUR_QQ_APP_ID"));//获取本地session
            }
        }
        mTencent.login(this, "all", loginListener);

    }

    /**
     * Uses the same parsing and all-non-empty rule as loginListener but does not fetch the
     * profile. It is static because it writes to the static mTencent.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    private void getUnionId(String openid) {
        // Acts only when a valid session is present; cancel and error callbacks do nothing, so a
        // failed profile fetch ends the QQ flow silently.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new DefaultUiListener() {
                @Override
                public void onComplete(final Object response) {
                    if (null != response) {
                        JSONObject jo = (JSONObject) response;
                        try {
                            final String nickName = jo.getString("nickname");
                            final String smallHeaderImg = jo.getString("figureurl_qq_1");
                            // The profile's nickname and figureurl_qq_1 image are forwarded with
                            // the openid captured by this listener.
                            qqLogin(smallHeaderImg, "unionid",nickName,openid);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(UiError e) {
                }
            };
            UserInfo userInfo = new UserInfo(PhoneLoginActivity.this, mTencent.getQQToken());
            userInfo.getUserInfo(listener);
        }
    }

    /**
     * Rejects a null or empty JSON response with a "login failed" toast and otherwise hands the
     * object to doComplete. The base doComplete does nothing, so subclasses supply the behaviour;
     * the error toast joins the message and code with no separator.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                AppToast.show("登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                AppToast.show("登录失败");
                return;
            }
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            AppToast.show(e.errorMessage + e.errorCode);

        }

        @Override
        public void onCancel() {
            AppToast.show("登录取消");

        }

        @Override
        public void onWarning(int i) {

        }

    }

    //qq第三方登录
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the SDK with loginListener. When both the request and result
        // codes match the values below, the data is additionally passed to handleResultData.
        super.onActivityResult(requestCode, resultCode, data);
          /*记得在使用QQ分享或者授权的Activity中，重写Activity的onActivityResult方法，并添加如下代码，
            这样才能接收到分享以及授权的回调結果*/
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        // QQ 登录请求的返回结果
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, loginListener);
            }
        }
    }
    /**
     * The body also carries the stored "deviceNo" preference and a fixed version "1". A non-empty
     * token is stored, the stack is cleared and MainActivity opens. Any other response opens
     * OtherLoginCheckActivity with getAuth() under "auth", which that screen posts as authCode;
     * this screen is left on the stack.
     */
    public void qqLogin(String avatar,String union_id,String nickname,String openid) {
        RestClient.builder()
                .url("thirdParty/qq/login")
                .requestBody(new HashMap<String, Object>() {
                    {
                        put("userHeader", avatar);//用户头像
                        put("unionId", union_id);
                        put("userName", nickname);//昵称
                        put("openid", openid);//用户标识
                        put("deviceNo", AppPreference.getString("deviceNo"));//设备号
                        put("version", "1");
                    }
                })
                .success(new ISuccess<UserInfoVo>() {
                    @Override
                    public void onSuccess(UserInfoVo response) {
                        if (response.getToken() != null && response.getToken().length() > 0) {
                            AppToast.show("登录成功！");
                            AppCore.setLauncher(true);
                            AppPreference.putString("Authorization", response.getToken());
                            ActivityUtils.finishAllActivities();
                            startActivity(new Intent(PhoneLoginActivity.this, MainActivity.class));
                        }else {//跳转到绑定手机号
                            Intent intent = new Intent(PhoneLoginActivity.this, OtherLoginCheckActivity.class);
                            intent.putExtra("auth", response.getAuth());
                            startActivity(intent);
                        }
                    }
                })

                .build()
                .post();
    }



}
