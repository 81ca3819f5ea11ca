package com.zalvalio.eyes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import vch.lib.core.app.AppCore;
import vch.lib.core.net.RestCreator;
import vch.lib.core.util.storage.AppPreference;

/**
 * The app as its user runs it, against the replacement backend (stubs/backend) on the port of the app's API_HOST:
 * one server for the whole run, so each test uses its own phone numbers. Replies come back on the main looper, which
 * {@link #waitUntil} idles; the requests that a test started finish before the next test, or the next user, begins.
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

    @After
    public void finishRequests() {
        settle();
    }

    /** Waits until the app's HTTP client has no call running and every reply has run on the main looper. */
    protected static void settle() {
        waitUntil(() -> {
            if (runningCalls() > 0) return false;
            idle();
            return runningCalls() == 0;
        });
    }

    /** Calls running on the client behind RestCreator's service (the Retrofit that its proxy belongs to). */
    private static int runningCalls() {
        Object service = ReflectionHelpers.getStaticField(RestCreator.class, "sService");
        if (service == null) return 0;
        Object handler = Proxy.getInvocationHandler(service);
        for (Field f : handler.getClass().getDeclaredFields()) {
            if (f.getType() == Retrofit.class) {
                Retrofit retrofit = ReflectionHelpers.getField(handler, f.getName());
                return ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
            }
        }
        throw new AssertionError("no Retrofit behind " + handler);
    }

    /** Signs in as a seed user the way a login screen leaves it: token stored, logged-in flag set; the previous
     * user's requests finish first. */
    protected static void login(String mobile) {
        settle();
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
