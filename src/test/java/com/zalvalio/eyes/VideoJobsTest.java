/*
 * Exercises the video, favourites, article, web-page and membership screens against the in-process
 * backend, checking both what the UI shows and, through direct HTTP GETs, what the server stored.
 * Most tests first sign in a new account through user(level), which picks an unused mobile number,
 * creates and logs in that account, then waits until the app's cached profile matches it, so
 * membership-dependent screens see the intended level. Other helpers find views by id in
 * activities, popups and pager pages, read the address a shadowed WebView last loaded, or call a
 * page bridge method by reflection as page script would, idling the main looper afterwards.
 * Replies from the server land later, so assertions on them are wrapped in waitUntil.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.WebView;
import com.zalvalio.eyes.bean.vo.VideoListVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.ActivityQyjsActivity;
import com.zalvalio.eyes.ui.activity.AppH5WebActivity;
import com.zalvalio.eyes.ui.activity.BuyVipActivity;
import com.zalvalio.eyes.ui.activity.H5VbActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.MyShoucangActivity;
import com.zalvalio.eyes.ui.activity.VideoDeatailActivity;
import com.zalvalio.eyes.ui.activity.VideoPlayActivity;
import com.zalvalio.eyes.ui.activity.X5WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import vch.lib.core.app.AppCore;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.storage.AppPreference;

/** Jobs J16-J18 and J32-J34: videos, favourites, the article page, web pages, the colour-vision page, VIP services. */
public class VideoJobsTest extends AppTestBase {
    /**
     * Video codes known to the backend: FREE plays for the non-member in j16, while MEMBER is
     * refused to a non-member in videoAndServiceGates.
     */
    private static final String FREE = "d1000000000000000000000000000005", MEMBER = "d1000000000000000000000000000003";
    /**
     * The chat address that the consult and guide buttons are expected to load.
     */
    private static final String KF = "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER";
    /**
     * Static, so it keeps counting across tests in the same run; user() raises it until it forms a
     * number no account uses yet.
     */
    private static int seq;

    // ---- one test per job ----

