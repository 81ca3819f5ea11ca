/*
 * Reads the screen width in pixels from AppCore's application context, which must be set first;
 * the value follows the current orientation.
 */
package vch.lib.core.util.dimen;

import vch.lib.core.app.AppCore;

public final class DimenUtil {

    private DimenUtil() {
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        return AppCore.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
