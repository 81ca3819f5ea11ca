package com.zalvalio.eyes.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.commons.Conn;

/**
 * Plays the video at the "url" param, titled with the optional "title" param. Watching it to the end earns the
 * daily points for watching a video.
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView video_view;

    @Override
    public Object setLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr((String) getParam("title"));
        video_view.setMediaController(new MediaController(this));
        video_view.setOnCompletionListener(mp -> Conn.zjjfSp());
        video_view.setVideoURI(Uri.parse((String) getParam("url")));
        video_view.start();
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, which unbinds video_view.
        video_view.stopPlayback();
        super.onDestroy();
    }
}
