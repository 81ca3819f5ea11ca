/*
 * Holds one record row of name, amount, description, time, code, ptName and withdrawalType, each
 * kept as a string with its own getter and setter and no checks.
 */
package com.zalvalio.eyes.bean.vo;

public class TxjlVo {
    private String cname;
    /**
     * The amount is a string, so callers parse it before any arithmetic or comparison.
     */
    private String acMoney;
    private String acDes;
    private String createTime;
    /**
     * The accessors for this field are named getcCode and setcCode, keeping the lowercase first
     * letter of the field name.
     */
    private String cCode;

    private String ptName;
    /**
     * Free text, and this class places no limit on which withdrawal types may be stored.
     */
    private String withdrawalType;

    public String getWithdrawalType() {
        return withdrawalType;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public String getAcDes() {
        return acDes;
    }

    public void setAcDes(String acDes) {
        this.acDes = acDes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAcMoney() {
        return acMoney;
    }

    public void setAcMoney(String acMoney) {
        this.acMoney = acMoney;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}
