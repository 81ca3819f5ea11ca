/*
 * Each method reads one field of the current local time from a new Calendar. Fields read in
 * separate calls can therefore come from different moments, for example around midnight. HOUR uses
 * the 0 to 23 clock.
 */
package vch.lib.core.util.calendar;

import java.util.Calendar;

/**
 * 当前时间的各个字段
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int YEAR() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 月份，从 0 开始
     */
    public static int MONTH() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int DAY() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int HOUR() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int MINUTE() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
