/*
 * Uploads an image through Conn.upload and passes the URL from the response to an MUploadListener,
 * compressing the image first unless the caller says not to. The compressing path writes a JPEG,
 * capped at 1080 wide, 1280 high and quality 90, into the public Pictures directory, and uploads
 * that file instead of the original. The response body is parsed with fastjson, and the listener
 * receives only the data.url string.
 */
package com.zalvalio.eyes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nanchen.compresshelper.CompressHelper;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.MUploadListener;

import java.io.File;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.ui.loader.AppLoader;
import vch.lib.core.util.appUtils.AppToast;

public class UploadUtil {

    /**
     * With the holder-class idiom, the JVM creates INSTANCE the first time getInstance reads
     * Holder, and class initialization makes that happen only once.
     */
    private static class Holder {
        private static final UploadUtil INSTANCE = new UploadUtil();
    }
    public static UploadUtil getInstance() {
        return Holder.INSTANCE;
    }

    public void upload( Context context,final String imgPath,final MUploadListener listener){
        upload(context,imgPath,listener,true);
    }

    public void upload(Context context,final String imgPath,final MUploadListener listener,boolean compress){
        // When compress is false, the file at the original path is uploaded untouched. When it is
        // true, the uploaded file sits in the public Pictures directory, not beside the source
        // image.
        File file = compress ? new CompressHelper.Builder(context)
                .setMaxWidth(1080f)
                .setMaxHeight(1280f)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置压缩为jpg格式
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(new File(imgPath)) : new File(imgPath);
        Conn.upload(file, new ISuccess<String>() {
            @Override
            public void onSuccess(String uploadImgData) {
                JSONObject res = JSON.parseObject(uploadImgData);
                // With a null listener, the parsed response is dropped and even the failure toast
                // is skipped.
                if (listener != null) {
                    // Expects a body shaped like {"data":{"url":...}}; a refused upload has no
                    // data and gets the same toast as a failed one.
                    if (res == null || res.getJSONObject("data") == null) {
                        AppToast.show("上传失败，请重试");
                        AppLoader.stopLoading();
                        return;
                    }
                    String imgUrl = res.getJSONObject("data").getString("url");
                    listener.success(imgUrl);
                }
            }
        });
    }
}
