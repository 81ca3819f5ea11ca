/*
 * Robolectric tests that drive the vision-test screens against the in-process backend `server` and
 * check both what the screens show and what the server stores. Each test signs in a fresh account
 * through user(), then starts activities, taps views and runs the main looper's clock forward with
 * later() or idle(). The data() helper reads results back with an authorised HTTP GET on the
 * server's API. holdServer() and releaseServer() share the static latch held, so a test can delay
 * server replies and check what a screen does before they come. answer() and swipe() read the E
 * view's private currentDirection field to choose a matching or a wrong direction.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.SpeechRecognizer;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.bean.dto.TestUploadDto;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.BuyVipActivity;
import com.zalvalio.eyes.ui.activity.ChatAiActivity;
import com.zalvalio.eyes.ui.activity.TestActivity;
import com.zalvalio.eyes.ui.activity.TestConfigActivity;
import com.zalvalio.eyes.ui.activity.TestConfigMoreActivity;
import com.zalvalio.eyes.ui.activity.TestCurveActivity;
import com.zalvalio.eyes.ui.activity.TestEActivity;
import com.zalvalio.eyes.ui.activity.TestHisActivity;
import com.zalvalio.eyes.ui.activity.TestOcrActivity;
import com.zalvalio.eyes.ui.activity.TestOcrDetailActivity;
import com.zalvalio.eyes.ui.activity.TestRefreshActivity;
import com.zalvalio.eyes.ui.activity.TestResultActivity;
import com.zalvalio.eyes.ui.activity.TestStartActivity;
import com.zalvalio.eyes.ui.activity.TestSuccessActivity;
import com.zalvalio.eyes.ui.activity.TestTaskActivity;
import com.zalvalio.eyes.ui.activity.TestTaskAddActivity;
import com.zalvalio.eyes.ui.activity.TestXzActivity;
import com.zalvalio.eyes.ui.activity.VisionCollectionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import backend.Backend;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.ui.wheel.widget.WheelView;
import vch.lib.core.util.storage.AppPreference;

/** Jobs J8-J15, J35, J36: vision tests, results, history, curve, reminder tasks, settings, voice. */
public class VisionJobsTest extends AppTestBase {
    /**
     * Counter for test mobile numbers. It is static, so it keeps counting across the tests of the
     * class, and user() skips any number the server already has. Each call therefore gets a new
     * account.
     */
    private static int seq;
    /**
     * Starts with a count of zero, so releaseServer() does nothing harmful after a test that never
     * held the server. holdServer() replaces it with a fresh latch.
     */
    private static CountDownLatch held = new CountDownLatch(0);

    // ---- one test per job ----

    /** J8: start, notice, the E chart (two misses stop an eye, switch eyes, the lowest level stops), upload. */
    @Test
    public void j8_runTestAndUpload() {
        user(false);
        TestStartActivity startScreen = start(TestStartActivity.class);
        TextView summary = startScreen.findViewById(R.id.tv);
        waitUntil(() -> summary.getText().length() > 0);
        assertEquals("对数5.0 / 近视 / 单人模式 / E字表", summary.getText().toString());
        // data() yields JSON null until the server stores a default config, so this polls until
        // the config exists before the start button is tapped.
        waitUntil(() -> data("yanke/TestConfig/default").isJsonObject());
        click(startScreen.findViewById(R.id.btn_ks));
        TestXzActivity notice = next(TestXzActivity.class);
        click(notice.findViewById(R.id.rb));
        // The notice's tick box is written to preferences under "xz" as soon as it is tapped,
        // before the test screen opens.
        assertTrue(AppPreference.getBoolean("xz"));
        click(notice.findViewById(R.id.btn_ms));
        TestActivity test = next(TestActivity.class);
        // Runs the clock for three seconds, past the countdown, so that lay_cs, the chart area, is
        // showing.
        later(3000);
        assertEquals(View.VISIBLE, test.findViewById(R.id.lay_cs).getVisibility());

        // Two right answers followed by two misses end the first eye and raise the dialog that
        // offers to switch eyes.
        answer(test, true);
        answer(test, true);
        answer(test, false);
        answer(test, false);
        // The latest alert dialog is the one raised by the two misses.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        click(choice.getButton(DialogInterface.BUTTON_POSITIVE)); // 换眼继续测试
        later(3000);
        assertEquals("请遮住右眼", text(test, R.id.tv1));
        // After the switch the eye starts again at level 6. Six misses step down to level 0, and a
        // seventh miss at that lowest level ends the test and opens the success screen.
        for (int i = 0; i < 7; i++) {
            answer(test, false); // no right answer yet: each miss only steps down, to level 0
        }
        next(TestSuccessActivity.class);
        // The upload is asynchronous, so this polls the server. The size is exactly 1 because the
        // account is new.
        waitUntil(() -> data("yanke/testData/list").getAsJsonObject().getAsJsonArray("list").size() == 1);
        JsonObject row = data("yanke/testData/list").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("4.0", row.get("leftDate").getAsString());
        assertEquals("4.6", row.get("rightDate").getAsString());
    }

