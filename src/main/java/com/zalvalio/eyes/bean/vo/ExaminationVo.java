/*
 * Holds one set of vision results for a tested person: a naked and a corrected reading for each
 * eye.
 */
package com.zalvalio.eyes.bean.vo;

public class ExaminationVo {
    /**
     * Boxed Integer, so it stays null until set, unlike the float results below.
     */
    private Integer studentId; // 测试者Id
    /**
     * Primitive floats default to 0.0 when never set, so a reading of zero and a reading that was
     * never filled look the same to anyone reading this object.
     */
    private float nakedLeftResult; // 左眼裸视
    private float nakedRightResult; // 右眼裸视
    private float correctedLeftResult; // 左眼 矫正视力
    private float correctedRightResult; // 右眼 矫正视力

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public float getNakedLeftResult() {
        return nakedLeftResult;
    }

    public void setNakedLeftResult(float nakedLeftResult) {
        this.nakedLeftResult = nakedLeftResult;
    }

    public float getNakedRightResult() {
        return nakedRightResult;
    }

    public void setNakedRightResult(float nakedRightResult) {
        this.nakedRightResult = nakedRightResult;
    }

    public float getCorrectedLeftResult() {
        return correctedLeftResult;
    }

    public void setCorrectedLeftResult(float correctedLeftResult) {
        this.correctedLeftResult = correctedLeftResult;
    }

    public float getCorrectedRightResult() {
        return correctedRightResult;
    }

    public void setCorrectedRightResult(float correctedRightResult) {
        this.correctedRightResult = correctedRightResult;
    }
}
