/*
 * Static wrappers over the app's default SharedPreferences, looked up through AppCore's
 * application context on every call. Getters return fixed defaults for missing keys: empty string,
 * false, 0 and 0L. Setters use apply, so the in-memory value changes at once and a read right
 * after a put sees it, while the disk write happens asynchronously.
 */
package vch.lib.core.util.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vch.lib.core.app.AppCore;

/**
 * 默认 SharedPreferences 的读写
 */
public final class AppPreference {

    private AppPreference() {
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppCore.getApplicationContext());
    }

    public static String getString(String key) {
        // Because the default is "", a missing key and a stored empty string look the same to
        // callers.
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
