/*
 * A video's code and title only, read-only, with no picture or counts.
 */
package com.zalvalio.eyes.bean.vo;

public class LxcVo {

    private String videoCode;
    private String videoTitle;

    public String getVideoCode() {
        return videoCode;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
