/*
 * Listens for global layout on the first child of an Activity's content view. Whenever the bottom
 * of the visible window changes, it sets that child's height to the visible bottom while a
 * keyboard is judged open, and back to MATCH_PARENT otherwise. assistActivity must run after
 * setContentView, because the constructor reads that child once. The registered listener keeps the
 * instance alive.
 */
package vch.lib.core.util.androidBug;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不生效（Android issue 5497）：软键盘弹出时按可见区域调整内容高度
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is the bottom of the visible area in window coordinates, and it rises up the
        // screen when the soft keyboard covers part of the window.
        int usableHeightNow = r.bottom;
        // Comparing with the last value skips the many layouts that leave the visible area
        // unchanged.
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as a keyboard. Example: with a
            // root of 2000 px and a visible bottom of 1200 px, 800 > 500, so the child becomes
            // 1200 px tall.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                mLayoutParams.height = usableHeightNow;
            } else {
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
