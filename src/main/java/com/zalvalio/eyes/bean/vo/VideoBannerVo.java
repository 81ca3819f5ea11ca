/*
 * Holds a banner's image, code and tCode as strings, each with its own accessor pair.
 */
package com.zalvalio.eyes.bean.vo;

public class VideoBannerVo {
    private String bimg;
    private String bcode;

    /**
     * Its accessors are named gettCode and settCode, keeping the field's lowercase first letter.
     */
    private String tCode;

    public String gettCode() {
        return tCode;
    }

    public void settCode(String tCode) {
        this.tCode = tCode;
    }

    public String getBcode() {
        return bcode;
    }

    public void setBcode(String bcode) {
        this.bcode = bcode;
    }

    public String getBimg() {
        return bimg;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }
}
