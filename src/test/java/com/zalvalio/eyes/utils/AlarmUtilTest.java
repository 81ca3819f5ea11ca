/*
 * Checks AlarmUtil.addTaskAlarm under Robolectric: the distinct results for missing days and for a
 * malformed time, and the start day of the calendar event it inserts. The second test installs a
 * calendar cursor in the shadow content resolver before the call, then reads DTSTART from the
 * first recorded insert.
 */
package com.zalvalio.eyes.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.CalendarContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlarmUtilTest {

    /** A reminder task (J12) needs its week days and an H:mm time before a calendar event is written. */
    @Test
    public void refusesTaskWithoutDaysOrWithBadTime() {
        // Null days and a time without a colon give different results, -1 and 0, so the two
        // refusals stay distinguishable.
        assertEquals(-1, AlarmUtil.addTaskAlarm(RuntimeEnvironment.getApplication(), "t", "d", null, "08:00"));
        assertEquals(0, AlarmUtil.addTaskAlarm(RuntimeEnvironment.getApplication(), "t", "d", "MO", "0800"));
    }

    /** Without today among the days, the event starts on the nearest chosen day, not the first one listed. */
    @Test
    public void startsOnTheNearestChosenDay() {
        Application app = RuntimeEnvironment.getApplication();
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Collections.singletonList("_id"));
        calendars.setResults(new Object[][]{{3}});
        // The shadow resolver answers queries with this one-row cursor whose _id is 3, giving
        // addTaskAlarm a calendar to insert into.
        shadowOf(app.getContentResolver()).setCursor(calendars);
        String[] codes = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes codes, which starts at SU.
        int today = day.get(Calendar.DAY_OF_WEEK) - 1;
        // The day after tomorrow is listed before tomorrow; for example, on a Wednesday (index 3)
        // the days are "FR,TH", and the event must start on Thursday.
        AlarmUtil.addTaskAlarm(app, "t", "d", codes[(today + 2) % 7] + "," + codes[(today + 1) % 7], "08:00");
        long start = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsLong(CalendarContract.Events.DTSTART);
        // Calendar.add rolls the year over, so at year end the expected DAY_OF_YEAR is 1.
        day.add(Calendar.DAY_OF_YEAR, 1);
        Calendar started = Calendar.getInstance();
        started.setTimeInMillis(start);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), started.get(Calendar.DAY_OF_YEAR));
    }
}
