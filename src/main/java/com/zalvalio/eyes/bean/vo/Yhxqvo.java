/*
 * Read-only profile of one user: avatar, names, mobile, area, level, age and sex, then four vision
 * readings and two further area names. Every field is a String, level and age included, so numeric
 * use needs parsing, and a missing one is null.
 */
package com.zalvalio.eyes.bean.vo;

public class Yhxqvo {

    private String userHeader;
    private String realName;
    private String userName;
    private String userMobile;
    private String areaName;
    private String userLevel;
    private String userAge;
    private String userSex;
    /**
     * Last and average readings are kept per eye, left and right, as separate Strings.
     */
    private String lastLeftVision;
    private String lastRightVision;
    private String avgLeftVision;
    private String avgRightVision;
    /**
     * ipAreaName and phoneAreaName sit beside areaName as separate values; nothing here picks one.
     */
    private String ipAreaName;
    private String phoneAreaName;

    public String getUserHeader() {
        return userHeader;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getLastLeftVision() {
        return lastLeftVision;
    }

    public String getLastRightVision() {
        return lastRightVision;
    }

    public String getAvgLeftVision() {
        return avgLeftVision;
    }

    public String getAvgRightVision() {
        return avgRightVision;
    }

    public String getIpAreaName() {
        return ipAreaName;
    }

    public String getPhoneAreaName() {
        return phoneAreaName;
    }
}
