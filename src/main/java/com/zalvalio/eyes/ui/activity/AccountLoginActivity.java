/*
 * Login screen offering password, QQ, DouYin and WeChat sign-in, plus links to phone login,
 * password reset, registration and two agreement pages. Every login path except phone login is
 * gated on the agreement checkbox, whose state is mirrored into isSelect. QQ login runs
 * Tencent.login; onActivityResult forwards results to loginListener, which stores the token and
 * openid, fetches the QQ profile and posts it to the server. A returned token is saved as the
 * Authorization preference, all activities are finished and the next screen is started.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.commons.Conn;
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
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

/**
 * 功能描述【登录类】
 */
public class AccountLoginActivity extends BaseActivity {

    /********************** 基础组件 **********************/
    @BindView(R.id.userNameEditText)
    EditText userNameEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.select_image)
    CheckBox select_image;
    @BindView(R.id.wechat_image)
    ImageView wechat_image;
    @BindView(R.id.xieyi_text)
    TextView xieyi_text;
    /**
     * Mirrors the agreement checkbox; starts false, so every gated login is refused until the user
     * ticks the box.
     */
    private boolean isSelect = false;


    /********************** 初始化权限 **********************/
    /**
     * 需要初始化的权限
     */
    public String[] NEEDED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /********************** 基础方法 **********************/

    /**
     * 设置布局
     *
     * @return 布局id
     */
    @Override
    public Object setLayout() {
        return R.layout.activity_account_login;
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState 更新数据
     * @param rootView           控件集合
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Replaces the current thread's StrictMode policy with one permitting all operations,
        // applied before initView on every API above FROYO.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        initView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // Renders the agreement label as two coloured spans; tapping it opens the privacy page
        // handled in onViewClicked.
        xieyi_text.setText(Html.fromHtml("<font color='#8C8C8C'>我已阅读并同意</font><font color='#3B6BEB'>《用户隐私政策》</font>"));
        // Keeps isSelect in step with the checkbox on every toggle; no other code writes isSelect.
        select_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelect = isChecked;
            }
        });
        // Creates the shared static Tencent instance that LoginQQ, initOpenidAndToken and
        // getUnionId all use, so it must exist before any QQ path runs; onBindView ensures that.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.zalvalio.eyes.fileprovider");
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.login_text, R.id.forget_password_text, R.id.new_user_text
            , R.id.wechat_image, R.id.xieyi_text, R.id.xieyi_text2, R.id.phone_login_text, R.id.douyin_layout, R.id.qq_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // QQ, DouYin and WeChat each show the same toast and return without starting
            // authorization unless the agreement box is ticked.
            case R.id.qq_layout:
                if (!isSelect) {
                    AppToast.show("请勾选用户协议");
                    return;
                } else {
                    LoginQQ();
                }
                break;
            case R.id.douyin_layout:
                if (!isSelect) {
                    AppToast.show("请勾选用户协议");
                    return;
                } else {
                    douyinLogin();
                }
                break;
            case R.id.phone_login_text:
                // Phone login is not gated on the agreement, and finish() removes this screen so
                // back does not return here.
                startActivity(new Intent(AccountLoginActivity.this, PhoneLoginActivity.class));
                finish();
                break;
            // Password login does its own agreement and input checks inside login().
            case R.id.login_text:// 登录
                login();
                break;
            // 忘记密码
            case R.id.forget_password_text:
                startActivity(new Intent(AccountLoginActivity.this, ForgetPasswordActivity.class));
                break;
            // 新用户注册
            case R.id.new_user_text:
                startActivity(new Intent(AccountLoginActivity.this, RegisterActivity.class));
                break;
            // 微信登陆
            case R.id.wechat_image:
                if (!isSelect) {
                    AppToast.show("请勾选用户协议");
                    return;
                } else {
                    // The WXAuthorization instance is created with this activity and not stored.
                    new WXAuthorization(this);
                }
                break;
            // 隐私协议
            case R.id.xieyi_text:
                // Both agreement links open X5WebActivity with the page address passed under the
                // "url" key.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://wx.app.example/wx/#/pages/index/index?id=9D219A258C4F4CF69470CA6E01255B58");
                startActivity(X5WebActivity.class, bundle);
                break;
            // 会员协议
            case R.id.xieyi_text2:
                Bundle memberBundle = new Bundle();
                memberBundle.putString("url", "https://wx.app.example/wx/#/pages/index/index?id=4C61BB1E216849839545B59426910109");
                startActivity(X5WebActivity.class, memberBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Static so the static initOpenidAndToken can reach it; it stays null until initView runs.
     */
    public static Tencent mTencent;

    /**
     * QQ 登录回调
     */
    IUiListener loginListener = new BaseUiListener() {
        // Runs only for non-empty JSON responses, since BaseUiListener filters the rest. A missing
        // key makes getString throw, which is caught, so the flow stops with no message.
        @Override
        protected void doComplete(JSONObject values) {
            try {
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openId = values.getString("openid");
                // All three values must be non-empty before the session is stored; otherwise the
                // login ends here.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {  //保存token
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openId);
                    // getUnionId depends on the two calls above, since it first checks
                    // isSessionValid.
                    getUnionId(openId);
                }
            } catch (Exception e) {

            }
        }

    };

    /**
     * QQ 登录，先恢复已保存的会话
     */
    public void LoginQQ() {
        // Sets the permission flag before any other Tencent call in this method.
        Tencent.setIsPermissionGranted(true);
        // A saved session, if present, pre-fills token and openid; login below still runs in every
        // case.
        JSONObject session = mTencent.loadSession("YOUR_QQ_APP_ID");
        if (session != null) {
            initOpenidAndToken(session);
            // If the token is still empty after parsing, the same saved session is loaded again
            // into the session cache.
            if (TextUtils.isEmpty(mTencent.getAccessToken())) {
                mTencent.initSessionCache(mTencent.loadSession("YOUR_QQ_APP_ID"));
            }
        }
        // The result goes to loginListener; onActivityResult below forwards activity results to
        // it.
        mTencent.login(this, "all", loginListener);
    }

    /**
     * 已有 Open Id 和 Access Token，可以直接调用该方法
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        // Same rule as loginListener: all three keys must be present and non-empty, else nothing
        // is set; the exception from a missing key is caught. Needs mTencent already created.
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

    /**
     * Returns quietly when there is no instance or no valid session; otherwise requests the QQ
     * profile and, from its nickname and figureurl_qq_1 fields, calls qqLogin with the given
     * openid and the fixed string "unionid" as unionId.
     */
    private void getUnionId(final String openid) {
        if (null == mTencent || !mTencent.isSessionValid())
            return;
        IUiListener listener = new DefaultUiListener() {
            @Override
            public void onComplete(final Object response) {
                if (null == response) {
                    return;
                }
                JSONObject json = (JSONObject) response;
                try {
                    final String nickname = json.getString("nickname");
                    final String figureurl_qq = json.getString("figureurl_qq_1");
                    qqLogin(figureurl_qq, "unionid", nickname, openid);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancel() {
                AppToast.show("CANCEL");
            }

            @Override
            public void onError(UiError e) {

            }
        };
        // The profile request uses the token held by mTencent, which is why the session must be
        // valid first.
        UserInfo userInfo = new UserInfo(this, mTencent.getQQToken());
        userInfo.getUserInfo(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is offered to the Tencent SDK with loginListener; only the request
        // and result code pair checked below is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, loginListener);
            }
        }

    }

    /**
     * Posts the profile, device number and version "1" to thirdParty/qq/login. A non-empty token
     * in the reply means the login succeeded: it is saved as Authorization, all activities are
     * finished and MainActivity starts. Otherwise the reply's auth value goes to
     * OtherLoginCheckActivity and this screen stays open.
     */
    public void qqLogin(final String userHeader, final String unionId, final String userName, final String openid) {
        RestClient.builder()
                .url("thirdParty/qq/login")
                .requestBody(new HashMap<String, Object>() {{
                    put("userHeader", userHeader);
                    put("unionId", unionId);
                    put("userName", userName);
                    put("openid", openid);
                    put("deviceNo", AppPreference.getString("deviceNo"));
                    put("version", "1");
                }})
                .success(new ISuccess<UserInfoVo>() {
                    @Override
                    public void onSuccess(UserInfoVo result) {
                        if (result.getToken() != null && result.getToken().length() > 0) {
                            AppToast.show("登录成功！");
                            AppCore.setLauncher(true);
                            AppPreference.putString("Authorization", result.getToken());
                            // Finishing all activities before starting MainActivity leaves the new
                            // screen as the only one in the stack.
                            ActivityUtils.finishAllActivities();
                            startActivity(new Intent(AccountLoginActivity.this, MainActivity.class));
                        } else {
                            Intent intent = new Intent(AccountLoginActivity.this, OtherLoginCheckActivity.class);
                            intent.putExtra("auth", result.getAuth());
                            startActivity(intent);
                        }
                    }
                })
                .build().post();
    }

    /**
     * Filters QQ responses: null or an empty JSON object shows a failure toast, anything else is
     * passed to doComplete. Errors and warnings are ignored and cancel shows a toast;
     * loginListener overrides only doComplete.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                AppToast.show("登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse != null && jsonResponse.length() == 0) {
                AppToast.show("登录失败");
                return;
            }
            doComplete(jsonResponse);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {
            AppToast.show("登录取消");

        }

        @Override
        public void onWarning(int p0) {

        }
    }

    /**
     * 登录方法
     */
    public void login() {
        // Checks the agreement, then the phone number, then the password, in that order, reporting
        // only the first failure. On success the token is stored, all activities are finished, and
        // a new user (isNewUser equal to "1") goes to TxxxActivity while anyone else goes to
        // MainActivity.
        if (!isSelect) {
            AppToast.show("请勾选用户协议");
            return;
        } else {
            final String userName = userNameEditText.getText().toString();
            final String password = passwordEditText.getText().toString();
            if (StringUtils.isEmpty(userName)) {
                AppToast.show("请输入手机号");
            } else if (StringUtils.isEmpty(password)) {
                AppToast.show("请输入密码");
            } else {
                Conn.login(new LoginDto(userName, password), new ISuccess<UserInfoVo>() {
                    @Override
                    public void onSuccess(UserInfoVo result) {
                        AppCore.setLauncher(true);
                        AppPreference.putString("Authorization", result.getToken());
                        ActivityUtils.finishAllActivities();
                        if ("1".equals(result.getIsNewUser())) {
                            startActivity(TxxxActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }
                    }
                });
            }
        }

    }

    /**
     * 抖音登录
     */
    public void douyinLogin() {
        /** 获取 OpenApi 实例 */
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(this);

        /** 填写必要参数，发起授权 */
        Authorization.Request request = new Authorization.Request();
        // Requests user info plus trial.whitelist; the authorization result returns to the entry
        // activity named on the next line, not to this screen.
        request.scope = "user_info,trial.whitelist";
        request.callerLocalEntry = "com.zalvalio.eyes.douyinapi.DouYinEntryActivity";
        douyinOpenApi.authorize(request);

    }

    /**
     * 初始化权限完毕后调用
     *
     * @param hasAllGranted 是否所有权限都已开启
     */
    @Override
    protected void afterPermissions(boolean hasAllGranted) {

    }

    /**
     * 需要初始化的权限
     *
     * @return
     */
    @Override
    protected String[] needPermissions() {
        // Storage read and write and phone state are requested through the base class; since
        // afterPermissions is empty, granting or denying them does not change this screen.
        return NEEDED_PERMISSIONS;
    }
}
