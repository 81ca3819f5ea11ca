/*
 * Handles an alarm broadcast by posting a notification that opens SplashActivity, but only when
 * the stored "notice" preference is true.
 */
package com.zalvalio.eyes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.ui.activity.SplashActivity;

import vch.lib.core.app.AppCore;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.NotificationUtils;

/**
 * 功能描述【闹钟接收器】
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * 接收事件
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // When the flag is false nothing happens; otherwise the received intent itself is
        // retargeted to SplashActivity, so its action and extras are kept for the notification
        // tap.
        if (AppPreference.getBoolean("notice")) {
            // 通知栏
            NotificationUtils notificationUtil = new NotificationUtils(AppCore.getApplicationContext(), 0,
                    null, R.mipmap.ic_launcher, "视力表", "有新的视力测试任务");
            // 跳转类
            intent.setClass(AppCore.getApplicationContext(), SplashActivity.class);
            // 通知
            notificationUtil.notified(intent);
        }
    }

}
