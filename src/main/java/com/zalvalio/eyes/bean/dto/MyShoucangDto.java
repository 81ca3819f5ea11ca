/*
 * Rows here are VideoListVo.ListBean with nothing added, paged as a list plus a total.
 */
package com.zalvalio.eyes.bean.dto;

import com.zalvalio.eyes.bean.PageList;
import com.zalvalio.eyes.bean.vo.VideoListVo;

/**
 * The user's favourite videos.
 */
public class MyShoucangDto extends PageList<MyShoucangDto.ListBean> {

    public static class ListBean extends VideoListVo.ListBean {
    }
}
