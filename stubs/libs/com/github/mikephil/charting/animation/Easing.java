// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.animation.Easing, written from
// this project's callers: the easing curves a chart animation may run along.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;
}
