/*
 * Measures and deletes the files under the internal and external cache directories, walking each
 * tree recursively. getTotalCacheSize sums both trees and formats the byte count. clearAllCache
 * deletes everything inside both roots but keeps the roots themselves.
 */
package com.zalvalio.eyes.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheDataManager {

    /**
     * The cache size as shown in settings: "0K" under one kilobyte, else two decimals and KB, MB or GB.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Worked example: 3,145,728 bytes is 3072 KB, which fails the KB test, and 3072 / 1024
        // gives "3.00MB". 500 bytes is under 1 KB and gives "0K".
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.isDirectory()) {
            return file == null ? 0 : file.length();
        }
        File[] children = file.listFiles();
        long size = 0;
        for (File child : children == null ? new File[0] : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
