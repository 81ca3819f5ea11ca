// Plain stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.common.model.BaseResp: the
// outcome of a request, errorCode 0 on success.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
