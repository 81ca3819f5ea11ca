package com.zalvalio.eyes.bean.vo;

/**
 * One video's details: its list fields and the address to play it from.
 */
public class VideoViewVo extends VideoListVo.ListBean {

    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
