/*
 * Carries a user's profile and session data as twenty-two String fields with paired getters and
 * setters. Flags and levels are strings rather than booleans or numbers, so callers compare their
 * text. No accessor validates or transforms its value.
 */
package com.zalvalio.eyes.bean.vo;

public class UserInfoVo {
    /**
     * The id is a String here, and UserVo has no userId field, so the two types do not share an id
     * property.
     */
    private String userId;
    private String userName;
    private String userHeader;
    private String shopCode;
    /**
     * Level and type are Strings here but Integers in UserVo, so copying values between the two
     * types needs a conversion in each direction.
     */
    private String userLevel;
    private String userType;
    /**
     * These four reg fields are separate plain strings, and setting one changes none of the
     * others.
     */
    private String regEmplee;
    private String regShop;
    private String regVip;
    private String regCar;
    /**
     * Kept apart from userName and userMobile, and nothing here copies one into the other.
     */
    private String userName2;
    private String userMobile2;
    private String userNameEn;
    private String userMobile;
    /**
     * Stored as given, with no date format enforced for this value.
     */
    private String loginOutTime;
    /**
     * Both need flags are strings, so a caller tests them by comparing text, and an unset flag
     * reads null rather than false.
     */
    private String isNeedReg;
    private String isNeedLogin;
    private String userShop;
    /**
     * The token is stored and returned exactly as set, and this class neither checks nor refreshes
     * it.
     */
    private String token;
    private String xiaoOpenId;
    private String auth;
    /**
     * Also a string flag, so an unset value reads null.
     */
    private String isNewUser;

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setXiaoOpenId(String xiaoOpenId) {
        this.xiaoOpenId = xiaoOpenId;
    }

    public String getXiaoOpenId() {
        return xiaoOpenId;
    }

    /**
     * The accessors from here on use this-qualified fields, which behaves the same as the
     * unqualified style above.
     */
    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return this.userId;
    }
    public void setUserName(String userName){
        this.userName = userName;
    }
    public String getUserName(){
        return this.userName;
    }
    public void setUserHeader(String userHeader){
        this.userHeader = userHeader;
    }
    public String getUserHeader(){
        return this.userHeader;
    }
    public void setShopCode(String shopCode){
        this.shopCode = shopCode;
    }
    public String getShopCode(){
        return this.shopCode;
    }
    public void setUserLevel(String userLevel){
        this.userLevel = userLevel;
    }
    public String getUserLevel(){
        return this.userLevel;
    }
    public void setUserType(String userType){
        this.userType = userType;
    }
    public String getUserType(){
        return this.userType;
    }
    public void setRegEmplee(String regEmplee){
        this.regEmplee = regEmplee;
    }
    public String getRegEmplee(){
        return this.regEmplee;
    }
    public void setRegShop(String regShop){
        this.regShop = regShop;
    }
    public String getRegShop(){
        return this.regShop;
    }
    public void setRegVip(String regVip){
        this.regVip = regVip;
    }
    public String getRegVip(){
        return this.regVip;
    }
    public void setRegCar(String regCar){
        this.regCar = regCar;
    }
    public String getRegCar(){
        return this.regCar;
    }
    public void setUserName2(String userName2){
        this.userName2 = userName2;
    }
    public String getUserName2(){
        return this.userName2;
    }
    public void setUserMobile2(String userMobile2){
        this.userMobile2 = userMobile2;
    }
    public String getUserMobile2(){
        return this.userMobile2;
    }
    public void setUserNameEn(String userNameEn){
        this.userNameEn = userNameEn;
    }
    public String getUserNameEn(){
        return this.userNameEn;
    }
    public void setUserMobile(String userMobile){
        this.userMobile = userMobile;
    }
    public String getUserMobile(){
        return this.userMobile;
    }
    public void setLoginOutTime(String loginOutTime){
        this.loginOutTime = loginOutTime;
    }
    public String getLoginOutTime(){
        return this.loginOutTime;
    }
    public void setIsNeedReg(String isNeedReg){
        this.isNeedReg = isNeedReg;
    }
    public String getIsNeedReg(){
        return this.isNeedReg;
    }
    public void setIsNeedLogin(String isNeedLogin){
        this.isNeedLogin = isNeedLogin;
    }
    public String getIsNeedLogin(){
        return this.isNeedLogin;
    }
    public void setUserShop(String userShop){
        this.userShop = userShop;
    }
    public String getUserShop(){
        return this.userShop;
    }
}
