/*
 * Shows a short Toast using the application context from AppCore, so AppCore.init must have run
 * first.
 */
package vch.lib.core.util.appUtils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import vch.lib.core.app.AppCore;

/**
 * 短提示，可在任意线程调用
 */
public final class AppToast {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AppToast() {
    }

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppCore.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Calls from other threads are posted to the main thread, where show runs again and
            // takes the first branch.
            MAIN_HANDLER.post(() -> show(msg));
        }
    }
}
