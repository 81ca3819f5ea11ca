package com.zalvalio.eyes.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import vch.lib.core.util.utils.StringUtils;

/**
 * Parses a date plus an end-of-day time and reports whether that moment is already before now.
 */
public class DateUtl {
    public static boolean isOverdue(String Date1) {
        // Blank or unparseable input counts as not overdue.
        if (StringUtils.isBlank(Date1))return false;
        boolean isOverdue = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        try {
            // Date1 is taken as a date only, and the time suffix is appended before parsing.
            Date beginTime = sdf.parse(Date1+" 23:59:59");

            if (beginTime.before(new Date())) {
                isOverdue = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isOverdue;
    }
}
