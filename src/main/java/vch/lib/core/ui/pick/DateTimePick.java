/*
 * Shows the platform date and time picker dialogs and forwards the chosen values to small callback
 * interfaces. Each overload builds a dialog, wraps the caller's listener in a null check and shows
 * it at once. With a null listener the dialog still opens, but the selection is dropped.
 */
package vch.lib.core.ui.pick;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import vch.lib.core.R;
import vch.lib.core.util.calendar.CalendarUtils;

public class DateTimePick {
    /**
     * 选择年月日
     */
    public static void DatePick(Context context,
                                final DatePickListener listener) {
        // This overload uses the library's MyDatePickerDialogTheme and starts on the values from
        // CalendarUtils. The month is passed as the platform's month argument, which
        // DatePickerDialog counts from 0.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                if (listener != null) {
                    listener.onDateSet(view, year, monthOfYear, dayOfMonth);
                }
            }
        }, CalendarUtils.YEAR(), CalendarUtils.MONTH(),
                CalendarUtils.DAY());
        datePickerDialog.show();
    }

    /**
     * 选择年月日
     */
    public static void DatePick(Context context, int year, int monthOfYear, int dayOfMonth,
                                final DatePickListener listener) {
        // Unlike the overload above, this one uses the default dialog theme. The caller's
        // monthOfYear must be zero-based, as DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                if (listener != null) {
                    listener.onDateSet(view, year, monthOfYear, dayOfMonth);
                }
            }
        }, year, monthOfYear, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * 选择时间
     */
    public static void TimePick(Context context, int hourOfDay, int minute,
                                final TimePickListener listener) {
        // The final false argument selects a 12-hour clock, and hourOfDay is still given in 0 to
        // 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (listener != null) {
                    listener.onTimeSet(view, hourOfDay, minute);
                }
            }
        }, hourOfDay, minute, false);

        timePickerDialog.show();
    }

    /**
     * 选择时间
     */
    public static void TimePick(Context context,
                                final TimePickListener listener) {
        // Opens at the hour and minute from CalendarUtils, also on a 12-hour clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (listener != null) {
                    listener.onTimeSet(view, hourOfDay, minute);
                }
            }
        }, CalendarUtils.HOUR(), CalendarUtils.MINUTE(), false);

        timePickerDialog.show();
    }

    /**
     * The values are forwarded exactly as the platform dialog reports them, so monthOfYear is
     * zero-based.
     */
    public interface DatePickListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * hourOfDay arrives in 24-hour form even though the dialog shows a 12-hour clock.
     */
    public interface TimePickListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }
}
