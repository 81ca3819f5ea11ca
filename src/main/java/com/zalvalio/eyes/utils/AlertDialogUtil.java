package com.zalvalio.eyes.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Plain confirm dialogs.
 */
public class AlertDialogUtil {

    public interface AlertDialogListener {
        void confirm();
    }

    /**
     * Tells the user to log in first; "去登录" calls the listener, "取消" just closes.
     */
    public static void showLogin(Context context, AlertDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您还未登录，请先登录")
                .setPositiveButton("去登录", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", null)
                .show();
    }
}
