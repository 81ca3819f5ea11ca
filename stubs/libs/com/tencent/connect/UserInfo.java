// Plain stand-in for the QQ open SDK's com.tencent.connect.UserInfo (a sign-in service no machine here has):
// the QQ user-info service cannot be reached, so every request ends in onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, Tencent.UNAVAILABLE));
    }
}
