/*
 * Downloads a file from a URL into the public Downloads folder with the system DownloadManager
 * after requesting storage permissions. The file name is the URL text after the last slash, and
 * only the first permission result counts. When it is granted, downFile queues a single request
 * and keeps its id in the static enqueue, which each download overwrites.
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

public class DownloadUtils {


    public static File path = Environment.getExternalStoragePublicDirectory
            (Environment.DIRECTORY_DOWNLOADS);

    public static long enqueue;

    /**
     * 下载方法入口
     *
     * @param context     上下文
     * @param urlDownload 下载地址
     */
    public static void down(final Activity context, final String urlDownload) {
        if (StringUtils.isBlank(urlDownload)) {
            return;
        }
        // E.g. ".../files/report.pdf" gives "report.pdf"; a query string stays part of the name,
        // and a URL ending in "/" gives an empty name.
        String nameOri = urlDownload.substring(urlDownload.lastIndexOf("/") + 1);

        // One result is emitted per permission; only the first one is acted on, so one download.
        final boolean[] handled = {false};
        new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (handled[0]) return;
            handled[0] = true;
            if (permission.granted) {
                downFile(context, urlDownload, nameOri);
            } else if (permission.shouldShowRequestPermissionRationale) {
                //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null);
                intent.setData(uri);
            }
        });
    }

    /**
     * Unlike AppInstallUtils, an existing file of the same name is not deleted first.
     */
    private static void downFile(Context context, String url, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("");
        request.setTitle("正在下载...");
        request.allowScanningByMediaScanner();
        /**下载中及下载完成后都显示通知*/
        request.setNotificationVisibility(DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment
                .DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        enqueue = downloadManager.enqueue(request);
    }

}
