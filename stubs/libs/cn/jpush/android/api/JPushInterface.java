// Plain stand-in for the JPush Android SDK's cn.jpush.android.api.JPushInterface: no push service is
// reachable here, so the device never gets a registration ID (it stays empty).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Always empty: registration with the push service never happens. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
