package com.zalvalio.eyes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

/**
 * Starts the app as a person would: first the replacement backend (stubs/backend) in this process on the port of the
 * app's API_HOST, then the manifest's launcher activity (or -Dstart.activity=CLASS); prints what its window and any
 * dialog show, and in NATIVE graphics mode (x86_64 only) saves a PNG to target/screenshots/. Not in the suite
 * (surefire's default includes don't match the name):
 * <pre>
 *   mvn -q test -Dtest=StartApp [-Dstart.activity=com.zalvalio.eyes.ui.activity.MainActivity] [-Drobolectric.graphicsMode=NATIVE]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend server = Backend.start(Backend.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity");
        Intent intent = name != null ? new Intent().setClassName(app, name)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
            // Server replies arrive on the main looper: give them a moment to land.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = controller.get().getWindow().getDecorView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShowing = dialog != null && dialog.isShowing();
            System.out.println("== " + cls.getName());
            print(root, "");
            if (dialogShowing) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "");
            }

            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                if (dialogShowing) {
                    canvas.drawARGB(0x80, 0, 0, 0); // the dim a window manager adds behind a dialog
                    View d = dialog.getWindow().getDecorView();
                    canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                    d.draw(canvas);
                }
                File out = new File("target/screenshots/" + cls.getSimpleName() + ".png");
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("Screenshot: " + out.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() != View.NO_ID ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
