/*
 * Holds one test history row: test data and averages for each eye, a person's names, age, sex,
 * area code and header, plus a testOK value and a test time. Every field is a String, so numbers
 * and times arrive as text, and the class neither parses nor validates them. Each field has one
 * getter and one setter that simply read or assign it.
 */
package com.zalvalio.eyes.bean.vo;

public class TestHisChengshi {


    /**
     * The underscore in these field names carries into the accessor names, such as
     * getTestData_left, so bean-style property names keep the underscore as well.
     */
    private String testData_left;
    private String testData_right;
    /**
     * Each average is stored next to its eye's own value but is never computed here, so whoever
     * fills the object must supply both.
     */
    private String testData_right_avg;
    private String realName;
    private String testData_left_avg;
    private String areaCode;

    /**
     * Age is a String, so sorting or comparing ages needs the caller to parse it first.
     */
    private String userAge;
    private String userSex;
    private String userName;
    private String userHeader;

    /**
     * testOK is free text, and this class gives no meaning to any of its values.
     */
    private String testOK;
    /**
     * The time is kept exactly as the string it was set with, and no format is enforced.
     */
    private String testTime;

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTestData_left() {
        return testData_left;
    }

    public void setTestData_left(String testData_left) {
        this.testData_left = testData_left;
    }

    public String getTestData_right() {
        return testData_right;
    }

    public void setTestData_right(String testData_right) {
        this.testData_right = testData_right;
    }

    public String getTestData_right_avg() {
        return testData_right_avg;
    }

    public void setTestData_right_avg(String testData_right_avg) {
        this.testData_right_avg = testData_right_avg;
    }

    public String getTestData_left_avg() {
        return testData_left_avg;
    }

    public void setTestData_left_avg(String testData_left_avg) {
        this.testData_left_avg = testData_left_avg;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getTestOK() {
        return testOK;
    }

    public void setTestOK(String testOK) {
        this.testOK = testOK;
    }
}
