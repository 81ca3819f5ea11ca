/*
 * Loads a bitmap from an http(s) address, a data: URI, a content: or file: URI, or a plain file
 * path on a two-thread pool, then sets it on an ImageView from the main thread. Every public
 * display overload leads into the private display method. That method records the address as the
 * view's latest request in a shared weak map, shows the placeholder and queues decode. decode
 * reads all the bytes through read, may pick a power-of-two sample size, and returns null on any
 * failure. A result is applied only if it is non-null and the view's latest request still matches,
 * so a slow older load never overwrites a newer one.
 */
package vch.lib.core.util.imageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：http(s) 地址、data: URI、content:/file: URI 和本地路径，在后台线程读取后显示；
 * 读取失败或地址为空时显示占位图（有的话）
 */
public final class ImageLoader {

    /**
     * Two worker threads, so at most two reads and decodes run at once; later requests wait in the
     * pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Results are posted here because an ImageView may only be changed on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /** 每个 ImageView 最近一次请求的地址，旧请求的结果到达时丢弃 */
    private static final Map<ImageView, String> REQUESTS = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static void display(Context context, String url, ImageView imageView) {
        // Zeros mean no placeholder and no downsampling.
        display(context, url, imageView, 0, 0, 0);
    }

    public static void display(Context context, String url, ImageView imageView, int placeholder) {
        display(context, url, imageView, placeholder, 0, 0);
    }

    /**
     * width/height：解码时的目标尺寸（像素），用来缩小大图
     */
    public static void display(Context context, String url, ImageView imageView, int width, int height) {
        display(context, url, imageView, 0, width, height);
    }

    /**
     * 显示资源图片，动图资源能播放时开始播放
     */
    public static void disGif(Context context, int res, ImageView imageView) {
        // This runs at once on the caller's thread, with no background work and no request
        // bookkeeping.
        imageView.setImageResource(res);
        // Only drawables that can animate are started; a static resource is just shown.
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable) imageView.getDrawable()).start();
        }
    }

    private static void display(Context context, final String url, final ImageView imageView,
                                final int placeholder, final int width, final int height) {
        // The background task captures only the application context, so the caller's Context is
        // not held while the read runs.
        final Context appContext = context.getApplicationContext();
        // This is recorded before the empty check, so a null or blank url still makes any earlier
        // pending result for this view be discarded, because url.equals fails against the new
        // entry.
        REQUESTS.put(imageView, url);
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        // With a blank address the placeholder stays; with no placeholder the view keeps whatever
        // it showed before.
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = decode(appContext, url, width, height);
            MAIN_HANDLER.post(() -> {
                // Example: display(v, "a") and then display(v, "b"); if "a" finishes last, the map
                // holds "b", so "a"'s bitmap is dropped.
                if (bitmap != null && url.equals(REQUESTS.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(Context context, String url, int width, int height) {
        try {
            final byte[] bytes = read(context, url);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Both sizes must be positive; otherwise the image is decoded at full size.
            if (width > 0 && height > 0) {
                options.inJustDecodeBounds = true;
                // The bounds-only pass fills outWidth and outHeight without allocating pixels.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int sample = 1;
                // Doubles the sample while halving again stays at or above the target in both
                // dimensions. Example: 4000x3000 with target 1000x700 gives 1→2→4 and stops at 8
                // because 500 < 1000, so the decoded size is 1000x750.
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] read(Context context, String url) throws Exception {
        // Everything after the first comma is taken as Base64; if there is no comma, indexOf gives
        // -1 and the whole string is decoded.
        if (url.startsWith("data:")) {
            return Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
        }
        final InputStream in;
        // Prefixes are matched case-sensitively; anything unmatched is opened as a local file
        // path.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            in = new URL(url).openStream();
        } else if (url.startsWith("content:") || url.startsWith("file:")) {
            in = context.getContentResolver().openInputStream(Uri.parse(url));
        } else {
            in = new FileInputStream(url);
        }
        // The whole stream is buffered in memory, and the finally block closes it even when a read
        // throws.
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
