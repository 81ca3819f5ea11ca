/*
 * Two counts, userCount and dataCount, each staying 0 if never filled.
 */
package com.zalvalio.eyes.bean.vo;

public class HomeDataVo {

    private int userCount;
    private int dataCount;

    public int getUserCount() {
        return userCount;
    }

    public int getDataCount() {
        return dataCount;
    }
}