    /** J9: the success screen leads to the latest result, the history rows, and sharing it. */
    @Test
    public void j9_resultAndShare() {
        // The user is kept so the points before and after sharing can be compared.
        Backend.User u = user(false);
        // Stores a result first, so the result screen has a latest reading to show.
        upload("4.8", "5.0");
        TestSuccessActivity done = start(TestSuccessActivity.class);
        click(done.findViewById(R.id.btn_jieguo));
        TestResultActivity result = next(TestResultActivity.class);
        waitUntil(() -> text(result, R.id.tv3).length() > 0);
        assertEquals("4.8", text(result, R.id.tv1));
        assertEquals("5.0", text(result, R.id.tv2));
        RecyclerView rv = result.findViewById(R.id.rv);
        // A single history row is expected, because only one upload was made for this account.
        waitUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        assertEquals("左眼近视200度，右眼正常视力", text(rv.getChildAt(0), R.id.jssm));
        // Points read from the server object before sharing. Sharing to wx should raise them, and
        // the reward arrives asynchronously, so the check below polls.
        int points = u.points.intValue();
        click(result.findViewById(R.id.btn_fenxiang));
        click(popup().findViewById(R.id.wx));
        waitUntil(() -> u.points.intValue() > points);
    }

    /** J10: today's and the week's readings, and the list with its myopia labels. */
    @Test
    public void j10_history() {
        user(false);
        upload("4.8", "5.0");
        TestHisActivity his = start(TestHisActivity.class);
        waitUntil(() -> text(his, R.id.tv1).length() > 0);
        assertEquals("4.8/5.0", text(his, R.id.tv1));
        assertEquals("最近视力有待提升\n请努力测试", text(his, R.id.tv));
        RecyclerView rv = his.findViewById(R.id.rv);
        // One uploaded test gives one history row. Its tv3 label combines the myopia labels for
        // the two readings.
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("近视 200度/正常视力", text(rv.getChildAt(0), R.id.tv3));
    }

    /** J11: this month's curve holds today's reading; another month picked on lay_tv has none. */
    @Test
    public void j11_curveByMonth() {
        user(false);
        upload("4.5", "4.9");
        TestCurveActivity curve = start(TestCurveActivity.class);
        waitUntil(() -> text(curve, R.id.tv12).length() > 0);
        // tv11 shows the date of the reading in ISO form, which for an upload just made is today.
        assertEquals(LocalDate.now().toString(), text(curve, R.id.tv11));
        assertEquals("4.9", text(curve, R.id.tv12));
        assertEquals("4.5", text(curve, R.id.tv22));
        click(curve.findViewById(R.id.lay_tv));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Searches the dialog's view tree depth-first and takes the first NumberPicker found,
        // which the test treats as the year.
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class);
        year.setValue(year.getValue() - 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // "0.0" is what the curve shows for a month that has no readings.
        waitUntil(() -> "0.0".equals(text(curve, R.id.tv12)));
        assertTrue(text(curve, R.id.tv).startsWith(String.valueOf(LocalDate.now().getYear() - 1)));
    }

