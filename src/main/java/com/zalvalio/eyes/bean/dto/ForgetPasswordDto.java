package com.zalvalio.eyes.bean.dto;

/**
 * Body of user/updatePassword: the phone, its SMS code and the new password.
 */
public class ForgetPasswordDto {

    private String userMobile;
    private String verifyCode;
    private String password;

    public ForgetPasswordDto(String userMobile, String verifyCode, String password) {
        this.userMobile = userMobile;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
