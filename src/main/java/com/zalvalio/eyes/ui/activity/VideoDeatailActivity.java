/*
 * Loads one video's details for the "videoCode" param, shows them, and keeps the like and collect
 * counters in step with the server toggles. The loaded VideoViewVo sits in video and is the shared
 * state: the toggle handlers edit it, and showCounts() redraws the counters from it. Like and
 * collect taps are ignored until the load finishes. Play works at any time and asks Conn.spxz for
 * the address on each tap.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.VideoViewVo;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;
import vch.lib.core.util.utils.StringUtils;

/**
 * One video, opened with the "videoCode" param: its picture, title, text, like and collect counters, and a play
 * button that asks the server for the address and plays it in VideoPlayActivity.
 */
public class VideoDeatailActivity extends BaseActivity {
    /**
     * Read once in onBindView and used for every request this screen makes.
     */
    private String videoCode;
    /**
     * Null until getVideoView answers; the like and collect handlers check it before doing
     * anything.
     */
    private VideoViewVo video;
    /**
     * Kept as fields rather than locals, because showCounts() redraws them after every toggle.
     */
    private ImageView like_image;
    private ImageView collect_image;
    private TextView like_text;
    private TextView collect_text;

    @Override
    public Object setLayout() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        videoCode = (String) getParam("videoCode");
        ImageView image = view.findViewById(R.id.image);
        TextView title_text = view.findViewById(R.id.title_text);
        TextView des_text = view.findViewById(R.id.des_text);
        like_image = view.findViewById(R.id.like_image);
        collect_image = view.findViewById(R.id.collect_image);
        like_text = view.findViewById(R.id.like_text);
        collect_text = view.findViewById(R.id.collect_text);

        Conn.getVideoView(videoCode, new ISuccess<VideoViewVo>() {
            @Override
            public void onSuccess(VideoViewVo result) {
                video = result;
                // The image is loaded only when a picture address exists; otherwise the view keeps
                // its layout default.
                if (result.getVideoPic() != null) {
                    ImageLoader.display(VideoDeatailActivity.this, result.getVideoPic(), image);
                }
                title_text.setText(result.getVideoTitle());
                des_text.setText(result.getVideoDes());
                // Called only after video is set, because showCounts() reads video without a null
                // check.
                showCounts();
            }
        });
        // Both the picture and the play button send the same play() request.
        image.setOnClickListener(v -> play());
        view.findViewById(R.id.btn_play).setOnClickListener(v -> play());
        // Like and collect work as in VideoTabAdapter: logged-in users only, one endpoint that toggles, the count
        // moved by one.
        like_image.setOnClickListener(v -> {
            // Taps are ignored silently, with no request sent, before the details load or when the
            // user is not logged in.
            if (video == null || !AppCore.isLauncher()) {
                return;
            }
            Conn.getVideoLike(videoCode, new ISuccess<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // The counter moves opposite to the old state: 10 likes with isLike true
                    // become 9 with isLike false, and with isLike false they become 11.
                    video.setVideoOk(video.getVideoOk() + (video.getIsLike() ? -1 : 1));
                    // The flag is flipped after the count because the count step reads the old
                    // flag.
                    video.setIsLike(!video.getIsLike());
                    showCounts();
                }
            });
        });
        collect_image.setOnClickListener(v -> {
            if (video == null || !AppCore.isLauncher()) {
                return;
            }
            Conn.getVideoCollect(videoCode, new ISuccess<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // The same rule applies to collects: 4 favorites with isCollect false become 5
                    // with isCollect true.
                    video.setVideoFav(video.getVideoFav() + (video.getIsCollect() ? -1 : 1));
                    video.setIsCollect(!video.getIsCollect());
                    showCounts();
                }
            });
        });
    }

    /**
     * Writes the counts as decimal text and picks the filled or empty icon from each flag; video
     * must be non-null.
     */
    private void showCounts() {
        like_text.setText(video.getVideoOk() + "");
        collect_text.setText(video.getVideoFav() + "");
        like_image.setImageResource(video.getIsLike() ? R.mipmap.video_like_image : R.mipmap.video_un_like);
        collect_image.setImageResource(video.getIsCollect() ? R.mipmap.video_collect : R.mipmap.video_uncollect);
    }

    /**
     * Conn.spxz hands over the raw reply: its data is the address; a refusal (a member video for a non-member, an
     * expired login) shows the server's msg instead.
     */
    private void play() {
        Conn.spxz(videoCode, new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = JSONObject.parseObject(result);
                String url = object.getString("data");
                // A non-zero code and blank data both count as a refusal, so code 0 with empty
                // data still shows msg and stops.
                if (object.getIntValue("code") != 0 || StringUtils.isBlank(url)) {
                    AppToast.show(object.getString("msg"));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // The title is passed only if the details have loaded; otherwise the bundle
                // carries a null title.
                bundle.putString("title", video == null ? null : video.getVideoTitle());
                startActivity(VideoPlayActivity.class, bundle);
            }
        });
    }
}
