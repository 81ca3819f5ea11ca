/*
 * Adds a weekly repeating calendar event through CalendarReminderUtils.addCalendarEvent. It fills
 * a map with title, description, a recurrence rule whose BYDAY is the given codes, and a start
 * time at reminderTime. The start is today when today's code is among the chosen days, and
 * otherwise the nearest chosen day. The result is the library's return value, or -1 for null input
 * or an exception, or 0 for a time without exactly one colon.
 */
package com.zalvalio.eyes.utils;

import android.content.Context;
import android.util.ArrayMap;

import java.util.Calendar;
import java.util.Map;

import vch.lib.core.util.utils.CalendarReminderUtils;

public class AlarmUtil {
    /**
     * byday is a comma-separated list of two-letter day codes such as "MO,WE". reminderTime is
     * "hour:minute" in 24-hour form.
     */
    public static long addTaskAlarm(Context context, String title, String description, String byday, String reminderTime) {
        if (byday == null || reminderTime == null) return -1;


        Map<String, Object> map = new ArrayMap<>();
        map.put("title", title);
        map.put("description", description);

        // Recurrence rule in the iCalendar RRULE form: repeats every week on the BYDAY days, with
        // weeks starting on Sunday.
        String rule = "FREQ=WEEKLY;INTERVAL=1;UNTIL=20541231T235959Z;WKST=SU;BYDAY=" + byday;
        map.put("rule", rule);

        String[] hSplit = reminderTime.split(":");
        // Example: "0830" splits into one part and returns 0. A part that is not a number, as in
        // "ab:30", makes parseInt below throw, outside the try.
        if (hSplit.length != 2) return 0;

        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK); // 周日：1, 周一：2, ..., 周六：7

        String todayBydayCode = "";
        switch (week) {
            case Calendar.SUNDAY:
                todayBydayCode = "SU";
                break;
            case Calendar.MONDAY:
                todayBydayCode = "MO";
                break;
            case Calendar.TUESDAY:
                todayBydayCode = "TU";
                break;
            case Calendar.WEDNESDAY:
                todayBydayCode = "WE";
                break;
            case Calendar.THURSDAY:
                todayBydayCode = "TH";
                break;
            case Calendar.FRIDAY:
                todayBydayCode = "FR";
                break;
            case Calendar.SATURDAY:
                todayBydayCode = "SA";
                break;
        }

        // A substring check on today's code. Example: on a Wednesday, "MO,WE" contains "WE", so
        // the date stays today and only the time is set.
        if (!byday.contains(todayBydayCode)) {
            int daysUntilNextTargetDay;
            if (byday.equals("SU")) {
                // Reached only when byday is exactly "SU" and today is not Sunday. Example:
                // Wednesday (4) gives (1 - 4 + 7) % 7 = 3 days ahead.
                daysUntilNextTargetDay = (Calendar.SUNDAY - week + 7) % 7;
                calendar.add(Calendar.DAY_OF_YEAR, daysUntilNextTargetDay);
            } else {
                // The start is the nearest of the chosen days.
                int nearest = 7;
                // Example: on a Thursday (5) with "MO,WE", MO gives (2 - 5 + 7) % 7 = 4 and WE
                // gives (4 - 5 + 7) % 7 = 6, so the start moves 4 days ahead to Monday. Any token
                // not listed uses the Sunday formula.
                for (String nextDay : byday.split(",")) {
                    switch (nextDay) {
                        case "MO":
                            daysUntilNextTargetDay = (Calendar.MONDAY - week + 7) % 7;
                            break;
                        case "TU":
                            daysUntilNextTargetDay = (Calendar.TUESDAY - week + 7) % 7;
                            break;
                        case "WE":
                            daysUntilNextTargetDay = (Calendar.WEDNESDAY - week + 7) % 7;
                            break;
                        case "TH":
                            daysUntilNextTargetDay = (Calendar.THURSDAY - week + 7) % 7;
                            break;
                        case "FR":
                            daysUntilNextTargetDay = (Calendar.FRIDAY - week + 7) % 7;
                            break;
                        case "SA":
                            daysUntilNextTargetDay = (Calendar.SATURDAY - week + 7) % 7;
                            break;
                        default:
                            daysUntilNextTargetDay = (Calendar.SUNDAY - week + 7) % 7;
                            break;
                    }
                    nearest = Math.min(nearest, daysUntilNextTargetDay);
                }
                daysUntilNextTargetDay = nearest;
                calendar.add(Calendar.DAY_OF_YEAR, daysUntilNextTargetDay);
            }
        }

        // Sets hour and minute on the chosen day and zeroes the seconds.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hSplit[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(hSplit[1]));
        calendar.set(Calendar.SECOND, 0);
        long time = calendar.getTime().getTime();
        map.put("start_time", time);

        // A failure inside the calendar library is reported as -1, the same as null input.
        try {
            return CalendarReminderUtils.addCalendarEvent(context, map);
        } catch (Exception e) {
            return -1;
        }

    }


}
