/*
 * Carries one account history row as four strings behind JavaBean getters and setters, with no
 * parsing or checks.
 */
package com.zalvalio.eyes.bean.vo;

public class AccHisVo {
    private String cname;
    private String acMoney;
    private String createTime;

    /**
     * Set separately from acMoney, and nothing here derives one from the other, so callers must
     * keep the two consistent.
     */
    private String acMoneyStr;

    public String getAcMoneyStr() {
        return acMoneyStr;
    }

    public void setAcMoneyStr(String acMoneyStr) {
        this.acMoneyStr = acMoneyStr;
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
}
