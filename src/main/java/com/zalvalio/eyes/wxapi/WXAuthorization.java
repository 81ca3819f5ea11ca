package com.zalvalio.eyes.wxapi;

import android.content.Context;

import com.zalvalio.eyes.utils.WxUtils;

/**
 * Asks WeChat for the user's authorisation (scope snsapi_userinfo); the reply lands in
 * WXEntryActivity.onResp.
 */
public class WXAuthorization {

    public WXAuthorization(Context context) {
        WxUtils.regToWx(context);
        WxUtils.loginToWx();
    }
}
