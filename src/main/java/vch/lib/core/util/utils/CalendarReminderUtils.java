/*
 * Adds, checks, deletes and updates reminder events in the device calendar through the calendar
 * content provider. addCalendarEvent first obtains a calendar id, reusing the first calendar found
 * or creating a local one and querying again. It then inserts the event, an extended property and
 * an alert reminder, and returns the event id. checkCalendarEvent queries one event by id, and
 * delete and update act only when it finds a row. Calendar read and write permission, listed in
 * PERMISSION_LIST, must already be held, since no method here requests it.
 */
package vch.lib.core.util.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;
import java.util.TimeZone;

import vch.lib.core.R;

/**
 * 日历提醒工具
 */
public class CalendarReminderUtils {

    /**
     * Values for the local calendar that addCalendarAccount creates; its display name is the
     * app_name string followed by "账户".
     */
    private static final String CALENDARS_ACCOUNT_NAME = "vch";
    private static final String CALENDARS_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;//账户类型 本地
    private static final String CALENDARS_NAME = "vch";
    private static final String CALENDARS_DISPLAY_NAME = com.blankj.utilcode.util.StringUtils.getString(R.string.app_name) + "账户";

    /**
     * Raw provider URIs for the calendars, events and reminders tables.
     */
    private static final String CALENDER_URL = "content://com.android.calendar/calendars";
    private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    //日历提醒所需权限
    private static final String[] PERMISSION_LIST = new String[]{
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR,
    };

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     *
     * @param context
     * @return 获取日历账户的id, 没有则返回-1
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // E.g. an existing calendar with id 3 returns 3 with no insert. With none, a successful
        // insert is followed by a new query, so the id comes from the provider's listing rather
        // than the insert result.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在现有账户，存在则返回账户id，否则返回-1
     *
     * @param context
     */
    private static int checkCalendarAccount(Context context) {
        int result = -1;
        // No selection is given, so every calendar on the device is listed, whatever its account.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
                null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return result;
        }
        try {
            int count = cursor.getCount();
            if (count <= 0) {
                return result;
            }
            // Only the first row is read, so with several calendars the id may belong to any
            // account, not necessarily this class's.
            cursor.moveToFirst();
            // If _ID were absent, getColumnIndex yields -1, getInt throws, and the catch below
            // turns that into -1.
            int index = cursor.getColumnIndex(CalendarContract.Calendars._ID);
            result = cursor.getInt(index);
        } catch (Exception e) {
            //查询失败时返回-1
            result = -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 添加日历账户后必须要从新查询一下，获取账户id
     *
     * @param context
     * @return 如果成功插入则返回Account的id
     */
    private static long addCalendarAccount(Context context) {
        // Describes a visible, owner-access local calendar in the device's current time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDER_URL);
        // Creating a calendar row needs sync-adapter access, which the provider grants from the
        // caller_is_syncadapter flag plus the account name and type given as query parameters.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing number of the returned URI, e.g. .../calendars/7 gives 7; a
        // null URI gives -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历事件
     *
     * @param context 上下文
     * @param params  title 标题，description 描述，start_time 开始时间，rule 重复规则
     * @return 事件id，失败返回-1，无日历账户时返回0
     */
    public static long addCalendarEvent(Context context, Map<String, Object> params) {
        // Starts at 0, so a null context or no usable calendar returns 0, apart from the -1
        // returned when an insert fails.
        long eventId = 0;
        if (context == null)
            return eventId;

        int calId = checkAndAddCalendarAccount(context);
        LogUtils.d("addCalendarEvent checkAndAddCalendarAccount calId=" + calId);
        if (calId < 0)
            return eventId;

        // Missing keys give null; a non-String value under title, description or rule makes the
        // cast throw ClassCastException.
        String title = (String) params.get("title");
        String description = (String) params.get("description");
        long startTime = 0L;
        // A start_time that is not a Long, such as an Integer, leaves the start at 0, the epoch;
        // otherwise it is milliseconds since the epoch.
        if (params.get("start_time") instanceof Long) {
            startTime = (long) params.get("start_time");
        }
        String rule = (String) params.get("rule");//重复规则

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);//插入账户的id
        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());//时区
        // DURATION "P0S" makes the event zero-length without needing a DTEND value.
        event.put(CalendarContract.Events.DURATION, "P0S");

        //重复规则
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(rule)) {
            event.put(CalendarContract.Events.RRULE, rule);
        }

        Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
        if (newEvent == null) {
            LogUtils.d("addCalendarEvent2 newEvent 添加日历事件失败直接返回");
            return -1;
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // Built like the calendar-insert URI, with the sync-adapter flag and this class's local
        // account, since extended properties are written with sync-adapter access.
        Uri extendedPropertiesUri = CalendarContract.ExtendedProperties.CONTENT_URI;
        extendedPropertiesUri = extendedPropertiesUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();

        // Attaches a property named agenda_info with a JSON value to the new event id. If this
        // insert fails the method returns -1, and the event already inserted stays in the
        // calendar.
        values.put(CalendarContract.ExtendedProperties.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.ExtendedProperties.VALUE, "{\"need_alarm\":true}");
        values.put(CalendarContract.ExtendedProperties.NAME, "agenda_info");
        Uri uri = context.getContentResolver().insert(extendedPropertiesUri, values);
        if (uri == null) {
            return -1;
        }

        //添加闹钟提醒
        ContentValues reminderValues = new ContentValues();
        // Zero minutes with METHOD_ALERT fires the alert at the event's start time.
        reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri newReminder = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), reminderValues);
        if (newReminder == null) {
            LogUtils.d("addCalendarEvent2 reminderEvent 添加日历事件失败直接返回");
            return -1;
        }
        // Both logs print the same id, read once from the last path segment and once through
        // parseId.
        LogUtils.d("addCalendarEvent 事件id=1" + Long.parseLong(newEvent.getLastPathSegment()));
        LogUtils.d("addCalendarEvent 事件id=2" + ContentUris.parseId(newEvent));
        eventId = ContentUris.parseId(newEvent);
        return eventId;
    }

    /**
     * 查看日历事件是否存在
     *
     * @param context
     * @param eventId
     */
    public static boolean checkCalendarEvent(Context context, long eventId) {
        // Ids of 0 or less are never queried, matching the 0 and -1 results addCalendarEvent uses
        // when it adds nothing.
        if (context == null || eventId <= 0) {
            return false;
        }

        Uri eventUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId);
        Cursor eventCursor = context.getContentResolver().query(eventUri, null, null, null, null);
        if (eventCursor == null) {
            return false;
        }
        boolean result = false;

        // Any row returned for the id counts as present.
        if (eventCursor.getCount() > 0) {
            result = true;
        }

        LogUtils.d("checkCalendarEvent eventCursor=" + eventCursor.getCount() + ",result=" + result);
        eventCursor.close();
        return result;
    }

    /**
     * 删除手机日历中指定id的事件
     *
     * @param eventId
     */
    public static void deleteCalendarEvent(Context context, long eventId) {
        if (context == null) {
            return;
        }
        if (eventId <= 0) {
            return;
        }

        // The existence check skips the delete for an id already gone; provider errors during
        // delete are printed, not thrown.
        if (!checkCalendarEvent(context, eventId)) {
            LogUtils.d("deleteCalendarEventById eventId==" + eventId);
            return;
        }

        try {
            Uri uri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId);
            int rows;
            // rows is how many rows the provider removed.
            rows = context.getContentResolver().delete(uri, null, null);
            LogUtils.d("deleteCalendarEventById rows=" + rows + "---eventId==" + eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新日历事件
     *
     * @param context
     * @param eventId
     */
    public static void updateCalendarEvent(Context context, long eventId) {
        if (context == null) {
            return;
        }
        if (eventId <= 0) {
            return;
        }

        // Runs the update only for a positive id that checkCalendarEvent still finds; errors are
        // printed, not thrown.
        if (!checkCalendarEvent(context, eventId)) {
            return;
        }

        try {
            Uri uri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), eventId);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.TITLE, "XXXX");
            int rows = context.getContentResolver().update(uri, values, null, null);
            LogUtils.d("updateCalendarEvent rows=" + rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
