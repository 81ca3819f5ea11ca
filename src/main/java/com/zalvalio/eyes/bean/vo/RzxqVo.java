/*
 * A real name and ID card number, read-only, with no setters.
 */
package com.zalvalio.eyes.bean.vo;

public class RzxqVo {

    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
