/*
 * Drives the city-agent screens end to end against the test backend, as a user taps through them.
 * Each test signs in through signIn, which settles the previous user's requests and waits for the
 * new profile. It then starts screens with start, next or follow and reads their views by id.
 * Checks go two ways: on the screens themselves, and on the server, either through reply's direct
 * GETs or through the live Backend.User objects that the server changes as requests arrive. The
 * errors test feeds bad input to the same screens and checks that the server and the commission
 * stay untouched.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.ChengshiNoActivity;
import com.zalvalio.eyes.ui.activity.ChengshiSqActivity;
import com.zalvalio.eyes.ui.activity.ChengshiSqcgActivity;
import com.zalvalio.eyes.ui.activity.ChengshiSqxqActivity;
import com.zalvalio.eyes.ui.activity.ChengshiYesActivity;
import com.zalvalio.eyes.ui.activity.DlsFriendsActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.TestHisChengshiActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountBankDetailActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountBindActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountBindResultActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountManageActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountUnbindResultActivity;
import com.zalvalio.eyes.ui.activity.WithdrawAccountUnbindVerifyActivity;
import com.zalvalio.eyes.ui.activity.WoDeYongJinActivity;
import com.zalvalio.eyes.ui.activity.YhxqActivity;
import com.zalvalio.eyes.ui.activity.YongJinTiXianActivity;
import com.zalvalio.eyes.ui.activity.YongJinTiXianSuccessActivity;
import com.zalvalio.eyes.ui.activity.YzmAct;
import com.zalvalio.eyes.ui.activity.ZfbTxActivity;
import com.zalvalio.eyes.utils.WithdrawAccountMockStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import backend.Backend;
import vch.lib.core.util.storage.AppPreference;

/** Jobs J29-J31: applying to be a city agent, the agent's dashboard and commission withdrawal, the bank-card account. */
public class AgentJobsTest extends AppTestBase {

    /** J29: home's agent entry, the form with its SMS code, four photos and the area wheel: the server holds the
     * application under review, and the application view shows it. */
    @Test
    public void j29_applyForAgent() throws Exception {
        // This seed number is the applicant; the intro greeting asserted below is built from its
        // profile.
        signIn("13800000003");
        agentEntry();
        // The intro screen starts only after a server reply, so follow waits for it instead of
        // calling next at once.
        ChengshiNoActivity intro = follow(ChengshiNoActivity.class);
        assertEquals("Hi 李四，申请成为视力表城市服务中心", text(intro, R.id.tv));
        click(intro.findViewById(R.id.btn_lmsq));
        ChengshiSqActivity form = follow(ChengshiSqActivity.class);
        fill(form, "明眸视光二店", "91330106MA2H3X4Y6L", "李四", "13800000003");
        type(form, R.id.et4, "文三路200号");
        // The code must come from the server, which records it per number; sms asks for it through
        // the captcha screen first.
        type(form, R.id.et333, sms(form, "13800000003"));
        File photo = photo();
        // Each slot uploads on its own, and upload waits for its image to change, so the four run
        // one after another.
        for (int slot : new int[]{R.id.iv1, R.id.iv2, R.id.yyzz, R.id.ylqx}) {
            upload(form, slot, photo);
        }
        // Only once all four uploads have finished is the pz view expected to be hidden.
        assertEquals(View.GONE, form.findViewById(R.id.pz).getVisibility());
        area(form);
        // Confirming the wheel at its first entries fills the field with these three names. The
        // server later holds them as area code 110101.
        assertEquals("北京市 北京市 东城区", text(form, R.id.et5));
        click(form.findViewById(R.id.btn_tjsq));
        ChengshiSqcgActivity sent = follow(ChengshiSqcgActivity.class);

        // Read straight from the server as the signed-in applicant, so this checks what was
        // stored, not what the screen shows.
        JsonObject app = reply("frame/scFrameUserVipApply/view").getAsJsonObject("data");
        assertEquals(1, app.get("applyStatus").getAsInt());
        assertEquals("明眸视光二店", app.get("companyName").getAsString());
        assertEquals("110101", app.get("areaCode").getAsString());
        assertEquals("文三路200号", app.get("addrAddr").getAsString());
        for (String key : new String[]{"idCardFrontPhoto", "idCardBackPhoto", "businessLicense", "medicalDevices"}) {
            // Each photo is stored as a server URL under files/, so the form must send the URL the
            // upload returned, not the local file.
            assertTrue(key, app.get(key).getAsString().startsWith(server.baseUrl() + "files/"));
        }

        click(sent.findViewById(R.id.btn1));
        ChengshiSqxqActivity view = next(ChengshiSqxqActivity.class);
        // The detail loads after a reply; the review status appearing means the rest of the fields
        // are filled too.
        waitUntil(() -> "审核中".equals(text(view, R.id.tv11)));
        assertEquals("明眸视光二店", text(view, R.id.tv1));
        // The mobile 13800000003 is shown masked: the first three and the last two digits are
        // kept.
        assertEquals("138******03", text(view, R.id.tv4));
        assertEquals("北京市 北京市 东城区", text(view, R.id.tv5));
    }

