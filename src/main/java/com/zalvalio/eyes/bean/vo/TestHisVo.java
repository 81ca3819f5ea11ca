/*
 * One history row: testTime, leftDate, rightDate, testOK and testType3, all Strings with getters
 * only, so any numeric reading or comparison needs parsing first.
 */
package com.zalvalio.eyes.bean.vo;

public class TestHisVo {

    private String testTime;
    private String leftDate;
    private String rightDate;
    private String testOK;
    private String testType3;

    public String getTestTime() {
        return testTime;
    }

    public String getLeftDate() {
        return leftDate;
    }

    public String getRightDate() {
        return rightDate;
    }

    public String getTestOK() {
        return testOK;
    }

    public String getTestType3() {
        return testType3;
    }
}
