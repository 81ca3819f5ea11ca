// Plain stand-in for the Douyin open SDK's com.bytedance.sdk.open.douyin.api.DouYinOpenApi (a sign-in
// service no machine here has): no Douyin app is there to authorize, so nothing is started and no
// intent ever carries its answer.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {

    /** @return false: the request was not sent */
    public boolean authorize(Authorization.Request request) {
        return false;
    }

    /** @return false: the intent holds no Douyin answer, which the handler is told of */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        handler.onErrorIntent(intent);
        return false;
    }
}
