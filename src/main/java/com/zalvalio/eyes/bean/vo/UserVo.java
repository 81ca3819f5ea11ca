/*
 * Holds a user's full profile: myopia details, identity and contact fields, account balance and
 * integral, expiry dates and device counts. Most fields are Strings; only userLevel and userType
 * are Integers, and those read null until set. The class does no parsing, so dates, money and
 * counts stay in whatever text form they were set in.
 */
package com.zalvalio.eyes.bean.vo;

public class UserVo {

    /**
     * The degree and its name are two separate fields, and setting one does not update the other.
     */
    private String myopiaDegree;
    private String myopiaDegreeName;
    private String realName;
    /**
     * userCode and viewCode are independent strings, each with its own accessors.
     */
    private String userCode;
    private String viewCode;
    private String viewPsw;
    /**
     * Boxed Integers, so they can be null, and unboxing an unset value in calling code throws
     * NullPointerException.
     */
    private Integer userLevel;
    private Integer userType;

    /**
     * empType is a String while userType is an Integer, so the two need different kinds of
     * comparison.
     */
    private String empType;
    private String userName;
    private String userNameEn;
    /**
     * Kept as a free-form string, and the class checks neither its length nor its format.
     */
    private String userIdcard;
    private String userMobile;
    private String userMobile2;
    /**
     * Photo and header are separate strings, and each setter changes only its own field.
     */
    private String userPhoto;
    private String userHeader;
    private String userSex;
    /**
     * Age is text, so ordering users by age needs parsing first.
     */
    private String userAge;
    private String areaCode;
    /**
     * The two openid fields sit side by side with their own accessors, and neither falls back to
     * the other when unset.
     */
    private String userOpenid;

    private String userOpenidXiao;

    private String userLable;

    /**
     * Balance and integral are strings, so sums or comparisons must parse them first.
     */
    private String userBalance;// 账户余额
    private String userIntegral; // 账户积分
    /**
     * Both expiry dates are plain strings, and this class enforces no format and no ordering
     * between them.
     */
    private String expireDate ; // 截止时间
    /**
     * The two device fields are held apart, and nothing here checks one against the other.
     */
    private String deviceno;// 多设备
    private String deviceNumber;// 可用设备

    private String svipExpireDate;// vip可使用截至时间
    /**
     * These accessors appear before the areaNames field they use, which Java allows because field
     * order does not matter to methods.
     */
    public String getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    /**
     * Separate from areaCode, and nothing here derives the names from the code.
     */
    private String areaNames;


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMyopiaDegree() {
        return myopiaDegree;
    }

    public void setMyopiaDegree(String myopiaDegree) {
        this.myopiaDegree = myopiaDegree;
    }

    public String getMyopiaDegreeName() {
        return myopiaDegreeName;
    }

    public void setMyopiaDegreeName(String myopiaDegreeName) {
        this.myopiaDegreeName = myopiaDegreeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserMobile2() {
        return userMobile2;
    }

    public void setUserMobile2(String userMobile2) {
        this.userMobile2 = userMobile2;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    /**
     * Returns the boxed value unchanged, so a null level passes straight through to the caller.
     */
    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserOpenid() {
        return userOpenid;
    }

    public void setUserOpenid(String userOpenid) {
        this.userOpenid = userOpenid;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public String getUserLable() {
        return userLable;
    }

    public void setUserLable(String userLable) {
        this.userLable = userLable;
    }

    public String getUserOpenidXiao() {
        return userOpenidXiao;
    }

    public void setUserOpenidXiao(String userOpenidXiao) {
        this.userOpenidXiao = userOpenidXiao;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDeviceno() {
        return deviceno;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getSvipExpireDate() {
        return svipExpireDate;
    }

    public void setSvipExpireDate(String svipExpireDate) {
        this.svipExpireDate = svipExpireDate;
    }
}
