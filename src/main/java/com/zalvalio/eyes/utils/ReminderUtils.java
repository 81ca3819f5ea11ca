/*
 * Schedules and cancels exact wake-up alarms that broadcast to AlarmReceiver, identified by
 * requestCode. setReminder arms a single firing at the next occurrence of the given weekday and
 * time; cancelReminder needs the same requestCode to find the matching PendingIntent.
 */
package com.zalvalio.eyes.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalvalio.eyes.receiver.AlarmReceiver;

import java.util.Calendar;

public class ReminderUtils {

    public static void setReminder(Context context, int requestCode, int dayOfWeek, int hourOfDay, int minute) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A PendingIntent is matched by requestCode and intent content, not flags, so the intent
        // in cancelReminder without FLAG_ACTIVITY_NEW_TASK still matches this one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        // Set the alarm time
        Calendar calendar = Calendar.getInstance();
        // dayOfWeek takes Calendar constants, SUNDAY=1 to SATURDAY=7, and moves the date within
        // the current week, which can land in the past.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If the calendar time is in the past, set it to the next week
        if (calendar.before(Calendar.getInstance())) {
            // Example: on a Wednesday at 10:00, MONDAY 9:00 resolves to this week's Monday,
            // already past, so it becomes next Monday.
            calendar.add(Calendar.DATE, 7);
        }
        // Set the alarm
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void cancelReminder(Context context, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well removes it from the system, not only the alarm.
        pendingIntent.cancel();
    }
}
