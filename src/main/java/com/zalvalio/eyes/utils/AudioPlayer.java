package com.zalvalio.eyes.utils;

import android.media.MediaPlayer;

import com.zalvalio.eyes.listener.Callback;

import vch.lib.core.app.AppCore;
import vch.lib.core.util.storage.AppPreference;

/**
 * Plays the sounds under res/raw, one at a time.
 */
public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops the sound playing (its callback is dropped) and plays raw. With voice announcements off
     * (preference "yybb") it plays muted, so the steps that wait for a sound keep their pace.
     *
     * @param callback may be null; told true at the end of the sound, false at once when it can't play
     */
    public void startPlayRaw(int raw, Callback callback) {
        stopPlay();
        MediaPlayer mp = MediaPlayer.create(AppCore.getApplicationContext(), raw);
        if (mp == null) {
            if (callback != null) {
                callback.onCompletion(false);
            }
            return;
        }
        if (!AppPreference.getBoolean("yybb")) {
            mp.setVolume(0f, 0f);
        }
        mp.setOnCompletionListener(done -> {
            if (player == done) {
                player = null;
            }
            done.release();
            if (callback != null) {
                callback.onCompletion(true);
            }
        });
        player = mp;
        mp.start();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
