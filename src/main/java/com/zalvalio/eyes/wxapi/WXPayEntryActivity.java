/*
 * Receives WeChat SDK results: onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp here. A successful payment is confirmed with the app server for
 * the saved order id. Then both VIP pay screens close and the success screen opens. A login result
 * exchanges the code for an access token and openid, loads the WeChat profile, and always logs in
 * to the app server with it. Each callback finishes the activity once it has dispatched.
 */
package com.zalvalio.eyes.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvalio.eyes.bean.vo.AliPayVo;
import com.zalvalio.eyes.bean.vo.UserInfoVo;
import com.zalvalio.eyes.bean.vo.WechatUserVo;
import com.zalvalio.eyes.bean.vo.WechatVo;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.OtherLoginCheckActivity;
import com.zalvalio.eyes.ui.activity.SVipPayActivity;
import com.zalvalio.eyes.ui.activity.VipPayActivity;
import com.zalvalio.eyes.ui.activity.VipPaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "com.zalvalio.eyes.wxapi.WXPayEntryActivity";

    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private IWXAPI api;

    private static final String APPID = "YOUR_WECHAT_APP_ID";
    private static final String SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * 授权登录
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api is set only here, and onNewIntent needs it, so onCreate must have run first.
        api = WXAPIFactory.createWXAPI(this, APPID, false);

        try {
            // A parse failure is printed and swallowed, so onCreate still completes.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest WeChat result when the existing
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void done() {
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not processed; the activity simply closes.
        done();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: 微信支付回调
        if (baseResp.getType() == 5) {
            // 0 is success. Only ERR_USER_CANCEL counts as cancelled, and every other non-zero
            // code, -1 for example, shows the failure toast.
            if (baseResp.errCode == 0) {
                AppToast.show("支付成功！");

                // The success screen waits for the server to answer about the order id stored
                // under weixin_orderid. The first success toast shows before that reply, and the
                // second one after it.
                RestClient.builder()
                        .url("frameCard/cardOrder/state")
                        .params(new HashMap<String, Object>() {{
                            put("id", AppPreference.getString("weixin_orderid"));
                        }})
                        .success(new ISuccess<AliPayVo>() {
                            @Override
                            public void onSuccess(AliPayVo result) {
                                AppToast.show("支付成功！");
                                // Both the VIP and SVIP pay screens are closed, whichever one
                                // started the payment.
                                ActivityUtils.finishActivity(VipPayActivity.class);
                                ActivityUtils.finishActivity(SVipPayActivity.class);
                                Intent intent = new Intent(WXPayEntryActivity.this, VipPaySuccessActivity.class);
                                intent.putExtra("payMethod", "微信支付");
                                intent.putExtra("payName", result.getOrderNo());
                                // The order number comes from the server reply, while the price is
                                // read back from the weixin_price preference.
                                intent.putExtra("price", AppPreference.getString("weixin_price"));
                                startActivity(intent);
                            }
                        })
                        .build()
                        .get();

            } else if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                AppToast.show("支付失败！");
            } else {
                AppToast.show("取消支付！");
            }
        } else {
            // Non-payment responses are sorted by errCode. Denied and cancelled responses show a
            // toast, only ERR_OK continues, and other codes just close.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 用户拒绝授权
                    Toast.makeText(WXPayEntryActivity.this, "用户拒绝微信授权", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    Toast.makeText(WXPayEntryActivity.this, "用户取消微信登录", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //用户同意
                    switch (baseResp.getType()) {
                        // Only a type 1 response with ERR_OK starts the token exchange; other
                        // types close without further work.
                        case RETURN_MSG_TYPE_LOGIN://微信登陆回调
                            Toast.makeText(WXPayEntryActivity.this, "用户同意微信授权", Toast.LENGTH_SHORT).show();

                            //拿到了微信返回的code,立马再去请求access_token
                            String code = ((SendAuth.Resp) baseResp).code;
                            doGetRequestToGetAccessTokenAndOpenId(APPID, SECRET, code);
                            break;
                    }
                    break;
            }
        }

        // Runs for every response, whether or not a server request was started above.
        done();
    }

    /**
     * 通过code获取access_token和openid
     */
    private void doGetRequestToGetAccessTokenAndOpenId(String appId, String secret, String code) {
        // The code, app id and secret are sent as query parameters to the WeChat OAuth token
        // endpoint. The reply's token and openid go straight into the profile request.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + appId + "&secret=" + secret + "&code=" + code + "&grant_type=authorization_code";

        RestClient.builder()
                .url(url)
                .success(new ISuccess<WechatVo>() {
                    @Override
                    public void onSuccess(WechatVo result) {
                        doGetRequestWeChatUserInfo(result.getAccess_token(), result.getOpenid());
                    }
                })
                .build()
                .get();
    }

    /**
     * 拿着access_token和openid去请求用户信息
     */
    private void doGetRequestWeChatUserInfo(String accessToken, String openId) {
        // Loads the WeChat profile for the token and openid returned by the previous request.
        String url = "https://api.weixin.qq.com/sns/userinfo?" + "access_token=" + accessToken + "&openid=" + openId;

        RestClient.builder()
                .url(url)
                .success(new ISuccess<WechatUserVo>() {
                    @Override
                    public void onSuccess(WechatUserVo result) {
                        // Logs in with just the four profile fields as strings; unlike the other
                        // entry activity, it sends no version or deviceNo and has no authOnly
                        // branch.
                        RestClient.builder()
                                .url("thirdParty/wechat/login")
                                .requestBody(new HashMap<String, String>() {{
                                    put("userHeader", result.getHeadimgurl());
                                    put("unionId", result.getUnionid());
                                    put("userName", result.getNickname());
                                    put("openid", result.getOpenid());
                                }})
                                .success(new ISuccess<UserInfoVo>() {
                                    @Override
                                    public void onSuccess(UserInfoVo result) {
                                        // A non-empty token is saved as Authorization, all
                                        // activities are closed and MainActivity starts. A null or
                                        // empty token opens OtherLoginCheckActivity with the
                                        // server's auth value.
                                        if (result.getToken() != null && result.getToken().length() > 0) {
                                            AppToast.show("登录成功！");
                                            AppCore.setLauncher(true);
                                            AppPreference.putString("Authorization", result.getToken());
                                            ActivityUtils.finishAllActivities();
                                            startActivity(new Intent(WXPayEntryActivity.this, MainActivity.class));
                                        } else {
                                            Intent intent = new Intent(WXPayEntryActivity.this, OtherLoginCheckActivity.class);
                                            intent.putExtra("auth", result.getAuth());
                                            startActivity(intent);
                                        }
                                    }
                                })
                                .build()
                                .post();
                    }
                })
                .build()
                .get();
    }
}
