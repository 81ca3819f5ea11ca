/*
 * Sends the user to an upgrade page chosen by device checks. isHonorDevice is tested first, and it
 * opens a fixed app-market page in X5WebActivity. Next, isHuaweiDevice or isHarmonyOs opens a
 * fixed store page the same way. Any other device opens the backend download URL with an external
 * ACTION_VIEW intent.
 */
package com.zalvalio.eyes.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvalio.eyes.ui.activity.X5WebActivity;

import java.util.Locale;

public final class AppUpgradeUtil {
    private AppUpgradeUtil() {
    }

    /**
     * A case-insensitive substring match on manufacturer or brand; a null field counts as empty.
     */
    public static boolean isHuaweiDevice() {
        String manufacturer = safeLower(Build.MANUFACTURER);
        String brand = safeLower(Build.BRAND);
        return manufacturer.contains("huawei") || brand.contains("huawei");
    }

    public static boolean isHonorDevice() {
        String manufacturer = safeLower(Build.MANUFACTURER);
        String brand = safeLower(Build.BRAND);
        return manufacturer.contains("honor") || brand.contains("honor");
    }

    /**
     * Looks up a vendor build class by reflection, so it compiles and runs on any device. Any
     * Throwable, such as the class being absent, yields false. The receiver passed to invoke is
     * ignored if getOsBrand is static.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return osBrand != null && "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static void openVersionUpgrade(Context context, @Nullable String backendDownloadUrl) {
        if (context == null) return;

        // Checked first, so a device that also matches the later checks opens this page.
        if (isHonorDevice()) {
            openInAppWeb(context,
                    "https://appmarket-h5.cloud.honor.com/h5/share/latest/index.html?shareId=YOUR_HONOR_SHARE_ID&shareTo=qq#/");
            return;
        }
        if (isHuaweiDevice() || isHarmonyOs()) {
            openInAppWeb(context, "https://appgallery.huawei.com/app/YOUR_APPGALLERY_APP_ID");
            return;
        }
        openExternalHttp(context, backendDownloadUrl);
    }

    private static void openExternalHttp(Context context, @Nullable String url) {
        // An empty URL or one not starting with "http" is ignored with nothing opened; "https"
        // passes because it starts with "http".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    private static void openInAppWeb(Context context, String url) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String safeLower(@Nullable String value) {
        // Locale.US keeps the lowercase result the same on every device locale; a Turkish locale,
        // for example, would change how "I" lowercases.
        return value == null ? "" : value.toLowerCase(Locale.US);
    }
}
