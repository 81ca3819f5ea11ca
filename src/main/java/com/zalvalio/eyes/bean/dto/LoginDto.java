package com.zalvalio.eyes.bean.dto;

/**
 * Body of user/login (user name or phone, and password) and of user/loginByPhone (phone and SMS code).
 */
public class LoginDto {

    private String userName;
    private String password;
    private String imeiMD5;
    private String oaidMD5;
    private String deviceNo;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public void setImeiMD5(String imeiMD5) {
        this.imeiMD5 = imeiMD5;
    }

    public void setOaidMD5(String oaidMD5) {
        this.oaidMD5 = oaidMD5;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
