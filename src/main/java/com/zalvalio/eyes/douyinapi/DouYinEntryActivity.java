/*
 * Four hops: the SDK calls onResp, getAccessToken trades the code over HTTP GET, getUserInfo reads
 * the profile on a worker thread and returns to the UI thread, and login sends a WechatLoginDto
 * built from Douyin's open_id, nickname, union_id and avatar. A returned token is stored under the
 * "Authorization" preference that AuthorizationInterceptor reads.
 */
package com.zalvalio.eyes.douyinapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.zalvalio.eyes.bean.dto.WechatLoginDto;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.commons.ApiClient;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.OtherLoginCheckActivity;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

/**
 * Douyin's sign-in answer (callerLocalEntry of the login screens): the auth code is exchanged for a
 * token, the user's profile is read, then thirdParty/tiktok/login signs in, or a new account goes to
 * OtherLoginCheckActivity to bind a phone, as in the WeChat entry.
 */
public class DouYinEntryActivity extends AppCompatActivity implements IApiEventHandler {

    private static final String CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";
    private static final String CLIENT_SECRET = "YOUR_DOUYIN_CLIENT_SECRET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launch intent and calls back onResp or onErrorIntent on this
        // activity.
        DouYinOpenApiFactory.create(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Anything other than a successful authorisation response, a cancelled one included, only
        // shows the failure toast.
        if (resp instanceof Authorization.Response && resp.isSuccess()) {
            getAccessToken(((Authorization.Response) resp).authCode);
        } else {
            AppToast.show("抖音授权失败");
        }
        // The activity finishes on every outcome as soon as onResp has started the token request.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // A malformed or unrecognised intent just closes the screen with no message.
        finish();
    }

    /** 通过 code 获取 access_token 和 open_id */
    private void getAccessToken(String code) {
        RestClient.builder()
                .url("https://open.douyin.com/oauth/access_token/")
                .params("client_key", CLIENT_KEY)
                .params("client_secret", CLIENT_SECRET)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .success(new ISuccess<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The token and open_id sit inside the reply's data object, as in
                        // {"data":{"open_id":"o1","access_token":"t1"}}, and feed getUserInfo
                        // directly.
                        JSONObject data = JSONObject.parseObject(response).getJSONObject("data");
                        getUserInfo(data.getString("open_id"), data.getString("access_token"));
                    }
                })
                .build()
                .get();
    }

    /** ApiClient blocks, so the profile is read off the main thread. */
    private void getUserInfo(String openId, String accessToken) {
        new Thread(() -> {
            String info = ApiClient.getUserInfo(openId, accessToken);
            // A null reply ends the thread quietly: no toast and no sign-in.
            if (info == null) {
                return;
            }
            JSONObject user = JSONObject.parseObject(info).getJSONObject("data");
            // login is posted back to the main thread because it shows toasts and starts
            // activities.
            runOnUiThread(() -> login(new WechatLoginDto(user.getString("open_id"), user.getString("nickname"),
                    user.getString("union_id"), user.getString("avatar"))));
        }).start();
    }

    private void login(WechatLoginDto dto) {
        Conn.douyinLogin(dto, new ISuccess<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo result) {
                // The branch turns on the token alone: null and "" both count as no account.
                if (result.getToken() != null && result.getToken().length() > 0) {
                    AppToast.show("登录成功！");
                    AppCore.setLauncher(true);
                    // Saved before MainActivity starts, so any request made from then on carries
                    // it through AuthorizationInterceptor.
                    AppPreference.putString("Authorization", result.getToken());
                    // Every open activity, the login screens included, is closed first so
                    // MainActivity starts as the only screen.
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(DouYinEntryActivity.this, MainActivity.class));
                } else {
                    Intent intent = new Intent(DouYinEntryActivity.this, OtherLoginCheckActivity.class);
                    intent.putExtra("auth", result.getAuth());
                    startActivity(intent);
                }
            }
        });
    }
}
