/*
 * Builds an AlertDialog with two NumberPickers side by side, for years 1970 to 2100 and months 1
 * to 12. When the positive button is pressed, it reports the chosen pair through
 * OnDateSetListener. setDate presets both pickers and hands over the listener; without it,
 * confirming does nothing. The negative button only dismisses.
 */
package com.zalvalio.eyes.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks a year and a month.
 */
public class CustomDateDialog extends AlertDialog {

    public interface OnDateSetListener {
        /** @param month 1 to 12 */
        void onDateSet(int year, int month);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private OnDateSetListener listener;

    public CustomDateDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        yearPicker = addPicker(layout, 1970, 2100);
        monthPicker = addPicker(layout, 1, 12);
        setView(layout);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    /**
     * @param month0 the month as Calendar.MONTH counts it, 0 for January
     */
    public void setDate(int year, int month0, OnDateSetListener listener) {
        yearPicker.setValue(year);
        // The picker counts months from 1, so the Calendar-style value is shifted. For example,
        // month0 = 0 shows January as 1, and onDateSet later reports that same 1.
        monthPicker.setValue(month0 + 1);
        this.listener = listener;
    }

    private static NumberPicker addPicker(LinearLayout layout, int min, int max) {
        NumberPicker picker = new NumberPicker(layout.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values change by scrolling and no soft keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker);
        return picker;
    }
}
