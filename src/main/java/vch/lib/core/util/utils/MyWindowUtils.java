/*
 * Changes an activity window's alpha by editing its layout params and applying them back.
 */
package vch.lib.core.util.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class MyWindowUtils {

    private MyWindowUtils() {
    }

    /**
     * 改变窗口透明度（弹窗时变暗，关闭时恢复 1.0）
     */
    public static void changeWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The new alpha takes effect only when the params are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
