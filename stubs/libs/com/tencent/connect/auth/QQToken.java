// Plain stand-in for the QQ open SDK's com.tencent.connect.auth.QQToken: the app id, access token and
// open id of a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public final String accessToken;
    public final String openId;

    public QQToken(String appId, String accessToken, String openId) {
        this.appId = appId;
        this.accessToken = accessToken;
        this.openId = openId;
    }
}
