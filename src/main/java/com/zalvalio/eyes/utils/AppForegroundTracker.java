/*
 * Counts the app's started activities through lifecycle callbacks registered in init. Each start
 * adds one and each stop takes one away. The app counts as in the foreground while the count is
 * above zero.
 */
package com.zalvalio.eyes.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows whether any of the app's activities is started, i.e. whether the app shows in the foreground.
 */
public class AppForegroundTracker {

    /**
     * This field is static and unsynchronized; the lifecycle callbacks run on the main thread, so
     * reads made there see the current count.
     */
    private static int startedCount;

    /**
     * Must run before any activity starts; otherwise that activity's later stop takes the count
     * below the real number of started activities.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isInForeground() {
        return startedCount > 0;
    }
}
