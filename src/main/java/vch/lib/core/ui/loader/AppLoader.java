package vch.lib.core.ui.loader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求时的加载框
 */
public final class AppLoader {

    private static final int LOADER_SIZE_DP = 48;
    private static final List<Dialog> LOADERS = new ArrayList<>();

    private AppLoader() {
    }

    public static void showLoading(Context context) {
        showLoading(context, LoaderStyle.BallClipRotatePulseIndicator);
    }

    public static void showLoading(Context context, LoaderStyle style) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final int size = (int) (LOADER_SIZE_DP * context.getResources().getDisplayMetrics().density);
        dialog.setContentView(LoaderCreator.create(style.name(), context), new ViewGroup.LayoutParams(size, size));
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LOADERS.add(dialog);
        dialog.show();
    }

    /**
     * 关闭所有加载框，没有显示时什么也不做
     */
    public static void stopLoading() {
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }
}
