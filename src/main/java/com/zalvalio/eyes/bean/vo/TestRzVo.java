/*
 * Holds today's and this week's test data for each eye as strings, together with a testOK value.
 */
package com.zalvalio.eyes.bean.vo;

/**
 * 右眼数据、左眼数据
 */
public class TestRzVo {

    /**
     * The four data strings start out empty, so their getters return non-null text unless a setter
     * is later passed null.
     */
    private String weekRightTestData="";
    private String todayRightTestData="";
    private String todayLeftTestData="";
    private String weekLeftTestData="";
    /**
     * Unlike the data fields, testOK has no initializer and reads null until it is set.
     */
    private String testOK;

    public String getTestOK() {
        return testOK;
    }

    public void setTestOK(String testOK) {
        this.testOK = testOK;
    }

    public String getWeekRightTestData() {
        return weekRightTestData;
    }

    public void setWeekRightTestData(String weekRightTestData) {
        this.weekRightTestData = weekRightTestData;
    }

    public String getTodayRightTestData() {
        return todayRightTestData;
    }

    public void setTodayRightTestData(String todayRightTestData) {
        this.todayRightTestData = todayRightTestData;
    }

    public String getTodayLeftTestData() {
        return todayLeftTestData;
    }

    public void setTodayLeftTestData(String todayLeftTestData) {
        this.todayLeftTestData = todayLeftTestData;
    }

    public String getWeekLeftTestData() {
        return weekLeftTestData;
    }

    public void setWeekLeftTestData(String weekLeftTestData) {
        this.weekLeftTestData = weekLeftTestData;
    }
}
