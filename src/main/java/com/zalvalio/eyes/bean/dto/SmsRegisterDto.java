/*
 * The constructor takes the five form fields; the three device fields start null and are filled by
 * setters afterwards.
 */
package com.zalvalio.eyes.bean.dto;

/**
 * Body of user/register.
 */
public class SmsRegisterDto {

    private String userName;
    private String inviteCode;
    private String userMobile;
    private String password;
    private String verifyCode;
    private String deviceNo;
    private String imeiMD5;
    private String oaidMD5;

    /**
     * No argument is checked or trimmed; each is stored exactly as given.
     */
    public SmsRegisterDto(String userName, String inviteCode, String userMobile, String password, String verifyCode) {
        this.userName = userName;
        this.inviteCode = inviteCode;
        this.userMobile = userMobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    /**
     * Device identifiers are not required by the constructor, so any setter left uncalled leaves
     * its field null.
     */
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setImeiMD5(String imeiMD5) {
        this.imeiMD5 = imeiMD5;
    }

    public void setOaidMD5(String oaidMD5) {
        this.oaidMD5 = oaidMD5;
    }
}
