/*
 * Runs the points centre, the friend invitations and the points withdrawal against the shared test
 * backend, the way a user taps through them. Each test makes a new user through user(), whose
 * numbers come from the counter seq, so no test meets another's data on the one server. Screens
 * open through MainActivity's tabs and rows, through next or follow. List rows are drawn by hand
 * through row(). Results are checked on screen, in the server's live User fields, and in direct
 * GETs made by data(). withdrawErrors sends refused input through the same screens and ends by
 * checking that nothing was applied for.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.JfgzActivity;
import com.zalvalio.eyes.ui.activity.JfmxActivity;
import com.zalvalio.eyes.ui.activity.JifenActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.MyFriendsActivity;
import com.zalvalio.eyes.ui.activity.QtxActivity;
import com.zalvalio.eyes.ui.activity.RealNameNoActivity;
import com.zalvalio.eyes.ui.activity.TuiJianMaActivity;
import com.zalvalio.eyes.ui.activity.YqjlDetailActivity;
import com.zalvalio.eyes.ui.activity.YqtxActivity;
import com.zalvalio.eyes.ui.activity.YqtxcgActivity;
import com.zalvalio.eyes.ui.activity.YqtxgzActivity;
import com.zalvalio.eyes.ui.activity.YqtxjlActivity;
import com.zalvalio.eyes.ui.activity.YqylActivity;
import com.zalvalio.eyes.ui.activity.YzmAct;
import com.zalvalio.eyes.ui.activity.ZfbTxJfActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;
import vch.lib.core.util.storage.AppPreference;

/** Jobs J26-J28: the points centre, inviting friends, withdrawing points. */
public class PointsJobsTest extends AppTestBase {
    /**
     * Shared by all tests in the class and never reset: each call to mobile() moves it on, and
     * names borrow its current value.
     */
    private static int seq;

