/*
 * Computes the screen position for a popup: right-aligned to the screen edge, and placed under the
 * anchor unless the space below is smaller than the popup's measured height.
 */
package vch.lib.core.util.utils;

import android.view.View;

public final class PopUtil {

    private PopUtil() {
    }

    /**
     * 弹窗相对锚点的位置（屏幕坐标）：靠屏幕右边；锚点下方放得下时在下方，否则在上方
     *
     * @return {x, y}
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        // Passing UNSPECIFIED as both specs lets the content measure at its own wanted size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowWidth = contentView.getMeasuredWidth();
        final int windowHeight = contentView.getMeasuredHeight();
        final int anchorBottom = anchorLoc[1] + anchorView.getHeight();
        // Example: screen height 1920, anchor bottom 1700, popup height 300; 220 < 300, so y =
        // anchor top − 300.
        final boolean showAbove = screenHeight - anchorBottom < windowHeight;
        return new int[]{screenWidth - windowWidth, showAbove ? anchorLoc[1] - windowHeight : anchorBottom};
    }
}
