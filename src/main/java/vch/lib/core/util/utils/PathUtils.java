/*
 * Turns a Uri into a readable filesystem path. file: gives its path, and any scheme other than
 * content: gives null. For content: the provider is queried for a readable _data column; otherwise
 * the stream is copied into the cache directory under the display name. Failures are logged, and a
 * failed copy gives null.
 */
package vch.lib.core.util.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * Uri 对应的本地文件路径。file: 直接取路径；content: 有 _data 列（媒体库）时取它，
     * 否则（如本应用 FileProvider 的 Uri、文档选择器的 Uri）把内容复制到缓存目录并返回副本路径。
     * 失败返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String name = null;
        // try-with-resources closes the cursor even on the early return below.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The column path is used only if that file exists and this process can read it;
                // otherwise the code falls through to copying.
                if (dataIndex >= 0 && cursor.getString(dataIndex) != null && new File(cursor.getString(dataIndex)).canRead()) {
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            // A failed query is only logged; the copy is still tried with a generated name.
            e.printStackTrace();
        }
        if (name == null) {
            // The name falls back to the current milliseconds plus .jpg, whatever the real content
            // type is.
            name = System.currentTimeMillis() + ".jpg";
        }
        // getName strips any directory parts from the display name, so the copy stays in the cache
        // directory; a later Uri with the same name overwrites it.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        // If openInputStream gives null, the read throws and ends in the catch below.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
