/*
 * Carries chart series as three parallel lists: date labels, right-eye readings and left-eye
 * readings.
 */
package com.zalvalio.eyes.bean.vo;

import java.util.List;

/**
 * 右眼数据、左眼数据
 */
public class TestChartVo {

    /**
     * Setters keep the list reference they are given without copying it, and nothing here checks
     * that the three lists have the same length.
     */
    private List<String> date;
    private List<Float> rightTestData;
    private List<Float> leftTestData;

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public List<Float> getRightTestData() {
        return rightTestData;
    }

    public void setRightTestData(List<Float> rightTestData) {
        this.rightTestData = rightTestData;
    }

    public List<Float> getLeftTestData() {
        return leftTestData;
    }

    public void setLeftTestData(List<Float> leftTestData) {
        this.leftTestData = leftTestData;
    }
}
