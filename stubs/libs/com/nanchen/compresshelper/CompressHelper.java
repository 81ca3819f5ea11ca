// Stand-in for CompressHelper's com.nanchen.compresshelper.CompressHelper (library not served by any
// registry): scales an image down to fit a maximum size and re-encodes it into a destination folder.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private float maxWidth = 720f;
    private float maxHeight = 960f;
    private int quality = 80;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    private CompressHelper(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath();
    }

    /**
     * Writes the scaled, re-encoded copy of the image into the destination folder, under the
     * source's name with the extension of the format. A file that is no image, or a copy that can
     * not be written, leaves the source file as the result.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        // Decode at the largest power-of-two reduction that still covers the target size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return file;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);

        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "." + ext);
        if (out.getAbsoluteFile().equals(file.getAbsoluteFile())) {
            out = new File(dir, "compressed_" + out.getName());
        }
        try (OutputStream os = new FileOutputStream(out)) {
            scaled.compress(format, quality, os);
        } catch (IOException e) {
            return file;
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
        return out;
    }

    public static class Builder {
        private final CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            helper.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            helper.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            helper.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            helper.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            helper.destinationDirectoryPath = path;
            return this;
        }

        public CompressHelper build() {
            return helper;
        }
    }
}
