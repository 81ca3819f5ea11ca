/*
 * Holds a record with a creation time, an invite status and userName2, and its getter reformats
 * the stored time.
 */
package com.zalvalio.eyes.bean.vo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class YqjlVo {

    private String createTime;
    private String inviteStatus;
    private String userName2;

    /**
     * Reformats on every call, so the stored text must match yyyy-MM-dd HH:mm:ss; a null value
     * makes parse throw NullPointerException, and any other layout throws DateTimeParseException.
     */
    public String getCreateTime() {
        return convertDateTime(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getUserName2() {
        return userName2;
    }

    public void setUserName2(String userName2) {
        this.userName2 = userName2;
    }

    /**
     * Drops the year and the seconds, turning a full timestamp into month-day and hour-minute.
     */
    public String convertDateTime(String input) {
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm");

        // 解析输入字符串为 LocalDateTime
        LocalDateTime dateTime = LocalDateTime.parse(input, inputFormatter);
        return dateTime.format(outputFormatter);
    }
}
