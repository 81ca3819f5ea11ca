// Plain stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.authorize.model.Authorization:
// the fields of a sign-in request and of its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request {
        /** Comma-separated permissions asked for. */
        public String scope;
        /** Class name of the app's activity that receives the answer. */
        public String callerLocalEntry;
    }

    public static class Response extends BaseResp {
        /** The one-time code that the app exchanges for an access token. */
        public String authCode;
    }
}
