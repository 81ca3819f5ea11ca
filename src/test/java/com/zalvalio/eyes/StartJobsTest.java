/*
 * Drives the app's start-up path under Robolectric against the backend held in the inherited
 * server field: the splash screen's agreement dialog, the intro page and the four-tab main screen,
 * for a guest and for a signed-in user. Small static helpers read what the last click produced,
 * such as the next queued activity intent, the agreement fragment's dialog, a tagged fragment's
 * view or a TextView's text, so each assertion follows the click that caused it. Content fed by
 * server replies arrives later on the main looper, so those checks poll with waitUntil instead of
 * asserting at once.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvalio.eyes.ui.activity.LauncherScrollActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.SplashActivity;
import com.zalvalio.eyes.ui.fragment.VideoTabFragment;
import com.zalvalio.eyes.widget.AgreementDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.lib.core.util.storage.AppPreference;

/** J1: the start from the launcher, the agreement, the intro page and the four-tab main screen. */
public class StartJobsTest extends AppTestBase {

    /**
     * Removes and returns the oldest activity intent queued on the shadow application, so each
     * call consumes one start; it returns null when nothing has been started since the last call.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The greedy regex drops everything up to the last dot, so ".ui.activity.PhoneLoginActivity"
     * becomes "PhoneLoginActivity"; this consumes one queued intent, or returns null if there is
     * none.
     */
    private static String nextScreen() {
        Intent intent = nextIntent();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /**
     * The agreement is a dialog fragment added under the tag "AgDialog"; when the splash did not
     * add it, the lookup is null and this throws, so the later-run test checks for its absence
     * directly.
     */
    private static Dialog agreement(SplashActivity splash) {
        return ((AgreementDialog) splash.getSupportFragmentManager().findFragmentByTag("AgDialog")).getDialog();
    }

    /**
     * Throws if no fragment carries the tag, and returns null if the fragment's view is not
     * created yet.
     */
    private static View fragmentView(FragmentActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * The id must name a TextView under root, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunAgreesThenShowsIntroAndFourTabs() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = agreement(splash);
        assertTrue(dialog.isShowing());
        // The two links open the user agreement and the privacy policy.
        TextView msg = dialog.findViewById(R.id.tv_msg);
        Spanned spanned = (Spanned) msg.getText();
        Map<String, String> pages = new LinkedHashMap<>();
        // Clicking a span queues an activity start whose "url" extra ends in "id=" plus a page id;
        // the regex keeps what follows the last "id=", and the map keys each result by the span's
        // visible text, so the asserts do not depend on span order.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            link.onClick(msg);
            pages.put(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString(),
                    nextIntent().getStringExtra("url").replaceFirst(".*id=", ""));
        }
        assertEquals("1a4183dab12a11ef912c00163e048247", pages.get("《用户协议》"));
        assertEquals("9D219A258C4F4CF69470CA6E01255B58", pages.get("《隐私政策》"));
        // Opening the linked pages must not store the agreement; only the confirm button does.
        assertFalse(AppPreference.getBoolean("appAgreement"));

        click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(AppPreference.getBoolean("appAgreement"));
        assertTrue(splash.isFinishing());
        LauncherScrollActivity intro = next(LauncherScrollActivity.class);
        assertEquals("\"明亮世界，尽在眼前。\"", text(intro.getWindow().getDecorView(), R.id.tv));
        click(intro.findViewById(R.id.go));
        assertTrue(intro.isFinishing());

        MainActivity main = next(MainActivity.class);
        View root = main.getWindow().getDecorView();
        assertEquals("首页 知识库 我的 积分", text(root, R.id.tv01) + " " + text(root, R.id.tv02) + " "
                + text(root, R.id.tv03) + " " + text(root, R.id.tv04));
        // Home shows the server's counts.
        View home = fragmentView(main, "home_fragment");
        // The counter stays empty until the reply lands; the expected figure is counted from the
        // backend's own user table, skipping users marked cancelled.
        waitUntil(() -> !text(home, R.id.tv1).isEmpty());
        long users = server.users.values().stream().filter(u -> !u.cancelled).count();
        assertEquals(String.valueOf(users), text(home, R.id.tv1));

        // Videos: one page per category, the first ("全部视频") lists them all; a search filters by title.
        click(main.findViewById(R.id.channel2));
        // allVideos is null until the all-videos page has a view, so the null test must come
        // first; five is the full, unfiltered list.
        waitUntil(() -> allVideos(main) != null && allVideos(main).getData().size() == 5);
        ((SearchView) fragmentView(main, "video_fragment").findViewById(R.id.searchview)).setQuery("眼保健操", true);
        waitUntil(() -> allVideos(main).getData().size() == 1);

        // A guest's "我的" rows and the points tab ask to log in first.
        click(main.findViewById(R.id.channel3));
        View me = fragmentView(main, "me_fragment");
        assertEquals("登录/注册", text(me, R.id.nicheng_text));
        // A guest tapping this row starts no screen but gets a dialog, which is dismissed so the
        // next getLatestDialog returns the one raised by the points tab.
        click(me.findViewById(R.id.test_jilu_layout));
        assertNull(nextIntent());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.dismiss();
        click(main.findViewById(R.id.channel4));
        // For a guest the points tab never adds its fragment; the positive button of its login
        // dialog leads to phone login.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("jf_fragment"));
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        click(login.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("PhoneLoginActivity", nextScreen());
    }

    /**
     * Searches the video tab's child fragments for the VideoTabFragment with an empty cateCode
     * argument whose view exists, and returns its list's adapter; it returns null while no such
     * page is built, which is why callers poll it.
     */
    private static BaseQuickAdapter<?, ?> allVideos(MainActivity main) {
        Fragment videoTab = main.getSupportFragmentManager().findFragmentByTag("video_fragment");
        for (Fragment f : videoTab.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoTabFragment && "".equals(f.getArguments().getString("cateCode")) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(vch.lib.core.R.id.rv_list);
                return (BaseQuickAdapter<?, ?>) list.getAdapter();
            }
        }
        return null;
    }

