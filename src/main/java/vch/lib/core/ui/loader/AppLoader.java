/*
 * Keeps loader dialogs in a static list. stopLoading dismisses those still showing and then
 * empties the list.
 */
package vch.lib.core.ui.loader;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络请求时的加载框
 */
public final class AppLoader {

    private static final List<Dialog> LOADERS = new ArrayList<>();

    private AppLoader() {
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
        // Clearing drops the references, so dismissed dialogs and their Activities are not kept
        // alive.
        LOADERS.clear();
    }
}
