/*
 * Read-only payment reply holding appid, partnerid, prepayid, timestamp, noncestr and sign as
 * Strings, plus the order id and number and an isCompleted flag; nothing here builds or checks the
 * signature.
 */
package com.zalvalio.eyes.bean.vo;

public class WXPayVo {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String noncestr;
    private String sign;
    private String orderId;
    private String orderNo;
    private boolean isCompleted;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