    /** J16: the video tab: a category, a search, like and collect (stored by the server), the detail, play to the end. */
    @Test
    public void j16_browseLikeCollectAndWatch() {
        user(0);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.channel2));
        RecyclerView tabs = main.findViewById(R.id.tab);
        // The category strip is filled from a server reply; its four entries match the four
        // category pages the video tab holds as its own child fragments.
        waitUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 4);
        assertEquals(4, main.getSupportFragmentManager().findFragmentByTag("video_fragment")
                .getChildFragmentManager().getFragments().size()); // the category pages are the video tab's own
        assertEquals("近视防控", text(tabs.getChildAt(2), R.id.tv));
        click(tabs.getChildAt(2).findViewById(R.id.lay));
        ViewPager pages = main.findViewById(R.id.content_vp);
        assertEquals(2, pages.getCurrentItem());
        // rows reads page 2's list through the pager adapter; titles joins each title followed by
        // a comma, hence the trailing comma in the expected string.
        RecyclerView cate = rows(pages, 2);
        waitUntil(() -> titles(cate).equals("近视眼镜怎么选,儿童近视防控指南,"));

        click(tabs.getChildAt(0).findViewById(R.id.lay));
        ((SearchView) main.findViewById(R.id.searchview)).setQuery("眼保健操", true);
        RecyclerView all = rows(pages, 0);
        // The child count is checked too because the row below is taken with getChildAt(0), which
        // needs the filtered list laid out.
        waitUntil(() -> titles(all).equals("眼保健操完整版,") && all.getChildCount() == 1);
        View row = all.getChildAt(0);
        // Counts are read before clicking so the reply can be checked as one higher; likes + 1 +
        // "" adds first, so 7 becomes "8".
        int likes = Integer.parseInt(text(row, R.id.like_text)), favs = Integer.parseInt(text(row, R.id.collect_text));
        click(row.findViewById(R.id.like_image));
        click(row.findViewById(R.id.collect_image));
        waitUntil(() -> text(row, R.id.like_text).equals(likes + 1 + "") && text(row, R.id.collect_text).equals(favs + 1 + ""));
        // These GETs confirm the like and the favourite were stored by the server, not only shown
        // in the row.
        assertTrue(data("yanke/video/view?videoCode=" + FREE).getAsJsonObject().get("isLike").getAsBoolean());
        assertTrue(data("yanke/video/myCollect?videoCode=" + FREE).getAsBoolean());

        click(row.findViewById(R.id.lay));
        VideoDeatailActivity detail = next(VideoDeatailActivity.class);
        waitUntil(() -> text(detail, R.id.title_text).equals("眼保健操完整版"));
        assertEquals(likes + 1 + "", text(detail, R.id.like_text));
        click(detail.findViewById(R.id.btn_play));
        // The play screen is started from a server reply, so replied waits for its intent before
        // taking it.
        VideoPlayActivity play = replied(VideoPlayActivity.class);
        VideoView video = play.findViewById(R.id.video_view);
        assertEquals(server.baseUrl() + "files/video.png", shadowOf(video).getVideoURIString());
        assertEquals("眼保健操完整版", text(play, R.id.title));
        // Firing the completion listener by hand stands for playing to the end, which earns the
        // points toast.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitUntil(() -> "观看视频完成，获得5积分".equals(toast()));

        ((SearchView) main.findViewById(R.id.searchview)).setQuery("", false); // the box cleared: all videos again
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 5);
    }

    /** J17: 我的 → 宣传信息 lists the favourites; a row opens its video; 取消收藏 needs 确认 and is stored. */
    @Test
    public void j17_favouritesOpenAndRemove() {
        user(0);
        // Collects through the app's own request with a no-op callback, then polls the server, so
        // the favourites screen opens with exactly one row.
        Conn.getVideoCollect(FREE, new ISuccess<Object>() {
            @Override
            public void onSuccess(Object r) {
            }
        });
        waitUntil(() -> data("yanke/video/myCollect?videoCode=" + FREE).getAsBoolean());
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.channel3));
        click(main.findViewById(R.id.xcxx));
        MyShoucangActivity fav = next(MyShoucangActivity.class);
        RecyclerView rv = fav.findViewById(R.id.rv_list);
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("眼保健操完整版", text(rv.getChildAt(0), R.id.title_text));
        click(rv.getChildAt(0).findViewById(R.id.item_layout));
        // The row's click starts the video screen with its code as the "videoCode" extra, read
        // from this activity's queued starts.
        assertEquals(FREE, shadowOf(fav).getNextStartedActivity().getStringExtra("videoCode"));

        // The confirmation popup's btn1 leaves the row in place; btn2 removes it, after which the
        // adapter empties and the server no longer reports the favourite.
        click(rv.getChildAt(0).findViewById(R.id.quxiao_shoucang_text));
        click(popup().findViewById(R.id.btn1));
        assertEquals(1, rv.getChildCount());
        click(rv.getChildAt(0).findViewById(R.id.quxiao_shoucang_text));
        click(popup().findViewById(R.id.btn2));
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(data("yanke/video/myCollect?videoCode=" + FREE).getAsBoolean());
    }

    /** J18: a banner's article, and its consult button: one free trial for a non-member, then the purchase; a member goes straight on. */
    @Test
    public void j18_articleAndConsultGate() {
        user(0);
        H5VbActivity article = article();
        assertTrue(text(article, R.id.text).contains("每用眼20分钟"));
        click(article.findViewById(R.id.btn));
        View pop = popup();
        // The button text arrives with the usage reply; a non-member first gets one free trial,
        // which opens the chat after the reply and leaves remainCount at 0.
        waitUntil(() -> text(pop, R.id.btn1).equals("免费试用1次"));
        click(pop.findViewById(R.id.btn1));
        assertEquals(KF, loaded(replied(X5WebActivity.class)));
        assertEquals(0, data("frame/scFrameUserVip/voice/usage?type=consult_expert").getAsJsonObject().get("remainCount").getAsInt());

        click(article.findViewById(R.id.btn));
        View pop2 = popup();
        // With the trial used up the popup changes, and btn2 leads to the purchase screen with
        // flag 1.
        waitUntil(() -> text(pop2, R.id.btn1).equals("我再想想"));
        click(pop2.findViewById(R.id.btn2));
        assertEquals(1, next(BuyVipActivity.class).getIntent().getIntExtra("flag", 0));

        // A VIP account opens a new article and its consult button goes to the chat with no popup.
        user(3);
        click(article().findViewById(R.id.btn));
        assertEquals(KF, loaded(next(X5WebActivity.class)));
    }

    /** J32: 我的 → 视弱服务 opens the colour-vision page; the page's calls to the bridge. */
    @Test
    public void j32_colourVisionBridge() throws Exception {
        Backend.User u = user(0);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.channel3));
        click(main.findViewById(R.id.seruo_h5_layout));
        AppH5WebActivity h5 = next(AppH5WebActivity.class);
        assertEquals("色觉测试", text(h5, R.id.title));
        // The X5 view wraps a platform WebView; unwrapping it lets the Robolectric shadow report
        // loaded addresses and registered JavaScript interfaces.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) h5.findViewById(R.id.x5View)).getView());
        assertTrue(web.getLastLoadedUrl().contains("seruo"));
        Object bridge = web.getJavascriptInterface("AppH5NativeBridge");

        // getUserInfo returns a JSON string whose userCode and token must match the signed-in
        // account and the stored Authorization value.
        JSONObject info = JSONObject.parseObject((String) js(bridge, "getUserInfo"));
        assertEquals(u.userCode, info.getString("userCode"));
        assertEquals(AppPreference.getString("Authorization"), info.getString("token"));

        // Without the microphone permission the page is asked for it; refused, the page gets the error.
        js(bridge, "startSpeechRecognition");
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("麦克风权限"));
        // Refusing the microphone request hands the error to the page through a loaded address
        // carrying the message.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(web.getLastLoadedUrl().contains("请先开启麦克风权限"));

        // The back button does not finish the screen; it loads a call to the page's back handler,
        // and only the bridge's closePage finishes it.
        click(h5.findViewById(R.id.back));
        assertTrue(web.getLastLoadedUrl().contains("__appH5HandleNativeBack"));
        assertFalse(h5.isFinishing());
        js(bridge, "closePage");
        assertTrue(h5.isFinishing());
    }

    /** J33: the purchase screen's member agreement opens in the in-app browser at its address. */
    @Test
    public void j33_agreementPage() {
        user(0);
        // The purchase screen is opened directly with flag 1, as the consult gate opens it; its
        // agreement link must load the page whose address carries this id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class).putExtra("flag", 1);
        click(start(BuyVipActivity.class, i).findViewById(R.id.xieyi_text));
        assertTrue(loaded(next(X5WebActivity.class)).contains("?id=04f14e0ee68c11eebe0700163e048247"));
    }

    /** J34: 首页 防盲指导 for a member: its service page, and 立即咨询 opens the chat. */
    @Test
    public void j34_guideService() {
        user(3);
        MainActivity main = start(MainActivity.class);
        // For a VIP, this home entry opens the guide service page, whose button loads the chat.
        click(main.findViewById(R.id.fmzd));
        ActivityQyjsActivity page = next(ActivityQyjsActivity.class);
        assertEquals("我的防盲指导老师", text(page, R.id.title));
        assertTrue(text(page, R.id.text).contains("防盲指导"));
        click(page.findViewById(R.id.btn));
        assertEquals(KF, loaded(next(X5WebActivity.class)));
    }

    // ---- error paths ----

    /** A guest's like is ignored; a member video refuses a non-member; the SVIP service sends a VIP to the purchase. */
    @Test
    public void videoAndServiceGates() {
        AppCore.setLauncher(false);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoDeatailActivity.class).putExtra("videoCode", MEMBER);
        VideoDeatailActivity guest = start(VideoDeatailActivity.class, i);
        // Waits for the detail reply to replace the "0" like count; a guest's like click must then
        // leave that count unchanged.
        waitUntil(() -> !text(guest, R.id.like_text).equals("0"));
        String likes = text(guest, R.id.like_text);
        click(guest.findViewById(R.id.like_image));
        assertEquals(likes, text(guest, R.id.like_text));

        user(0);
        VideoDeatailActivity detail = start(VideoDeatailActivity.class, i);
        // A non-member pressing play on a member video gets a toast and no screen is started.
        click(detail.findViewById(R.id.btn_play));
        waitUntil(() -> "开通会员后可观看".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        user(3);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.jkks));
        // A VIP on this service is sent to purchase with tabIndex 1.
        assertEquals(1, next(BuyVipActivity.class).getIntent().getIntExtra("tabIndex", 0));
    }

    /** The browser hands WeChat links on only when WeChat is there, other schemes to other apps; H5 sentinel and missing url close. */
    @Test
    public void webLinks() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class).putExtra("url", KF);
        X5WebActivity web = start(X5WebActivity.class, i);
        android.webkit.WebViewClient client = shadowOf(view(web)).getWebViewClient();
        // With no app to take the weixin link the client does not override it, shows a toast and
        // keeps the screen open.
        assertFalse(client.shouldOverrideUrlLoading(view(web), "weixin://dl/business"));
        assertEquals("未安装微信，无法使用", toast());
        assertFalse(web.isFinishing());
        // checkActivities(true) makes a start with no matching activity fail, so the alipays link
        // is consumed while the screen stays; switched off again, the tel link starts an activity
        // carrying that data and the web screen finishes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view(web), "alipays://platformapi/startapp")); // no app takes it: stays
        assertFalse(web.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        client.shouldOverrideUrlLoading(view(web), "tel:10086");
        assertEquals("tel:10086", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(web.isFinishing());

        AppH5WebActivity h5 = start(AppH5WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppH5WebActivity.class).putExtra("url", KF));
        // The sentinel address finishes the H5 page; started with no url extra at all, the page
        // finishes straight away.
        assertTrue(shadowOf(view(h5)).getWebViewClient().shouldOverrideUrlLoading(view(h5), "https://__app_h5_back_fallback__"));
        assertTrue(h5.isFinishing());
        assertTrue(start(AppH5WebActivity.class).isFinishing());
    }

    // ---- helpers ----

    /** A new account signed in at a level (0 none, 3 VIP), its profile loaded as the main screen loads it. */
    private static Backend.User user(int level) {
        String mobile;
        // String.format pads the counter to four digits, so seq 1 gives "13909120001"; numbers
        // already registered in the backend are skipped.
        do {
            mobile = String.format("1390912%04d", ++seq);
        } while (server.userByMobile(mobile) != null);
        Backend.User u = server.addUser("video" + mobile, mobile, "123456", null);
        // A level above 0 also gets a far-future expiry, so the membership counts as active.
        if (level > 0) {
            u.userLevel = level;
            u.expireDate = "2099-12-31 00:00:00";
        }
        login(mobile);
        // Clearing the cached profile before Conn.user() keeps the wait below from passing on a
        // previous account's data.
        MyApplication.userVo = null;
        Conn.user();
        String m = mobile;
        waitUntil(() -> MyApplication.userVo != null && m.equals(MyApplication.userVo.getUserMobile()));
        return u;
    }

    private static H5VbActivity article() {
        // Opens the article screen with its key extra and waits until the title from the server
        // reply is shown.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5VbActivity.class).putExtra("key", "b5e1c0d2a3f411f1a57b00163e048247");
        H5VbActivity a = start(H5VbActivity.class, i);
        waitUntil(() -> text(a, R.id.title).equals("20-20-20护眼法则"));
        return a;
    }

    /** The next screen, once the server's reply has started it. */
    private static <A extends Activity> A replied(Class<A> cls) {
        // peekNextStartedActivity leaves the intent queued, so next still receives it after the
        // wait.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(cls);
    }

    private static RecyclerView rows(ViewPager pages, int page) {
        // Takes the page's fragment from the pager adapter; that fragment's view must already
        // exist.
        View v = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView();
        return v.findViewById(R.id.rv_list);
    }

    /**
     * Each title is followed by a comma; an empty list gives an empty string.
     */
    private static String titles(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            b.append(((VideoListVo.ListBean) row).getVideoTitle()).append(',');
        }
        return b.toString();
    }

    private static android.webkit.WebView view(Activity a) {
        return (android.webkit.WebView) ((WebView) a.findViewById(R.id.x5View)).getView();
    }

    private static String loaded(Activity web) {
        return shadowOf(view(web)).getLastLoadedUrl();
    }

    /** Calls a bridge method as the page's JavaScript does. */
    private static Object js(Object bridge, String method) throws Exception {
        // getMethod finds only public methods; setAccessible lets the call go through when the
        // bridge class itself is not public, and idle runs any main-thread work the call posted,
        // such as dialogs or page loads, before the caller asserts.
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        Object r = m.invoke(bridge);
        idle();
        return r;
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Accepts an Activity, searching its decor view, or any View; the id must name a TextView.
     */
    private static String text(Object parent, int id) {
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the server holds for the signed-in user: the data of a GET on its API. */
    private static JsonElement data(String path) {
        // Sends the stored Authorization header as the app does and returns only the reply's
        // "data" member, e.g. a JSON boolean for myCollect; an IOException becomes an
        // AssertionError so the test fails with the cause and callers need no throws clause.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", AppPreference.getString("Authorization"));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
