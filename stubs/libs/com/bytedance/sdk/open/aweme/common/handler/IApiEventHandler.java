// Plain stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler:
// the receiver of Douyin's answers, which DouYinOpenApi.handleIntent hands an intent's content to.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {

    /** Douyin's answer to a request of the app, such as a sign-in. */
    void onResp(BaseResp resp);

    /** An intent that holds no answer of Douyin. */
    void onErrorIntent(Intent intent);
}
