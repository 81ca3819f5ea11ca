/*
 * Read-only order reply: its id and number, the payInfo string and a completion flag, none of
 * which can be set here.
 */
package com.zalvalio.eyes.bean.vo;

public class AliPayVo {

    private String orderId;
    private String orderNo;
    private String payInfo;
    private boolean isCompleted;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
