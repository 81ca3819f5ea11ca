/*
 * One row of friendName, createTime and acMoney, all kept as Strings, so amounts and times arrive
 * unparsed.
 */
package com.zalvalio.eyes.bean.vo;

public class JfmxVo {

    private String friendName;
    private String createTime;
    private String acMoney;

    public String getFriendName() {
        return friendName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAcMoney() {
        return acMoney;
    }
}
