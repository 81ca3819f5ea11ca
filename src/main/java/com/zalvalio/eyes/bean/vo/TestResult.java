/*
 * Holds one test outcome, the data and average for each eye plus a percentPeople figure, all as
 * strings.
 */
package com.zalvalio.eyes.bean.vo;

public class TestResult {

    /**
     * These field names match those in TestHisChengshi, so both types expose the same bean
     * property names for the eye data.
     */
    private String testData_left;
    private String testData_left_avg;
    /**
     * The right-eye pair mirrors the left-eye pair, and each field is set on its own.
     */
    private String testData_right;
    private String testData_right_avg;
    /**
     * Stored as text, and nothing here computes or range-checks the percentage.
     */
    private String percentPeople;

    public String getTestData_left() {
        return testData_left;
    }

    public void setTestData_left(String testData_left) {
        this.testData_left = testData_left;
    }

    public String getTestData_left_avg() {
        return testData_left_avg;
    }

    public void setTestData_left_avg(String testData_left_avg) {
        this.testData_left_avg = testData_left_avg;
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

    public String getPercentPeople() {
        return percentPeople;
    }

    public void setPercentPeople(String percentPeople) {
        this.percentPeople = percentPeople;
    }
}
