/*
 * Holds one read-only qrCode string, null until something fills it.
 */
package com.zalvalio.eyes.bean.vo;

public class TuiJianMaVo {

    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
