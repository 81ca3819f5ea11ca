/*
 * A user profile: openid, nickname, unionid and headimgurl, the lower-case names of WeChat's
 * user-info reply, all read-only.
 */
package com.zalvalio.eyes.bean.vo;

public class WechatUserVo {

    private String openid;
    private String nickname;
    private String unionid;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
