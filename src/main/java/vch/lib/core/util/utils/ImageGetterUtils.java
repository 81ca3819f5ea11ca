/*
 * Supplies images for Html.fromHtml text. getDrawable returns an empty LevelListDrawable at once,
 * and a new thread downloads and decodes the source address. show then adds the bitmap, scales the
 * bounds to the TextView's content width and sets the text again so the layout uses the new size.
 * A failed download is logged and leaves the drawable empty.
 */
package vch.lib.core.util.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public final class ImageGetterUtils {

    private ImageGetterUtils() {
    }

    /**
     * Html.fromHtml 的图片加载：先返回空图，图片在后台下载后填入并刷新 TextView，宽度不超过 TextView
     */
    public static class MyImageGetter implements Html.ImageGetter {

        private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(final String source) {
            // Holds no levels yet, so it draws nothing until show adds the bitmap at level 1.
            final LevelListDrawable drawable = new LevelListDrawable();
            // One new thread per image, with no pool or limit.
            new Thread(() -> {
                Bitmap bitmap = null;
                // The source goes straight to URL, so a relative address throws and is only
                // logged.
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                if (result != null) {
                    // show touches the TextView, so it is posted to the main thread.
                    MAIN_HANDLER.post(() -> show(drawable, result));
                }
            }).start();
            return drawable;
        }

        private void show(LevelListDrawable drawable, Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The content width is 0 or less before the TextView is laid out; then the natural
            // size is kept.
            final int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (maxWidth > 0 && width > maxWidth) {
                // Example: a 1200x800 bitmap with maxWidth 600 gives height 800*600/1200 = 400 and
                // width 600, keeping the aspect ratio.
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
            drawable.setBounds(0, 0, width, height);
            drawable.setLevel(1);
            // Setting the current text again makes the TextView lay out once more with the
            // drawable's new bounds.
            textView.setText(textView.getText());
        }
    }
}
