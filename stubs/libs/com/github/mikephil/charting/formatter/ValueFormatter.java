// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.ValueFormatter, written
// from this project's callers: turns an axis value into its label; by default whole numbers
// without decimals, others with one.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
