/*
 * Holds a code, an amount and a name as plain strings behind bean accessors.
 */
package com.zalvalio.eyes.bean.vo;

public class AccVo {
    private String ptCode;
    /**
     * The amount stays a string, so any sum or comparison needs the caller to parse it.
     */
    private String acAmt;

    private String ptName;

    public String getPtCode() {
        return ptCode;
    }

    public void setPtCode(String ptCode) {
        this.ptCode = ptCode;
    }

    public String getAcAmt() {
        return acAmt;
    }

    public void setAcAmt(String acAmt) {
        this.acAmt = acAmt;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }
}
