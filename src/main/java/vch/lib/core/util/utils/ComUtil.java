/*
 * Dims an activity by drawing a translucent black layer in its root view overlay, and removes such
 * layers again. setBackgroundAlpha sends an alpha of exactly 1 to clearing and any other value to
 * adding a layer from an optional top offset. Both act only on API 18 and later, and the context
 * must be an Activity or the casts throw.
 */
package vch.lib.core.util.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ComUtil {
    /**
     * 设置屏幕背景透明度
     *
     * @param context  环境
     * @param bgAlpha  透明度，1为清除遮罩
     * @param top      遮罩的上边界
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha, int top) {
        if (bgAlpha == 1f) {
            clearDim((Activity) context);
        } else {
            applyDim((Activity) context, bgAlpha, top);
        }
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param context  环境
     * @param bgAlpha  透明度，1为清除遮罩
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        setBackgroundAlpha(context, bgAlpha, 0);
    }

    /**
     * Applies a dim behind the activity with a certain alpha value.
     */
    private static void applyDim(Activity parent, float dimAmount, int top) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup rootView = (ViewGroup) parent
                    .getWindow()
                    .getDecorView()
                    .getRootView();
            ColorDrawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, top, rootView.getWidth(), rootView.getHeight());
            // Alpha is truncated onto 0 to 255: 0.5 gives 127, and larger values darken more.
            dim.setAlpha((int) (255 * dimAmount));
            // Each call adds another layer, so two calls stack until the overlay is cleared.
            rootView.getOverlay().add(dim);
        }
    }

    private static void clearDim(Activity parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup rootView = (ViewGroup) parent
                    .getWindow()
                    .getDecorView()
                    .getRootView();
            ViewGroupOverlay overlay = rootView.getOverlay();
            // Removes every drawable and view in the root overlay, not only the dims added here.
            overlay.clear();
        }
    }
}
