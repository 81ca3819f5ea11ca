// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.IndexAxisValueFormatter,
// written from this project's callers, which only subclass it with their own getFormattedValue.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
}
