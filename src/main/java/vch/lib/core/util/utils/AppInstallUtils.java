/*
 * Downloads an APK into the public Downloads folder through the system DownloadManager once
 * storage permission is granted. install fixes the file name in the static apkName and requests
 * permissions. On the first result, downFile replaces any old file of that name and queues the
 * request, keeping its id in enqueue. These statics are shared, so each install overwrites the
 * name and id of the previous one.
 */
package vch.lib.core.util.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

public class AppInstallUtils {


    public static File path = Environment.getExternalStoragePublicDirectory
            (Environment.DIRECTORY_DOWNLOADS);

    public static long enqueue;
    public static String apkName;

    //-1：尚未处理权限结果；1：已处理，本次安装之后的结果不再处理（每次 install 重置）
    private static volatile int flag = -1;

    /**
     * 安装方法入口
     *
     * @param context 上下文
     * @param url     安装包路径
     */
    public static void install(final Activity context, final String url, String apkNameOri) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // Appends the extension only when ".apk" appears nowhere in the name: "app" becomes
        // "app.apk", while "app.apk" stays.
        if (!apkNameOri.contains(".apk")) {
            apkName = apkNameOri + ".apk";
        } else {
            apkName = apkNameOri;
        }

        // requestEach emits once per permission, two here; resetting to -1 before the request lets
        // the handler act on the first result only.
        flag = -1;
        new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (flag == 1) return;
            flag = 1;
            if (permission.granted) {
                downFile(context, url);
            } else if (permission.shouldShowRequestPermissionRationale) {
                //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null);
                intent.setData(uri);
            }
        });
    }

    private static void downFile(Context context, String url) {
        // Removes an earlier file of the same name before the new download targets that path.
        File file = new File(path, apkName);
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment
                .DIRECTORY_DOWNLOADS, apkName);
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        enqueue = downloadManager.enqueue(request);
    }

}
