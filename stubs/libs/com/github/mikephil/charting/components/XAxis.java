// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.XAxis, written from
// this project's callers: the horizontal axis, drawn below the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
