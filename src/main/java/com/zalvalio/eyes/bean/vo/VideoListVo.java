/*
 * Rows carry a video's code, title, description and picture, which are read-only, plus like and
 * favourite counts and flags that have setters. MyShoucangDto and VideoViewVo reuse ListBean
 * unchanged.
 */
package com.zalvalio.eyes.bean.vo;

import com.zalvalio.eyes.bean.PageList;

/**
 * One page of videos.
 */
public class VideoListVo extends PageList<VideoListVo.ListBean> {

    public static class ListBean {

        private String videoCode;
        private String videoTitle;
        private String videoDes;
        private String videoPic;
        /**
         * The four setters are the only way to change a row, letting code update a count and its
         * matching flag in place, for example videoOk from 5 to 6 with isLike set true.
         */
        private int videoOk;
        private int videoFav;
        private boolean isLike;
        private boolean isCollect;

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoDes() {
            return videoDes;
        }

        public String getVideoPic() {
            return videoPic;
        }

        /** Like count. */
        public int getVideoOk() {
            return videoOk;
        }

        public void setVideoOk(int videoOk) {
            this.videoOk = videoOk;
        }

        /** Favourite count. */
        public int getVideoFav() {
            return videoFav;
        }

        public void setVideoFav(int videoFav) {
            this.videoFav = videoFav;
        }

        /**
         * Named getIsLike rather than isLike, so bean introspection sees the property as isLike.
         */
        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }
    }
}
