package com.zalvalio.eyes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.Backend;
import vch.lib.core.app.AppCore;
import vch.lib.core.util.storage.AppPreference;

/**
 * The app as its user runs it, against the replacement backend (stubs/backend) on the port of the app's API_HOST:
 * one server for the whole run, so each test uses its own phone numbers. Replies come back on the main looper, which
 * {@link #waitUntil} idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend server;

    @Before
    public void startServer() {
        if (server == null) {
            server = Backend.start(Backend.DEFAULT_PORT);
            server.smsGapMs = 0;
        }
    }

    /** Signs in as a seed user the way a login screen leaves it: token stored, logged-in flag set. */
    protected static void login(String mobile) {
        AppPreference.putString("Authorization", server.issueToken(server.userByMobile(mobile)));
        AppCore.setLauncher(true);
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the app started, started for real; fails when there was none or another one. */
    protected static <A extends Activity> A next(Class<A> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return start(cls, intent);
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (server replies arrive on it), for at most ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
