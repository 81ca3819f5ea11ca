/*
 * Wraps a single tMsg string, whose accessors are named gettMsg and settMsg.
 */
package com.zalvalio.eyes.bean.vo;

public class AgreeMentVo {
    private String tMsg;

    public String gettMsg() {
        return tMsg;
    }

    public void settMsg(String tMsg) {
        this.tMsg = tMsg;
    }
}