    @Test
    public void laterRunGoesStraightToMainAndCancelClosesTheApp() {
        // Cancel must finish the splash, start nothing and leave the flag unset; with the flag set
        // first, a new splash adds no agreement fragment and goes straight to the main screen.
        SplashActivity splash = start(SplashActivity.class);
        click(agreement(splash).findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertNull(nextIntent());
        assertFalse(AppPreference.getBoolean("appAgreement"));

        AppPreference.putBoolean("appAgreement", true);
        splash = start(SplashActivity.class);
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("AgDialog"));
        assertTrue(splash.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void meTabShowsTheUserAndEachRowOpensItsScreen() {
        login("13800000003");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.channel3));
        View me = fragmentView(main, "me_fragment");
        // The name comes from the profile reply, so it is polled rather than asserted.
        waitUntil(() -> "李四".equals(text(me, R.id.nicheng_text)));

        // Insertion order is the click order; each click must start exactly the named screen, and
        // nextScreen consumes one intent per row, so a row that starts nothing yields null and
        // fails.
        Map<Integer, String> rows = new LinkedHashMap<>();
        rows.put(R.id.user_image, "GrxxActivity");
        rows.put(R.id.set_image, "SetActivity");
        rows.put(R.id.top_vip_text, "BuyVipActivity");
        rows.put(R.id.l1, "BuyVipActivity"); // not a member: the guide entries lead to buying
        rows.put(R.id.l3, "X5WebActivity");
        rows.put(R.id.test_jilu_layout, "TestHisActivity");
        rows.put(R.id.test_quxian_layout, "TestCurveActivity");
        rows.put(R.id.test_task_layout, "TestTaskActivity");
        rows.put(R.id.wode_jifen_layout, "JifenActivity");
        rows.put(R.id.wode_haoyou_layout, "MyFriendsActivity");
        rows.put(R.id.tuijianma_layout, "TuiJianMaActivity");
        rows.put(R.id.znzs, "ChatAiActivity");
        rows.put(R.id.seruo_h5_layout, "AppH5WebActivity");
        rows.put(R.id.xcxx, "MyShoucangActivity");
        rows.put(R.id.gdfw_lay, "VisionCollectionActivity");
        rows.put(R.id.tuichu_image, "ClearAccountActivity");
        for (Map.Entry<Integer, String> row : rows.entrySet()) {
            click(me.findViewById(row.getKey()));
            assertEquals(row.getValue(), nextScreen());
        }
    }
}
