package com.zalvalio.eyes.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import vch.lib.core.util.utils.StringUtils;

/**
 * Parses a date plus an end-of-day time and reports whether that moment is already before now.
 */
public class DateUtl {
    public static boolean isOverdue(String date) {
        // Blank or unparseable input counts as not overdue.
        if (StringUtils.isBlank(date))return false;
        boolean isOverdue = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        try {
            // date is taken as a date only, and the time suffix is appended before parsing.
            Date endTime = sdf.parse(date+" 23:59:59");

            if (endTime.before(new Date())) {
                isOverdue = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isOverdue;
    }
}
