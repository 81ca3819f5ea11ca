package com.zalvalio.eyes.bean.vo;

/**
 * One video's details: its list fields (the address to play it from comes from Conn's video-url call).
 */
public class VideoViewVo extends VideoListVo.ListBean {
}
