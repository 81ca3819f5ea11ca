/*
 * Serializable holder for a mobile number, its masked form, a points string and a withdrawable
 * amount.
 */
package com.zalvalio.eyes.bean.vo;

import java.io.Serializable;

public class KtxVo implements Serializable {

    private String userMobile;

    private String points;

    /**
     * Stored apart from userMobile, and nothing here masks the number, so the setter must be given
     * the masked text itself.
     */
    private String maskedUserMobile;

    /**
     * A double that reads 0.0 until set; binary floating point may not hold every decimal amount
     * exactly.
     */
    private double withDrawableAmount;

    public String getMaskedUserMobile() {
        return maskedUserMobile;
    }

    public void setMaskedUserMobile(String maskedUserMobile) {
        this.maskedUserMobile = maskedUserMobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public double getWithDrawableAmount() {
        return withDrawableAmount;
    }

    public void setWithDrawableAmount(double withDrawableAmount) {
        this.withDrawableAmount = withDrawableAmount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