    /** J12: a VIP adds a task (calendar event and AlarmReceiver reminders), turns it off, deletes it. */
    @Test
    public void j12_reminderTasks() {
        // Reminder tasks are gated to VIP accounts, as vipGatesForNonVip shows, so this test needs
        // a VIP user.
        user(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // A fake cursor holding one calendar row (_id 3). The content resolver returns it for any
        // query, so the app finds a calendar to write its event into.
        RoboCursor calendar = new RoboCursor();
        calendar.setColumnNames(Collections.singletonList("_id"));
        calendar.setResults(new Object[][]{{3}});
        shadowOf(app.getContentResolver()).setCursor(calendar);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // Built through a controller so the list can later be paused and resumed to make it
        // reload.
        ActivityController<TestTaskActivity> list = Robolectric.buildActivity(TestTaskActivity.class).setup();
        click(list.get().findViewById(R.id.btn_add));
        TestTaskAddActivity add = next(TestTaskAddActivity.class);
        // Saving before any day is picked is refused with a toast.
        click(add.findViewById(R.id.bc));
        assertEquals("请选择提醒日期", toast());
        click(add.findViewById(R.id.lay_rq));
        // The day chooser is a popup. The sw1 and sw3 toggles give the Monday and Wednesday
        // entries that the rrule check below expects (BYDAY=MO,WE).
        View days = popup();
        ((ToggleButton) days.findViewById(R.id.sw1)).setChecked(true);
        ((ToggleButton) days.findViewById(R.id.sw3)).setChecked(true);
        // btn2 confirms the chosen days and writes them into tv1.
        click(days.findViewById(R.id.btn2));
        assertEquals("周一,周三", text(add, R.id.tv1));
        ((WheelView<?>) add.findViewById(R.id.wv1)).setSelection(1); // 下午
        ((WheelView<?>) add.findViewById(R.id.wv2)).setSelection(11); // 12
        click(add.findViewById(R.id.bc));
        // The add screen closes after saving, and only then is the server's task list read.
        waitUntil(add::isFinishing);
        // The wheel choices above, afternoon and the twelfth hour, are stored as the time "12:00".
        JsonObject task = tasks().get(0).getAsJsonObject();
        assertEquals("12:00", task.get("taskTime").getAsString());

        // Pausing and resuming makes the list reload from the server and show the new task.
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 1);
        // The shadow content resolver records every insert. The calendar event's recurrence rule
        // must end with the two chosen weekdays.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().stream().anyMatch(s ->
                String.valueOf(s.getContentValues().get("rrule")).endsWith("BYDAY=MO,WE")));
        // Two alarms are expected for a task that repeats on two weekdays.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // Switching the task off sets taskState 0 on the server, cancels every scheduled alarm and
        // deletes calendar data. The following waits and checks cover all three.
        click(rv.getChildAt(0).findViewById(R.id.sw)); // off
        waitUntil(() -> tasks().get(0).getAsJsonObject().get("taskState").getAsInt() == 0);
        waitUntil(() -> shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(shadowOf(app.getContentResolver()).getDeleteStatements().isEmpty());

        // Deleting asks for confirmation first. After that the server list is empty and the empty
        // view shows.
        click(rv.getChildAt(0).findViewById(R.id.btn_delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> tasks().size() == 0);
        waitUntil(() -> list.get().findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);
    }

    /** J13: the default chart settings are saved when the screen closes. */
    @Test
    public void j13_settingsSaved() {
        user(false);
        // Holds the server so that the config request made by the screen gets no reply yet.
        holdServer();
        ActivityController<TestConfigActivity> c = Robolectric.buildActivity(TestConfigActivity.class).setup();
        // Uses performClick directly while the config is still outstanding. The tap must leave no
        // trace in the saved config.
        c.get().findViewById(R.id.iv1).performClick(); // before the config has come: ignored
        held.countDown();
        // cb_qg_1 becomes checked once the held config reply has arrived and been applied.
        waitUntil(() -> ((CheckBox) c.get().findViewById(R.id.cb_qg_1)).isChecked());
        waitUntil(() -> data("yanke/TestConfig/default").isJsonObject());
        // Lets any UI steps still posted after loading run before the screen is changed.
        later(500);
        assertEquals("小数1.0", text(c.get(), R.id.tv_qg_2));
        // Picks the second scale entry and the second vision type, and iv2 picks the C chart.
        // These are saved only when the screen is destroyed.
        click(c.get().findViewById(R.id.lay_qg_2));
        click(c.get().findViewById(R.id.lay_sl_2));
        click(c.get().findViewById(R.id.iv2));
        // Taking the activity through pause, stop and destroy triggers the save, which reaches the
        // server asynchronously.
        c.pause().stop().destroy();
        waitUntil(() -> "C".equals(str(data("yanke/TestConfig/default"), "configEc")));
        JsonElement config = data("yanke/TestConfig/default");
        assertEquals("1.0", str(config, "configQuguang"));
        assertEquals("远视", str(config, "configShili"));
    }

    /** J14: a spoken command is recorded for "up", stored in the config, and then moves the E chart. */
    @Test
    public void j14_recordVoiceCommand() {
        user(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<TestOcrActivity> screen = Robolectric.buildActivity(TestOcrActivity.class).setup();
        RecyclerView grid = screen.get().findViewById(R.id.rv);
        // Seven command rows are expected in the grid.
        waitUntil(() -> grid.getChildCount() == 7);
        // Waits until the screen's private testConfig matches the server's default config by
        // configCode, so the screen has loaded the stored config.
        waitUntil(() -> str(data("yanke/TestConfig/default"), "configCode") != null && str(data("yanke/TestConfig/default"),
                "configCode").equals(((TestConfig) ReflectionHelpers.getField(screen.get(), "testConfig")).getConfigCode()));
        // Pause, hold, resume: the reload done on resume now waits on the held server, and while
        // it waits the grid is empty.
        screen.pause();
        holdServer();
        screen.resume();
        grid.getChildAt(0).performClick(); // reloading: the emptied grid takes no tap
        held.countDown();
        // After release the reload completes and the grid is rebuilt with all seven rows.
        waitUntil(() -> grid.getChildCount() == 7);
        click(grid.getChildAt(0));
        TestOcrDetailActivity detail = next(TestOcrDetailActivity.class);
        // Tapping done before anything is recorded is refused with a toast.
        click(detail.findViewById(R.id.lay_wc));
        assertEquals("请按住说话", toast());
        View hold = detail.findViewById(R.id.iv_ly);
        // hear() must succeed while the record button is held down. Lifting the finger then shows
        // the phrase as the current entry.
        touch(hold, MotionEvent.ACTION_DOWN, 0, 0);
        assertTrue(SpeechRecognizer.hear("往上"));
        touch(hold, MotionEvent.ACTION_UP, 0, 0);
        waitUntil(() -> text(detail, R.id.ttv).equals("当前录入：往上"));
        click(detail.findViewById(R.id.lay_wc));
        waitUntil(detail::isFinishing);
        // The phrase recorded for "up" is stored in the server config under configSoundUp.
        assertEquals("往上", str(data("yanke/TestConfig/default"), "configSoundUp"));

        // A test screen whose config maps the spoken phrase to "up".
        TestActivity test = testWith("{configQuguang:'5.0',configShili:'近视',configModel:'单人模式',configEc:'E',configSoundUp:'往上'}");
        later(3000);
        // Direction 1 is the one swipe() draws with dy -300, upward. Forcing it makes the spoken
        // "up" a right answer, which moves the chart from the start level to 4.7.
        ReflectionHelpers.setField(test.findViewById(R.id.ev), "currentDirection", 1);
        assertTrue(SpeechRecognizer.hear("往上")); // VIP with the microphone: listening after the countdown
        waitUntil(() -> text(test, R.id.ds).equals("4.7"));
    }

    /** J15: what the assistant does not know is echoed with a hint; a vision word opens the test. */
    @Test
    public void j15_voiceChat() {
        user(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A first chat screen is created and then destroyed before the one under test is started.
        ActivityController<ChatAiActivity> first = Robolectric.buildActivity(ChatAiActivity.class).setup();
        first.pause().stop().destroy(); // releases the recogniser
        ChatAiActivity chat = start(ChatAiActivity.class);
        assertTrue(SpeechRecognizer.hear("今天天气怎么样"));
        RecyclerView rv = chat.findViewById(R.id.chat_rv);
        // Two rows appear: what the user said, and the assistant's reply with a hint.
        waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("今天天气怎么样", text(rv.getChildAt(0), R.id.tv_content_me));
        assertEquals("试试这样说吧:“视力测试”“看视频”", text(rv.getChildAt(1), R.id.tv_content));

        // A fresh chat screen. A phrase about vision closes it and starts the test start screen.
        ChatAiActivity again = start(ChatAiActivity.class);
        assertTrue(SpeechRecognizer.hear("我要测视力"));
        waitUntil(again::isFinishing);
        next(TestStartActivity.class);
    }

    /** J35: swipes on the four-item E test; results come back to the collection rows. */
    @Test
    public void j35_swipeETest() {
        // A fixed screen size and density, so the E size passed to the test is worked out from
        // real dimensions.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        VisionCollectionActivity rows = start(VisionCollectionActivity.class);
        // The collection screen starts its first E test at once. That intent is taken so it can be
        // started here and answered later.
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(first.getFloatExtra("eWidth", 0) > 0); // drawn at the screen's size, not zero-wide
        // The E test is started with the collection's own intent, so it gets the same extras.
        TestEActivity e = start(TestEActivity.class, first);
        assertEquals("0.6/4.8", text(e, R.id.info_tv));
        for (int i = 0; i < 9; i++) {
            swipe(e.findViewById(R.id.main_eview), true); // up five levels, then four right at the top
        }
        assertTrue(e.isFinishing());
        // Robolectric does not return results between separately started activities, so the result
        // is handed back to the collection screen by hand.
        shadowOf(rows).receiveResult(first, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        idle();
        assertEquals("裸眼视力右(2.0/5.3)", text(rows.findViewById(R.id.right_ls_crv), R.id.content_tv));

        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After the right eye, the collection screen starts the next item, visionItem 2, for the
        // left eye.
        assertEquals(2, second.getIntExtra("visionItem", -1));
        TestEActivity left = start(TestEActivity.class, second);
        // Ten wrong swipes step down to the lowest level and miss there three times.
        for (int i = 0; i < 10; i++) {
            swipe(left.findViewById(R.id.main_eview), false); // down to the lowest level, three misses there
        }
        // The negative button skips, and the left result goes back with the 0.12/4.1 reading.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 跳过
        shadowOf(rows).receiveResult(second, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        idle();
        assertEquals("裸眼视力左(0.12/4.1)", text(rows.findViewById(R.id.left_ls_crv), R.id.content_tv));
        // Both eyes are done, so the collection screen starts nothing more.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** J36: the refresh list shows its four sample rows. */
    @Test
    public void j36_refreshList() {
        TestRefreshActivity list = start(TestRefreshActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Counts the adapter's data rather than laid-out children, so the check does not depend on
        // how many rows fit on the screen.
        assertEquals(4, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    // ---- rules and error paths ----

    /** The E chart from "更多模式": decimal scale, level buttons, "cannot see", the top level ends the eye. */
    @Test
    public void eChartDecimalTopLevelAndButtons() {
        user(false);
        TestStartActivity startScreen = start(TestStartActivity.class);
        waitUntil(() -> text(startScreen, R.id.tv).length() > 0);
        waitUntil(() -> data("yanke/TestConfig/default").isJsonObject());
        // btn_gd opens the "more modes" config screen from the start screen.
        click(startScreen.findViewById(R.id.btn_gd));
        TestConfigMoreActivity more = next(TestConfigMoreActivity.class);
        click(more.findViewById(R.id.tv11)); // 小数 1.0
        click(more.findViewById(R.id.tv42)); // C
        // Confirming stores the decimal scale and the C chart on the server, then closes the
        // screen and starts the test.
        click(more.findViewById(R.id.btn));
        waitUntil(more::isFinishing);
        assertEquals("1.0", str(data("yanke/TestConfig/default"), "configQuguang"));
        TestActivity test = next(TestActivity.class);
        assertEquals("请指出C字母的开口方向", text(test, R.id.tv));
        later(3000);
        // lay_xyd steps down one level and lay_syd steps up one level. Each is followed by a wait
        // past the one-second pause before the next input counts.
        click(test.findViewById(R.id.lay_xyd));
        assertEquals("0.5", text(test, R.id.ds));
        later(1100);
        click(test.findViewById(R.id.lay_syd));
        assertEquals("0.4", text(test, R.id.ds));
        later(1100);
        click(test.findViewById(R.id.kbq)); // cannot see: counts as a miss before any right answer, one level down
        assertEquals("0.3", text(test, R.id.ds));
        later(1100);
        // From level 5, eight right answers climb to level 13. The ninth, at the top, ends the eye
        // and raises the end-or-continue dialog.
        for (int i = 0; i < 9; i++) {
            answer(test, true); // level 5 up to 13, then right at the top
        }
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 结束测试
        next(TestSuccessActivity.class);
        waitUntil(() -> data("yanke/testData/list").getAsJsonObject().getAsJsonArray("list").size() == 1);
        JsonObject row = data("yanke/testData/list").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("5.3", row.get("rightDate").getAsString()); // 2.0 on the decimal scale
        // Only the right eye was tested, so the left reading is stored empty.
        assertEquals("", row.get("leftDate").getAsString());
    }

    /** Switching eyes in the middle of a test starts the other eye again at level 6. */
    @Test
    public void switchEyeMidTestRestartsAtLevelSix() {
        user(false);
        TestActivity test = testWith("{configQuguang:'5.0',configShili:'近视',configModel:'单人模式',configEc:'E'}");
        later(3000);
        answer(test, true);
        answer(test, true);
        assertEquals("4.8", text(test, R.id.ds));
        // hy asks to switch eyes, and the positive button confirms.
        click(test.findViewById(R.id.hy));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请遮住右眼", text(test, R.id.tv1));
        later(3000);
        answer(test, true);
        // One right answer after the switch shows 4.7, one above the 4.6 start, whereas the first
        // eye had already reached 4.8.
        assertEquals("4.7", text(test, R.id.ds));
    }

    /** VIP gates: reminder tasks and voice control send a non-VIP to buy VIP. */
    @Test
    public void vipGatesForNonVip() {
        user(false);
        TestTaskActivity tasks = start(TestTaskActivity.class);
        click(tasks.findViewById(R.id.btn_add));
        // A non-VIP tapping add gets a popup message instead of the add screen. Its btn2 leads to
        // the buy page.
        View msg = popup();
        assertEquals("解锁任务提醒功能，请购买VIP会员", text(msg, R.id.tv));
        click(msg.findViewById(R.id.btn2));
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), buy.getComponent().getClassName());
        // The buy page is opened with flag 1 in this case.
        assertEquals(1, buy.getIntExtra("flag", 0));

        // A child-mode config, so the test screen starts without the start screen.
        TestActivity test = testWith("{configQuguang:'5.0',configShili:'远视',configModel:'儿童模式',configEc:'E'}");
        click(test.findViewById(R.id.btn_yy));
        View tops = popup();
        // The popup's first button text arrives later, so it is polled until it offers the free
        // trial. btn2 goes to the buy page.
        waitUntil(() -> text(tops, R.id.btn1).startsWith("免费试用"));
        click(tops.findViewById(R.id.btn2));
        assertEquals(BuyVipActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** No test yet: the result screen says so, the history shows its empty view. */
    @Test
    public void emptyResultAndHistory() {
        user(false);
        start(TestResultActivity.class);
        // With no upload the result screen reports that there is no record with a toast.
        waitUntil(() -> "暂无测试记录".equals(toast()));
        TestHisActivity his = start(TestHisActivity.class);
        waitUntil(() -> his.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE && text(his, R.id.tv1).length() > 0);
        // With no readings the summary shows "0.0/0.0", the empty view shows and the list is
        // hidden.
        assertEquals("0.0/0.0", text(his, R.id.tv1));
        assertEquals(View.GONE, his.findViewById(R.id.rv).getVisibility());
    }

    // ---- helpers ----

    /** A new account signed in, its profile loaded as the main screen loads it; VIP (paid, set in tests only). */
    private static Backend.User user(boolean vip) {
        String mobile;
        do {
            // Numbers are "1390911" plus the counter padded to four digits, for example
            // 13909110001 on the first call. The loop skips numbers the server already has.
            mobile = String.format("1390911%04d", ++seq);
        } while (server.userByMobile(mobile) != null);
        Backend.User u = server.addUser("vision" + mobile, mobile, "123456", null);
        // VIP is set directly on the server's user object as level 3 with an expiry far in the
        // future.
        if (vip) {
            u.userLevel = 3;
            u.expireDate = "2099-12-31 00:00:00";
        }
        login(mobile);
        // Cleared so that the wait below cannot pass on a profile left over from an earlier test.
        MyApplication.userVo = null;
        Conn.user();
        // Copied because the loop reassigns mobile, and a lambda can only capture an effectively
        // final variable.
        String m = mobile;
        waitUntil(() -> MyApplication.userVo != null && m.equals(MyApplication.userVo.getUserMobile()));
        return u;
    }

    /** Keeps the server from answering (its one worker thread waits) until held is counted down, at the latest
     * when the test ends. */
    private static void holdServer() {
        // A new latch for each hold, so an earlier, already released latch cannot let the server
        // through.
        CountDownLatch latch = new CountDownLatch(1);
        held = latch;
        ((ExecutorService) ReflectionHelpers.getField(server, "executor")).execute(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, so whoever interrupted the worker can still see it.
                Thread.currentThread().interrupt();
            }
        });
    }

    /**
     * Runs after every test so that a server still held never blocks the next test. On a latch
     * already at zero it has no effect.
     */
    @After
    public void releaseServer() {
        held.countDown();
    }

    /** A finished test of both eyes, stored through the app's own upload. */
    private static void upload(String left, String right) {
        // Builds one entry per eye, left then right, on the 5.0 scale with the myopia type.
        List<TestUploadDto> eyes = new ArrayList<>();
        for (String[] e : new String[][]{{"左眼", left}, {"右眼", right}}) {
            TestUploadDto d = new TestUploadDto();
            d.setTestEyeType(e[0]);
            d.setTestData(e[1]);
            d.setTestType2("5.0");
            d.setTestType3("近视");
            eyes.add(d);
        }
        // The callback is empty. Completion is detected instead by polling the server's list
        // below.
        Conn.testUpload(eyes, new ISuccess<String>() {
            @Override
            public void onSuccess(String r) {
            }
        });
        // Waits for at least one stored row. For a fresh account that row is this upload.
        waitUntil(() -> data("yanke/testData/list").getAsJsonObject().getAsJsonArray("list").size() > 0);
    }

    /** TestActivity started with a config, as the start screen hands it on. */
    private static TestActivity testWith(String config) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class);
        // Gson parses the compact literal with unquoted keys and single-quoted values into the
        // TestConfig that the screen reads from its extras.
        i.putExtra("testConfig", new Gson().fromJson(config, TestConfig.class));
        return start(TestActivity.class, i);
    }

    /** Taps the arrow that matches the E shown (or another one), after the screen's one-second pause. */
    private static void answer(TestActivity test, boolean right) {
        // currentDirection indexes the arrows in the order z, s, y, x. A wrong answer takes the
        // next index modulo 4, for example direction 3 gives z.
        int dir = (int) ReflectionHelpers.getField(test.findViewById(R.id.ev), "currentDirection");
        int[] arrows = {R.id.z, R.id.s, R.id.y, R.id.x};
        click(test.findViewById(arrows[right ? dir : (dir + 1) % 4]));
        // 3.5 seconds covers the pause between answers and lets the next E or a dialog appear.
        later(3500);
    }

    /** A finger swipe on the E view, along the direction of the marked E or across it. */
    private static void swipe(View eView, boolean right) {
        int dir = (int) ReflectionHelpers.getField(eView, "currentDirection");
        // d is the direction to swipe: the marked one, or the next one round for a miss.
        int d = right ? dir : (dir + 1) % 4;
        // Directions 0 to 3 map to left, up, right and down, by 300 pixels. For example d = 2 ends
        // the swipe at (700, 400).
        float dx = d == 0 ? -300 : d == 2 ? 300 : 0, dy = d == 1 ? -300 : d == 3 ? 300 : 0;
        touch(eView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(eView, MotionEvent.ACTION_UP, 400 + dx, 400 + dy);
    }

    /**
     * Dispatches one touch event and then runs pending main-looper work, so the view's reaction is
     * done when this returns.
     */
    private static void touch(View v, int action, float x, float y) {
        // A down event always starts at (400, 400), so swipe() ends its up event relative to that
        // point.
        if (action == MotionEvent.ACTION_DOWN) {
            x = 400;
            y = 400;
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    /** Runs the main looper's clock on by ms (sounds, countdowns, delayed steps). */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static View popup() {
        // The content view of the popup window shown most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(Object parent, int id) {
        // Accepts an activity or a view. For an activity the search starts from its decor view, so
        // views in the whole window are found.
        View root = parent instanceof android.app.Activity ? ((android.app.Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <V extends View> V find(View v, Class<V> cls) {
        // Depth-first search in child order, the root included. It returns the first match, or
        // null if there is none.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonArray tasks() {
        // The server's reminder tasks for the signed-in user, read from the list field of the
        // data.
        return data("yanke/testTask/list").getAsJsonObject().getAsJsonArray("list");
    }

    private static String str(JsonElement o, String key) {
        // Returns null when the data is not an object or the key is missing or JSON null, so polls
        // can run before the config exists.
        JsonElement e = o.isJsonObject() ? o.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** What the server holds for the signed-in user: the data of a GET on its API. */
    private static JsonElement data(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // Uses the Authorization value the app stored at login, so the server answers for the
            // same user.
            c.setRequestProperty("Authorization", AppPreference.getString("Authorization"));
            try (InputStream in = c.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Only the "data" member of the reply is returned.
                return JsonParser.parseString(body).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            // An IOException, which HttpURLConnection also throws for error status codes, fails
            // the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
