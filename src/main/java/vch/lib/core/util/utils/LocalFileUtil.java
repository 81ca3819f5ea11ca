/*
 * Reads a whole text file from the app's assets into a String through AppCore's application
 * context, decoding it as UTF-8. Any I/O failure, including a missing file, is logged and gives
 * null, and try-with-resources closes the asset stream in both cases.
 */
package vch.lib.core.util.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import vch.lib.core.app.AppCore;

public final class LocalFileUtil {

    private LocalFileUtil() {
    }

    /**
     * 读取 assets 下的文本文件（UTF-8），读取失败返回 null
     */
    public static String getFromAssets(String fileName) {
        try (InputStream in = AppCore.getApplicationContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
