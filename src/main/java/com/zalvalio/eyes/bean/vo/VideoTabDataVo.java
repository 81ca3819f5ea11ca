/*
 * Holds a single video title string behind a getter and a setter.
 */
package com.zalvalio.eyes.bean.vo;

public class VideoTabDataVo {

    private String videoTitle;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
