/*
 * access_token and openid, named with the underscore the token reply uses.
 */
package com.zalvalio.eyes.bean.vo;

public class WechatVo {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