    /** J30: the agent's dashboard, a user under it with the detail and chart, their tests; commission withdrawn to
     * Alipay is a pending withdrawal on the server and leaves the balance. */
    @Test
    public void j30_agentDashboard() throws Exception {
        // The test is added for this user before the agent signs in. addTest carries its own
        // token, so the app's stored sign-in is not touched.
        Backend.User zhang = server.userByMobile("13800000002");
        addTest(zhang, "4.8", "5.0");
        Backend.User agent = signIn("13800000001");
        // agent is the server's live record, so its commission moves when the withdrawal is
        // accepted; the value is kept here for the later comparison.
        BigDecimal before = agent.commission;
        ChengshiYesActivity home = dashboard();
        // The dashboard text comes from the seed agent's region and address.
        assertEquals("代理地区：浙江省 杭州市 西湖区\n联系地址：文三路100号", text(home, R.id.tv));

        click(home.findViewById(R.id.lay1));
        DlsFriendsActivity users = next(DlsFriendsActivity.class);
        RecyclerView list = find(users.getWindow().getDecorView(), RecyclerView.class);
        // Both the rows and the count label fill in after replies, so the wait covers both before
        // the label is compared with the adapter.
        waitUntil(() -> list.getChildCount() > 0 && !text(users, R.id.tv).isEmpty());
        assertEquals(String.valueOf(list.getAdapter().getItemCount()), text(users, R.id.tv));
        assertEquals("张三", text(list.getChildAt(0), R.id.nicheng_text));
        click(list.getChildAt(0).findViewById(R.id.lay));
        YhxqActivity detail = next(YhxqActivity.class);
        waitUntil(() -> "4.8/5.0".equals(text(detail, R.id.zxsl)) && "4.8".equals(text(detail, R.id.tv22)));
        assertEquals("张三", text(detail, R.id.xm));
        assertEquals("5.0", text(detail, R.id.tv12));
        // LocalDate prints as yyyy-MM-dd, and dropping its first five characters leaves month-day.
        // The chart's x value 29 is expected to carry today's label.
        assertEquals(LocalDate.now().toString().substring(5), ((LineChart) detail.findViewById(R.id.chart1)).getXAxis()
                .getValueFormatter().getFormattedValue(29));

        click(home.findViewById(R.id.lay2));
        TestHisChengshiActivity tests = next(TestHisChengshiActivity.class);
        RecyclerView rows = find(tests.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("张三", text(rows.getChildAt(0), R.id.nicheng_text));
        assertEquals("4.8 / 5.0", text(rows.getChildAt(0), R.id.sl));

        // Passing before makes withdrawScreen check that the commission screen shows the same
        // balance the server holds.
        YongJinTiXianActivity tx = withdrawScreen(home, before);
        click(tx.findViewById(R.id.tifs));
        // l2 picks the second method in the popup, and btn2 confirms it; the name field then reads
        // Alipay.
        click(popup().findViewById(R.id.l2));
        click(popup().findViewById(R.id.btn2));
        assertEquals("支付宝", text(tx, R.id.name_text));
        // The field keeps two decimals by cutting, not rounding. For example, 1.255 becomes 1.25,
        // not 1.26.
        type(tx, R.id.price_text, "1.255");
        assertEquals("1.25", text(tx, R.id.price_text));
        click(tx.findViewById(R.id.queren_text));
        ZfbTxActivity ali = next(ZfbTxActivity.class);
        type(ali, R.id.et1, "13912345678");
        type(ali, R.id.et2, "王代理");
        click(ali.findViewById(R.id.btn));
        assertEquals("¥1.25", text(follow(YongJinTiXianSuccessActivity.class), R.id.price_text));
        // compareTo ignores scale, so a balance stored as, say, 10.50 still matches 10.5 after the
        // subtraction; equals would not.
        assertEquals(0, before.subtract(new BigDecimal("1.25")).compareTo(agent.commission));
        // The newest withdrawal is expected first in the list, so element 0 is the one just made.
        JsonObject held = reply("frame/userAccount/extract/list").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("审核中", held.get("cname").getAsString());
        assertEquals("佣金", held.get("ptName").getAsString());
        assertEquals("1.25", held.get("acMoney").getAsString());
        // Type 2 matches the Alipay choice made above.
        assertEquals("2", held.get("withdrawalType").getAsString());
    }

    /** J31: from the commission withdrawal, the withdrawal account: bind the bank card, view it, unbind it. */
    @Test
    public void j31_bankCard() {
        signIn("13800000001");
        // A null balance skips the balance check, as this test does not track the commission.
        YongJinTiXianActivity tx = withdrawScreen(dashboard(), null);
        click(tx.findViewById(R.id.withdraw_account));
        WithdrawAccountManageActivity manage = next(WithdrawAccountManageActivity.class);
        assertEquals("暂未添加", text(manage, R.id.bank_status));
        click(manage.findViewById(R.id.btn_go_bind));
        WithdrawAccountBindActivity bind = next(WithdrawAccountBindActivity.class);
        View submit = bind.findViewById(R.id.btn_submit);
        // Submit stays disabled until the agreement box is ticked. The setChecked call below must
        // run before clicking.
        assertFalse(submit.isEnabled());
        ((CheckBox) bind.findViewById(R.id.agree_check)).setChecked(true);
        assertTrue(submit.isEnabled());
        // No field is typed here. The bind goes through with what the form already holds, and the
        // manage screen then names the card by its last four digits.
        click(submit);
        click(next(WithdrawAccountBindResultActivity.class).findViewById(R.id.btn_back));
        manage = next(WithdrawAccountManageActivity.class);
        assertEquals("中国银行（尾号4321）", text(manage, R.id.bank_sub));

        click(manage.findViewById(R.id.bank_card));
        WithdrawAccountBankDetailActivity card = next(WithdrawAccountBankDetailActivity.class);
        assertEquals("中国银行（尾号4321）", text(card, R.id.bank_desc));
        // This screen masks 13800000001 keeping three leading and four trailing digits, unlike the
        // application view's masking.
        assertEquals("138****0001", text(card, R.id.detail_mobile));
        click(card.findViewById(R.id.btn_unbind));
        // Unbinding asks for confirmation in an AlertDialog first; its positive button leads on to
        // the code screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        WithdrawAccountUnbindVerifyActivity verify = next(WithdrawAccountUnbindVerifyActivity.class);
        type(verify, R.id.field_code, "123456");
        click(verify.findViewById(R.id.btn_confirm));
        click(next(WithdrawAccountUnbindResultActivity.class).findViewById(R.id.btn_back));
        assertEquals("暂未添加", text(next(WithdrawAccountManageActivity.class), R.id.bank_status));
        // The card lives in WithdrawAccountMockStore, not on the server, so the unbind is checked
        // there.
        assertNull(WithdrawAccountMockStore.boundInfo());
    }

    /** What the screens check: an empty or malformed field and a wrong SMS code keep the application from the
     * server, and so does a photo upload refused for an ended session; a bad export address; an empty, too small or too large amount, a blank Alipay account, a cancelled
     * method choice leave the commission alone; a card number of the wrong length binds nothing. */
    @Test
    public void errors() throws Exception {
        // A fresh user with no referrer, so no earlier application of its own can affect the
        // checks below.
        Backend.User u = server.addUser("申请人", "13909160001", "123456", null);
        login(u.userMobile);
        ChengshiSqActivity form = start(ChengshiSqActivity.class);
        click(form.findViewById(R.id.btn_tjsq));
        // With every field empty, the first check to fail is the company name's; no request is
        // sent.
        assertEquals("请填写公司名称", toast());
        // A credit code of three characters fails the format check on the screen.
        fill(form, "明眸视光三店", "123", "申请人", u.userMobile);
        click(form.findViewById(R.id.btn_tjsq));
        assertEquals("统一社会信用代码不合规", toast());
        fill(form, "明眸视光三店", "91330106MA2H3X4Y7M", "申请人", u.userMobile);
        // No code was requested for this number, so whatever is typed here is refused by the
        // server, not by the screen.
        type(form, R.id.et333, "000000");
        area(form);
        click(form.findViewById(R.id.btn_tjsq));
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        // No next screen was started, so the form stayed open after the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The view endpoint answers with code 1, which in this test means the server holds no
        // application for this user.
        assertEquals(1, reply("frame/scFrameUserVipApply/view").get("code").getAsInt());
        server.revokeTokens(u); // signed out meanwhile: the photo's upload is refused
        // pick is used rather than upload, because a refused upload never changes the image that
        // upload waits for.
        pick(form, R.id.iv1, photo());
        waitUntil(() -> "上传失败，请重试".equals(toast()));

        // signIn settles the applicant's requests before switching user, so nothing late lands on
        // the agent's screens.
        Backend.User agent = signIn("13800000001");
        BigDecimal before = agent.commission;
        ChengshiYesActivity home = dashboard();
        click(home.findViewById(R.id.lay1));
        DlsFriendsActivity users = next(DlsFriendsActivity.class);
        click(users.findViewById(R.id.ri));
        // An address without an at sign is refused on the screen before any request.
        type(popup(), R.id.et, "agent.example.com");
        click(popup().findViewById(R.id.btn2));
        assertEquals("请输入正确的邮箱", toast());

        YongJinTiXianActivity tx = withdrawScreen(home, before);
        // Confirming with no amount, and then with 0.5 below the one-unit minimum, is refused on
        // the screen, each with its own toast.
        click(tx.findViewById(R.id.queren_text));
        assertEquals("请输入提现金额！", toast());
        type(tx, R.id.price_text, "0.5");
        click(tx.findViewById(R.id.queren_text));
        assertEquals("最低提现1元！", toast());
        click(tx.findViewById(R.id.tifs));
        // btn1 closes the popup without changing the method, which still shows the WeChat default.
        click(popup().findViewById(R.id.btn1));
        assertEquals("微信", text(tx, R.id.name_text));
        click(tx.findViewById(R.id.tifs));
        click(popup().findViewById(R.id.l2));
        click(popup().findViewById(R.id.btn2));
        // 100000 passes the screen's checks and reaches the server, which refuses it for the
        // balance.
        type(tx, R.id.price_text, "100000");
        click(tx.findViewById(R.id.queren_text));
        ZfbTxActivity ali = next(ZfbTxActivity.class);
        type(ali, R.id.et2, "王代理");
        click(ali.findViewById(R.id.btn));
        // The account field is checked on the screen before the request is sent.
        assertEquals("请输入手机号", toast());
        type(ali, R.id.et1, "13912345678");
        click(ali.findViewById(R.id.btn));
        waitUntil(() -> "可提现金额不足".equals(toast()));
        // After all the refusals, the server's commission is unchanged.
        assertEquals(0, before.compareTo(agent.commission));

        // Started directly, without the manage screen, since only the form's own check is tested.
        WithdrawAccountBindActivity bind = start(WithdrawAccountBindActivity.class);
        ((CheckBox) bind.findViewById(R.id.agree_check)).setChecked(true);
        // Twenty digits are refused as a card number, so nothing is written to the mock store.
        type(bind, R.id.field_card, "62170012345678943210");
        click(bind.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的银行卡号", toast());
        assertFalse(WithdrawAccountMockStore.isBound());
    }

    // ---- helpers

    /** Signs in and loads the profile as the app loads it. */
    private static Backend.User signIn(String mobile) {
        // login settles the previous user's calls and stores the new token before the profile is
        // asked for.
        login(mobile);
        // Clearing the cached profile keeps the wait below from passing on the previous user's
        // profile.
        MyApplication.userVo = null;
        Conn.user();
        waitUntil(() -> MyApplication.userVo != null && mobile.equals(MyApplication.userVo.getUserMobile()));
        // This returns the server's live record, not a copy, so tests can watch balances change on
        // it.
        return server.userByMobile(mobile);
    }

    /** Home's "赚钱计划" entry and its first choice, the city agent. */
    private static void agentEntry() {
        MainActivity main = start(MainActivity.class);
        // The home fragment is found by its tag; zqjh opens the popup whose bt1 is the agent
        // choice.
        click(main.getSupportFragmentManager().findFragmentByTag("home_fragment").getView().findViewById(R.id.zqjh));
        click(popup().findViewById(R.id.bt1));
    }

    /** The agent's dashboard, reached from home, once its profile has come. */
    private static ChengshiYesActivity dashboard() {
        // For an approved agent, the same entry leads to the dashboard instead of the application
        // intro.
        agentEntry();
        ChengshiYesActivity home = next(ChengshiYesActivity.class);
        // The wait matches only the seed agent's name, so this helper fits 13800000001 alone and
        // would time out for any other user.
        waitUntil(() -> "王代理".equals(text(home, R.id.name)));
        return home;
    }

    /** The dashboard's commission row and its withdraw button; balance, when given, is the one shown. */
    private static YongJinTiXianActivity withdrawScreen(ChengshiYesActivity home, BigDecimal balance) {
        click(home.findViewById(R.id.lay3));
        WoDeYongJinActivity money = next(WoDeYongJinActivity.class);
        waitUntil(() -> text(money, R.id.price_text).startsWith("¥"));
        if (balance != null) {
            // setScale(2) without a rounding mode throws ArithmeticException if the balance has
            // more than two decimals. For example, 100 is shown as ¥100.00.
            assertEquals("¥" + balance.setScale(2).toPlainString(), text(money, R.id.price_text));
        }
        click(money.findViewById(R.id.tixian_image));
        return next(YongJinTiXianActivity.class);
    }

    /**
     * Fills the company, credit code, contact and mobile fields, in that order; the errors test
     * calls it again with new values to overwrite the same fields.
     */
    private static void fill(ChengshiSqActivity form, String company, String usci, String contact, String mobile) {
        type(form, R.id.et1, company);
        type(form, R.id.et2, usci);
        type(form, R.id.et33, contact);
        type(form, R.id.et3, mobile);
    }

    /** Asks for the code (through the captcha screen) and returns the one the server sent. */
    private static String sms(ChengshiSqActivity form, String mobile) {
        // The code on record before asking is kept so the wait below returns only a newly sent
        // one.
        String old = server.lastSms(mobile);
        click(form.findViewById(R.id.code_text));
        // Calls the captcha page's bridge as its script would on success, which lets the app go on
        // to request the SMS.
        next(YzmAct.class).new AndroidBridge().onCaptchaResult("{\"result\":\"success\"}");
        // The comparison is by reference, so any newly stored string counts, even one with the
        // same digits as the old code.
        waitUntil(() -> server.lastSms(mobile) != null && server.lastSms(mobile) != old);
        return server.lastSms(mobile);
    }

    /** Picks the photo from the album for the slot and waits for the upload to show it. */
    private static void upload(ChengshiSqActivity form, int slot, File photo) {
        ImageView shown = form.findViewById(slot);
        // The image before picking is kept; the upload counts as done once a different drawable is
        // set.
        Drawable placeholder = shown.getDrawable();
        pick(form, slot, photo);
        waitUntil(() -> shown.getDrawable() != placeholder);
    }

    /** Picks the photo from the album for the slot, which uploads it. */
    private static void pick(ChengshiSqActivity form, int slot, File photo) {
        // With both storage permissions granted, tapping the slot opens the chooser instead of a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(slot));
        // Child 1 of the chooser dialog's list is the entry that fires ACTION_PICK, as the
        // assertion below checks.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).getChildAt(1));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Sends the temp file back as the picked image, which starts the upload.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The area wheel, confirmed at its first entries. */
    private static void area(ChengshiSqActivity form) {
        // The area wheel needs the region list loaded into countryBeans first; opening it earlier
        // would show nothing to confirm.
        waitUntil(() -> !MyApplication.countryBeans.isEmpty());
        click(form.findViewById(R.id.et5));
        click(popup().findViewById(R.id.btn2));
    }

    /**
     * Writes a small 8 by 8 RGB PNG to a temp file, enough for the upload to accept as a photo.
     */
    private static File photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** A test of the user's, sent as that user: left and right on the 5-point scale. */
    private static void addTest(Backend.User u, String left, String right) throws Exception {
        // The request is posted straight to the server, outside the app, with a token issued for
        // this user.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "yanke/testData/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", server.issueToken(u));
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // Sends one entry per eye, left value first and then right, as a JSON array.
            out.write(("[{\"testEyeType\":\"左眼\",\"testData\":\"" + left + "\"},{\"testEyeType\":\"右眼\",\"testData\":\""
                    + right + "\"}]").getBytes(StandardCharsets.UTF_8));
        }
        // A reply code of 0 means the server accepted the test; any other fails here.
        assertEquals(0, JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("code").getAsInt());
    }

    /** The server's reply to a GET on its API as the signed-in user. */
    private static JsonObject reply(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The token is whichever login() last stored, so the reply belongs to the current
        // signed-in user.
        c.setRequestProperty("Authorization", AppPreference.getString("Authorization"));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The screen the app starts once a server reply has come. */
    private static <A extends Activity> A follow(Class<A> cls) {
        // peekNextStartedActivity does not take the intent, so next can still take and check it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(cls);
    }

    private static View popup() {
        // Only the most recently shown popup is reachable, so each lookup must follow the click
        // that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void type(Object parent, int id, String s) {
        ((EditText) view(parent, id)).setText(s);
    }

    private static String text(Object parent, int id) {
        return ((TextView) view(parent, id)).getText().toString();
    }

    private static View view(Object parent, int id) {
        // An Activity is searched from its decor view; any other argument must be a View, or the
        // cast fails.
        return (parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent).findViewById(id);
    }

    /**
     * Depth-first search that counts the root itself and returns the first match in child order,
     * or null when none is found.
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
}
