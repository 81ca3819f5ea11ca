/*
 * Builds and posts one notification from values fixed at construction. notified creates the
 * channel on Android O and later, wraps the given intent in a PendingIntent and posts it under id.
 * The same id serves as the PendingIntent request code and as the notification id, so calling
 * again with that id replaces the shown notification and, through FLAG_UPDATE_CURRENT, updates the
 * extras of the existing pending intent.
 */
package vch.lib.core.util.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 通知栏消息：点击打开 notified(intent) 给出的页面
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "app_notice";
    private static final String CHANNEL_NAME = "通知";

    private final Context context;
    private final int id;
    private final Bitmap largeIcon;
    private final int smallIcon;
    private final String title;
    private final String content;

    /**
     * @param largeIcon 大图标，可为 null
     */
    public NotificationUtils(Context context, int id, Bitmap largeIcon, int smallIcon, String title, String content) {
        this.context = context;
        this.id = id;
        this.largeIcon = largeIcon;
        this.smallIcon = smallIcon;
        this.title = title;
        this.content = content;
    }

    public void notified(Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is harmless; the existing channel keeps the
            // importance the user gave it.
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The PendingIntent may start the activity from outside an activity task, which needs a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 12 and later reject a PendingIntent that does not state its mutability.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, flags));
        // A null large icon is simply left out.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        manager.notify(id, builder.build());
    }
}
