/*
 * Exercises vch.lib.core helpers under Robolectric: the format of StringUtils.md5, WheelView
 * selection through data setting, dragging and data replacement, DownloadManager enqueues from
 * DownloadUtils and AppInstallUtils, and AppCore's launcher flag. The wheel test measures the view
 * before touching it so that a row height can be derived, then sends raw MotionEvents through
 * touch.
 */
package vch.lib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vch.lib.core.app.AppCore;
import vch.lib.core.app.ProfilesType;
import vch.lib.core.ui.wheel.adapter.ArrayWheelAdapter;
import vch.lib.core.ui.wheel.widget.WheelView;
import vch.lib.core.util.utils.AppInstallUtils;
import vch.lib.core.util.utils.DownloadUtils;
import vch.lib.core.util.utils.StringUtils;

/**
 * The vch.lib.core rules the app's jobs rest on: the device-id hash, the wheel picker's position, downloads, the
 * logged-in flag.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void md5IsLowerCaseHex() {
        // The digest must be 32 lower-case hex characters; upper case would fail this comparison.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringUtils.md5("123456"));
    }

    @Test
    public void wheelKeepsSelectionAcrossDataAndPicksWhereReleased() {
        Application app = RuntimeEnvironment.getApplication();
        WheelView<String> wheel = new WheelView<>(app);
        wheel.setWheelSize(5);
        // TestTaskAddActivity selects before it sets the data
        wheel.setSelection(8);
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hours.add(String.valueOf(i));
        }
        wheel.setWheelData(hours);
        wheel.setWheelAdapter(new ArrayWheelAdapter<>(app));
        assertEquals(8, wheel.getCurrentPosition());

        // A fixed width and an unspecified height let the wheel choose its own height for five
        // rows.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Row height is the measured height divided by the five visible rows.
        int item = wheel.getMeasuredHeight() / 5;
        String[] picked = new String[1];
        wheel.setOnWheelItemSelectedListener((position, s) -> picked[0] = position + ":" + s);
        // a slow drag up by a little over two rows, then release: the wheel rests two rows further
        long t = SystemClock.uptimeMillis();
        touch(wheel, t, MotionEvent.ACTION_DOWN, 400);
        // The finger moves up 2.25 rows, for example 90 px when a row is 40 px, one second after
        // going down, so the drag is slow; the wheel settles two rows on, at index 10.
        touch(wheel, t + 1000, MotionEvent.ACTION_MOVE, 400 - 2 * item - item / 4);
        touch(wheel, t + 2000, MotionEvent.ACTION_UP, 400 - 2 * item - item / 4);
        assertEquals(10, wheel.getCurrentPosition());
        // The listener receives position 10 and its item, "11", the eleventh hour.
        assertEquals("10:11", picked[0]);

        // new, shorter data (PopShowUtil's lower wheels) starts again at the selection, within range
        wheel.setWheelData(Arrays.asList("a", "b"));
        // Selection 10 is beyond the two new items, so it is clamped to the last index, 1.
        assertEquals(1, wheel.getCurrentPosition());
    }

    private static void touch(View v, long time, int action, float y) {
        // The event is placed at x 100 with meta state 0 and is given straight to onTouchEvent,
        // bypassing dispatch; recycle returns it to the pool.
        MotionEvent e = MotionEvent.obtain(time, time, action, 100, y, 0);
        v.onTouchEvent(e);
        e.recycle();
    }

    /** With storage granted, a download is enqueued once, and every install starts its own download. */
    @Test
    public void downloadsAreEnqueuedOncePerCall() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the calls, as the expected request counts
        // assume.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadUtils.down(activity, "http://127.0.0.1/files/guide.pdf");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        AppInstallUtils.install(activity, "http://127.0.0.1/files/app.apk", "app");
        AppInstallUtils.install(activity, "http://127.0.0.1/files/app.apk", "app");
        // One request comes from down and one from each install; the same URL installed twice is
        // not merged.
        assertEquals(3, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void launcherFlagIsStoredAndSurvivesANewStart() {
        Application app = RuntimeEnvironment.getApplication();
        // setLauncher writes the "launcher" key in default shared preferences, which the next line
        // reads directly.
        AppCore.setLauncher(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("launcher", false));
        // A fresh init and configure must not reset the stored flag.
        AppCore.init(app).withProfilesActive(ProfilesType.PROD).configure();
        assertTrue(AppCore.isLauncher());
        AppCore.setLauncher(false);
        assertFalse(AppCore.isLauncher());
    }
}
