package com.zalvalio.eyes.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmUtilTest {

    /** A reminder task (J12) needs its week days and an H:mm time before a calendar event is written. */
    @Test
    public void refusesTaskWithoutDaysOrWithBadTime() {
        assertEquals(-1, AlarmUtil.addTaskAlarm(RuntimeEnvironment.getApplication(), "t", "d", null, "08:00"));
        assertEquals(0, AlarmUtil.addTaskAlarm(RuntimeEnvironment.getApplication(), "t", "d", "MO", "0800"));
    }
}