    /** J26: balance, today's points and the tasks as the server counts them, the rules, the month detail, my points. */
    @Test
    public void j26_pointsCentre() {
        // Starts from zero points, so the 5 counted below can only come from the watched video.
        Backend.User u = user(0, null);
        Conn.zjjfSp(); // a watched video: the daily task the server counts
        // u.points is the server's own record, so the wait ends when the server has credited the
        // video.
        waitUntil(() -> u.points.intValue() == 5);
        MainActivity main = start(MainActivity.class);
        View tab = pointsTab(main);
        // Both values arrive after replies; the wait checks the prefix of today's line and the
        // exact text is asserted next.
        waitUntil(() -> "5".equals(text(tab, R.id.jf)) && text(tab, R.id.jrjf).startsWith("今天"));
        assertEquals("今天获得积分 + 5", text(tab, R.id.jrjf));
        RecyclerView daily = tab.findViewById(R.id.r1), newbie = tab.findViewById(R.id.r2);
        // The rows counted are the adapters' data, not laid-out children, so rows off the small
        // test screen still count.
        waitUntil(() -> rows(daily) == 3 && rows(newbie) == 2);
        // Daily tasks show done over limit. The watched video is 1/3 and the untouched test is
        // 0/3.
        assertEquals("视力测试(0/3)", text(row(daily, 0), R.id.t1));
        assertEquals("观看视频(1/3)", text(row(daily, 1), R.id.t1));
        assertEquals("看视频", text(row(daily, 1), R.id.t3));
        assertEquals("首次视力测试", text(row(newbie, 0), R.id.t1));
        assertEquals("去完成", text(row(newbie, 0), R.id.t3));
        View invite = tab.findViewById(R.id.yqyl); // the invite activity's title and limit stand in its own block
        waitUntil(() -> "邀新有礼".equals(text(invite, R.id.t1)) && text(invite, R.id.t2).startsWith("每邀请一位好友"));

        click(tab.findViewById(R.id.gz));
        JfgzActivity rules = next(JfgzActivity.class);
        waitUntil(() -> text(rules, R.id.text).contains("完成每日任务和新手任务可获得积分"));

        click(tab.findViewById(R.id.mx));
        JfmxActivity detail = next(JfmxActivity.class);
        // The detail opens on the current month, formatted yyyy.MM.
        assertEquals(new SimpleDateFormat("yyyy.MM").format(new Date()), text(detail, R.id.rq));
        RecyclerView lines = find(detail.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows(lines) == 1);
        assertEquals("观看视频", text(row(lines, 0), R.id.t1));
        assertEquals("+5积分", text(row(lines, 0), R.id.t2));
        click(detail.findViewById(R.id.rqlay));
        AlertDialog month = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker year = find(month.getWindow().getDecorView(), NumberPicker.class);
        // The dialog's first NumberPicker is taken as the year; the month stays the current one,
        // as the next assertion checks.
        year.setValue(2024);
        click(month.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024." + new SimpleDateFormat("MM").format(new Date()), text(detail, R.id.rq));
        // After choosing that year, the list is expected to empty, since this user's only entry is
        // from today.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().isEmpty());

        JifenActivity mine = meRow(main, R.id.wode_jifen_layout, JifenActivity.class);
        waitUntil(() -> "5".equals(text(mine, R.id.jkf)));
        RecyclerView history = find(mine.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows(history) == 1);
        assertEquals("每日任务", text(row(history, 0), R.id.tv1));
        // The same 5 points show here with two decimals and a sign, unlike the detail line's
        // format.
        assertEquals("+5.00", text(row(history, 0), R.id.tv3));
    }

    /** J27: the invite page and its records, their detail, the referral QR code, my friends. */
    @Test
    public void j27_inviteFriends() throws Exception {
        Backend.User me = user(0, null);
        // Both friends are registered with me's code as referrer, which puts them in me's invite
        // records.
        Backend.User done = server.addUser("好友甲" + seq, mobile(), "123456", me.userCode);
        Backend.User onTheWay = server.addUser("好友乙" + seq, mobile(), "123456", me.userCode);
        server.fire("testAdded", done); // the first friend's first test makes the invitation count
        MainActivity main = start(MainActivity.class);
        YqylActivity invite = invitePage(main);
        assertEquals("每邀请一位好友\n最高可获得50积分", text(invite, R.id.tv_fig));
        assertEquals("20", text(invite, R.id.tv_zg));
        RecyclerView records = invite.findViewById(R.id.rv);
        // Two records, with the friend added later in row 0 ahead of the first.
        waitUntil(() -> rows(records) == 2);
        assertEquals(onTheWay.userName, text(row(records, 0), R.id.t1));
        assertEquals("在路上", text(row(records, 0), R.id.t3));
        assertEquals(done.userName, text(row(records, 1), R.id.t1));
        assertEquals("邀请成功", text(row(records, 1), R.id.t3));

        click(invite.findViewById(R.id.tv_detail));
        YqjlDetailActivity detail = next(YqjlDetailActivity.class);
        // The detail's two counters are both expected to read 1 once its reply has come.
        waitUntil(() -> "1".equals(text(detail, R.id.t1)));
        assertEquals("1", text(detail, R.id.t2));
        RecyclerView all = find(detail.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows(all) == 2);

        click(invite.findViewById(R.id.iv_yqhy));
        TuiJianMaActivity code = next(TuiJianMaActivity.class);
        assertEquals(me.userName, text(code, R.id.username));
        ImageView qr = code.findViewById(R.id.tuijian_ma_image);
        // The QR image is drawn after a reply; until then the drawable is not a bitmap.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the bitmap's pixels, so the check is on what the code encodes, not on how
        // it looks.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("inviteCode=" + me.userCode));

        // Set on the server's live record before the friends list is fetched, so only this friend
        // has an avatar URL.
        done.userHeader = server.baseUrl() + "files/video.png";
        MyFriendsActivity friends = meRow(main, R.id.wode_haoyou_layout, MyFriendsActivity.class);
        RecyclerView list = find(friends.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows(list) == 2);
        // Row 1 is the first friend, the same later-first order as the invite records.
        assertEquals(done.userName, text(row(list, 1), R.id.nicheng_text));
        // The join date is the first ten characters of the server's createTime.
        assertEquals("加入时间：" + done.createTime.substring(0, 10), text(row(list, 1), R.id.date_text));
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Both rows are bound into one holder by hand, to see what reusing a row does to its
        // avatar.
        BaseViewHolder holder = (BaseViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 1);
        ImageView avatar = holder.getView(R.id.user_image);
        // Waits until the image load has replaced the default picture for the friend who has an
        // avatar.
        waitUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.default_h);
        adapter.onBindViewHolder(holder, 0); // the row recycled for the friend without an avatar
        // Binding the row without an avatar must put the default back, or the reused row would
        // keep the other friend's picture.
        assertEquals(R.mipmap.default_h, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    /** J28: points to WeChat, then to Alipay: each is a pending withdrawal on the server and takes its points; records, rules. */
    @Test
    public void j28_withdrawPoints() throws Exception {
        // The openid gives the user a WeChat account to withdraw to.
        Backend.User u = user(500, "o-wx-" + seq);
        // Set on the live record, so the real-name gate passes for the calls that follow.
        u.realAuth = true;
        YqtxActivity tx = withdrawPage(start(MainActivity.class));
        assertEquals("500", text(tx, R.id.t1));
        // 500 points show as 5.0, so 100 points make one unit of money.
        assertEquals("可提现5.0元", text(tx, R.id.t2));

        QtxActivity wx = apply(tx);
        assertEquals("可转出：500 积分 ≈ 5.0 元", text(wx, R.id.et_tips));
        ((EditText) wx.findViewById(R.id.et)).setText("1");
        ((EditText) wx.findViewById(R.id.yzm)).setText(sms(wx, u.userMobile));
        // The success screen starts after the server accepts, so follow waits for it.
        click(wx.findViewById(R.id.btn));
        YqtxcgActivity ok = follow(YqtxcgActivity.class);
        assertEquals("¥ 1", text(ok, R.id.t1));
        assertEquals("提现申请已提交，预计1-3个工作日到账", text(ok, R.id.t));
        // A withdrawal of 1 took 100 points: 500 goes to 400.
        assertEquals(400, u.points.intValue());

        QtxActivity ali = apply(tx);
        // l2 switches the form to Alipay, which then asks for an account on its own screen after
        // submitting.
        click(ali.findViewById(R.id.l2));
        ((EditText) ali.findViewById(R.id.et)).setText("2");
        ((EditText) ali.findViewById(R.id.yzm)).setText(sms(ali, u.userMobile));
        click(ali.findViewById(R.id.btn));
        ZfbTxJfActivity account = next(ZfbTxJfActivity.class);
        ((EditText) account.findViewById(R.id.et1)).setText("13912345678");
        ((EditText) account.findViewById(R.id.et2)).setText("王五");
        click(account.findViewById(R.id.btn));
        assertEquals("¥ 2", text(follow(YqtxcgActivity.class), R.id.t1));
        // 2 more take 200 points: 400 goes to 200.
        assertEquals(200, u.points.intValue());

        JsonArray held = data("frame/userAccount/extract/list").getAsJsonArray("list");
        assertEquals(2, held.size());
        // The newest withdrawal is first, so Alipay is element 0 and WeChat element 1.
        JsonObject alipay = held.get(0).getAsJsonObject(), wechat = held.get(1).getAsJsonObject();
        assertEquals("审核中", alipay.get("cname").getAsString());
        assertEquals("2.00", alipay.get("acMoney").getAsString());
        // Type 2 is Alipay and type 1 is WeChat, matching the method chosen for each.
        assertEquals("2", alipay.get("withdrawalType").getAsString());
        assertEquals("1.00", wechat.get("acMoney").getAsString());
        assertEquals("1", wechat.get("withdrawalType").getAsString());

        QtxActivity more = apply(tx);
        // The right-hand menu's b1 opens the records and b2 the rules; the popup is opened again
        // before each.
        click(more.findViewById(R.id.right));
        click(popup().findViewById(R.id.b1));
        YqtxjlActivity records = next(YqtxjlActivity.class);
        RecyclerView lines = find(records.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows(lines) == 2);
        assertEquals("支付宝", text(row(lines, 0), R.id.tvv));
        assertEquals("审核中", text(row(lines, 0), R.id.t3));
        assertEquals("微信", text(row(lines, 1), R.id.tvv));
        click(more.findViewById(R.id.right));
        click(popup().findViewById(R.id.b2));
        YqtxgzActivity rules = next(YqtxgzActivity.class);
        waitUntil(() -> text(rules, R.id.text).contains("单次提现金额不低于1元"));
    }

    /** The real-name gate, an empty or too large amount, an empty or wrong SMS code, a blank Alipay account, a refused
     * Alipay withdrawal that can be sent again: nothing is applied for. */
    @Test
    public void withdrawErrors() throws Exception {
        // realAuth is not set true until further down, so the first tap on the withdraw button
        // meets the real-name gate.
        Backend.User u = user(300, "o-wx-" + seq);
        YqtxActivity tx = withdrawPage(start(MainActivity.class));
        waitUntil(() -> text(tx, R.id.t2).length() > 0);
        click(tx.findViewById(R.id.t2));
        // The gate shows a popup after a reply; waiting keeps popup() from finding none.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(popup().findViewById(R.id.b2));
        // Only the started intent is checked; the real-name screen itself is not opened.
        assertEquals(RealNameNoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        u.realAuth = true;
        QtxActivity q = apply(tx);
        EditText amount = q.findViewById(R.id.et), code = q.findViewById(R.id.yzm);
        View btn = q.findViewById(R.id.btn);
        // The submit button stays disabled until an amount is typed.
        assertFalse(btn.isEnabled());
        amount.setText("1");
        assertTrue(btn.isEnabled());
        click(btn);
        // The missing code is caught on the screen before any request.
        assertEquals("请输入验证码", toast());
        String sms = sms(q, u.userMobile);
        code.setText(sms);
        // 4 is above the 3 that 300 points allow, so the server refuses it for the balance.
        amount.setText("4");
        click(btn);
        waitUntil(() -> "可提现金额不足".equals(toast()));
        amount.setText("1");
        // Picks a code sure to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        click(btn);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));

        click(q.findViewById(R.id.l2));
        code.setText(sms);
        // With Alipay, the same too-large amount passes the form and is refused only once the
        // account is sent.
        amount.setText("4");
        click(btn);
        ZfbTxJfActivity account = next(ZfbTxJfActivity.class);
        ((EditText) account.findViewById(R.id.et2)).setText("王五");
        click(account.findViewById(R.id.btn));
        assertEquals("请输入手机号", toast());
        ((EditText) account.findViewById(R.id.et1)).setText("13912345678");
        click(account.findViewById(R.id.btn));
        waitUntil(() -> "可提现金额不足".equals(toast()));
        // The toast count before the second tap lets the next wait see a new toast even when its
        // text is the same.
        int shown = ShadowToast.shownToastCount();
        click(account.findViewById(R.id.btn)); // refused: the button takes the next tap
        waitUntil(() -> ShadowToast.shownToastCount() > shown);

        // No withdrawal was stored, and the points are untouched.
        assertEquals(0, data("frame/userAccount/extract/list").getAsJsonArray("list").size());
        assertEquals(300, u.points.intValue());
    }

    // ---- helpers

    private static String mobile() {
        // Numbers are the fixed prefix and seq in four digits. Numbers already known to the shared
        // server are skipped, so a rerun of any test gets fresh ones.
        String m;
        do {
            m = String.format("1390914%04d", ++seq);
        } while (server.userByMobile(m) != null);
        return m;
    }

    /** A new signed-in user with that many points (and WeChat openid), its profile loaded as the app loads it. */
    private static Backend.User user(int points, String openid) {
        // The name uses seq + 1, which mobile() then uses as its first candidate, so names and
        // numbers usually match.
        Backend.User u = server.addUser("积分" + (seq + 1), mobile(), "123456", null);
        u.points = new BigDecimal(points);
        u.userOpenid = openid;
        login(u.userMobile);
        // Clearing the cached profile keeps the wait from passing on the previous user's profile.
        MyApplication.userVo = null;
        Conn.user();
        waitUntil(() -> MyApplication.userVo != null && u.userMobile.equals(MyApplication.userVo.getUserMobile()));
        return u;
    }

    /** The points tab of the main screen: its fragment's view. */
    private static View pointsTab(MainActivity main) {
        // channel4 shows the points tab, whose fragment is then found by its tag.
        click(main.findViewById(R.id.channel4));
        return main.getSupportFragmentManager().findFragmentByTag("jf_fragment").getView();
    }

    /** A row of the "me" tab, and the screen it opens. */
    private static <A extends android.app.Activity> A meRow(MainActivity main, int row, Class<A> cls) {
        click(main.findViewById(R.id.channel3));
        // channel3 shows the me tab; the row id picks which screen opens.
        click(main.getSupportFragmentManager().findFragmentByTag("me_fragment").getView().findViewById(row));
        return next(cls);
    }

    /** The points tab's invite entry (shown while the server's entry_switch is on) and the invite page it opens. */
    private static YqylActivity invitePage(MainActivity main) {
        View tab = pointsTab(main);
        View entry = tab.findViewById(R.id.yqyl);
        // The entry is hidden until a server reply turns it on, so clicking earlier would do
        // nothing.
        waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        // The invite page starts after a reply, hence follow rather than next.
        return follow(YqylActivity.class);
    }

    /** The invite page's "withdraw" link and the withdrawal screen it opens. */
    private static YqtxActivity withdrawPage(MainActivity main) {
        YqylActivity invite = invitePage(main);
        click(invite.findViewById(R.id.l2));
        YqtxActivity tx = next(YqtxActivity.class);
        // The withdrawable line fills in after a reply; callers read it at once.
        waitUntil(() -> text(tx, R.id.t2).length() > 0);
        return tx;
    }

    /** The "可提现" button past the real-name gate: the withdrawal form. */
    private static QtxActivity apply(YqtxActivity tx) {
        click(tx.findViewById(R.id.t2));
        // The form starts only after the server's answer to the tap, so follow waits for it.
        QtxActivity q = follow(QtxActivity.class);
        // tipss is filled by a later reply, so the form is ready once it has text.
        waitUntil(() -> text(q, R.id.tipss).length() > 0);
        return q;
    }

    /** Asks for the SMS code (through the captcha screen) and returns the code the server sent. */
    private static String sms(QtxActivity q, String mobile) {
        // btn_yzm opens the captcha screen, whose success is sent through its bridge as the page's
        // script would.
        click(q.findViewById(R.id.btn_yzm));
        YzmAct captcha = next(YzmAct.class);
        captcha.new AndroidBridge().onCaptchaResult("{\"result\":\"success\"}");
        // Returns as soon as the server holds any code for the number; it does not wait for a new
        // one.
        waitUntil(() -> server.lastSms(mobile) != null);
        return server.lastSms(mobile);
    }

    /** The screen the app starts once a server reply has come. */
    private static <A extends android.app.Activity> A follow(Class<A> cls) {
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity leaves the intent for next to take and check.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(cls);
    }

    /** How many rows the list holds. */
    private static int rows(RecyclerView rv) {
        // Counts the adapter's data, and is 0 while no adapter is set yet.
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Row i of the list as its adapter draws it (the test screen may be too small to lay them all out). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        // A fresh holder bound for position i, never attached to the list, so reading it leaves
        // the list's own rows alone.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    private static View popup() {
        // Only the most recently shown popup is reachable, so it is looked up again after each
        // click that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(Object parent, int id) {
        // An Activity is searched from its decor view; any other argument must be a View.
        View root = parent instanceof android.app.Activity ? ((android.app.Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that counts the root itself and returns the first match in child order,
     * or null.
     */
    private static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the server holds for the signed-in user: the data of a GET on its API. */
    private static JsonObject data(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The token is whichever login() last stored, so the data is the current user's.
        c.setRequestProperty("Authorization", AppPreference.getString("Authorization"));
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A reply without data fails here rather than as a null further on.
            assertNotNull(reply.get("data"));
            return reply.getAsJsonObject("data");
        }
    }
}
