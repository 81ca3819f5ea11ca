/*
 * A token and isNewUser, the latter kept as a String, not a boolean.
 */
package com.zalvalio.eyes.bean.vo;

public class TokenVo {

    private String token;
    private String isNewUser;

    public String getToken() {
        return token;
    }

    public String getIsNewUser() {
        return isNewUser;
    }
}
