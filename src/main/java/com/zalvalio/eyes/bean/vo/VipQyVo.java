/*
 * A single remainCount int, which stays 0 if never filled.
 */
package com.zalvalio.eyes.bean.vo;

public class VipQyVo {

    private int remainCount;

    public int getRemainCount() {
        return remainCount;
    }
}
