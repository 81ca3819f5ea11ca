/*
 * Robolectric tests that drive the account screens through clicks and typed text against the
 * Backend server object inherited from AppTestBase. Each test follows one user task: registering,
 * the login kinds, password reset, onboarding, profile, settings, phone or password change,
 * deleting the account, and real-name verification. The helpers tick agreement boxes, act out the
 * captcha page, and wait with waitUntil for asynchronous server replies. Results are then checked
 * on the server's user records, the stored Authorization token and AppCore's launcher flag. The
 * last two tests check the input rules and server refusals each screen must keep.
 */
package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.douyinapi.DouYinEntryActivity;
import com.zalvalio.eyes.ui.activity.AccountLoginActivity;
import com.zalvalio.eyes.ui.activity.ChangePasswordActivity;
import com.zalvalio.eyes.ui.activity.ChangePhoneActivity;
import com.zalvalio.eyes.ui.activity.ClearAccountActivity;
import com.zalvalio.eyes.ui.activity.ForgetPasswordActivity;
import com.zalvalio.eyes.ui.activity.GrxxActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.OtherLoginCheckActivity;
import com.zalvalio.eyes.ui.activity.PhoneLoginActivity;
import com.zalvalio.eyes.ui.activity.QysmActivity;
import com.zalvalio.eyes.ui.activity.RealNameNoActivity;
import com.zalvalio.eyes.ui.activity.RealNameYesActivity;
import com.zalvalio.eyes.ui.activity.RegisterActivity;
import com.zalvalio.eyes.ui.activity.SetActivity;
import com.zalvalio.eyes.ui.activity.TxxxActivity;
import com.zalvalio.eyes.ui.activity.X5WebActivity;
import com.zalvalio.eyes.ui.activity.YzmAct;
import com.zalvalio.eyes.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import vch.lib.core.app.AppCore;
import vch.lib.core.util.storage.AppPreference;

/** Issue 10: register, logins, password reset, onboarding, profile, settings, phone/password change, account
 * deletion and real-name verification, through the screens against the backend replacement. */
public class AccountJobsTest extends AppTestBase {

    // ---- helpers

    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Reads back the text a TextView currently shows.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Ticks the user-agreement box; as the error test shows, screens refuse to act until it is
     * ticked.
     */
    private static void agree(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    /** Plays the captcha page that the click opened: it reports success into YzmAct's bridge, which sends the
     * SMS; returns the code the server sent to the phone. */
    private static String captcha(String phone) {
        // The code button must already have opened YzmAct; next() takes that queued start.
        YzmAct page = next(YzmAct.class);
        WebView web = page.findViewById(R.id.webview);
        ((YzmAct.AndroidBridge) shadowOf(web).getJavascriptInterface("AndroidBridge"))
                .onCaptchaResult("{\"result\":\"success\"}");
        // Waits for both the server's recorded SMS and the success toast, so the returned code is
        // the one this click sent.
        waitUntil(() -> server.lastSms(phone) != null && "发送成功！".equals(toast()));
        return server.lastSms(phone);
    }

    /** Waits until the app has started cls (after a server reply); it stays queued for next(). */
    private static void awaitStart(Class<?> cls) {
        waitUntil(() -> {
            // Peeking leaves the intent queued, so a later next() can still take it.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && cls.getName().equals(i.getComponent().getClassName());
        });
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a new popup (after a server reply) and returns it. */
    private static PopupWindow awaitPopup(PopupWindow old) {
        // Comparing with old keeps a popup that was already showing from being mistaken for the
        // new one.
        waitUntil(() -> popup() != null && popup() != old && popup().isShowing());
        return popup();
    }

    private static Backend.User newUser(String mobile) {
        // Every user made here has password "123456" and username "u" plus the mobile; the
        // password-change test relies on that old password.
        return server.addUser("u" + mobile, mobile, "123456", null);
    }

    /** Signed in, with the user loaded as MainActivity loads it on resume. */
    private static void signIn(Backend.User u) {
        login(u.userMobile);
        // Asks for the profile as MainActivity does on resume; the wait checks that userVo holds
        // this user's mobile, not a leftover one.
        Conn.user();
        waitUntil(() -> MyApplication.userVo != null && u.userMobile.equals(MyApplication.userVo.getUserMobile()));
    }

    private static SetActivity settings(Backend.User u) {
        signIn(u);
        return start(SetActivity.class);
    }

    private static void assertSignedIn(Backend.User u) {
        // Signed in means the launcher flag is set and the stored token maps to this exact user
        // object on the server.
        assertTrue(AppCore.isLauncher());
        assertSame(u, server.userOfToken(AppPreference.getString("Authorization")));
    }

    // ---- one test a job

    @Test
    public void j2_registerWithCaptchaAndSmsCode() {
        String phone = "13710000002";
        // New-user link on the phone-login screen leads to registration.
        click(start(PhoneLoginActivity.class).findViewById(R.id.new_user_text));
        RegisterActivity r = next(RegisterActivity.class);
        agree(r, R.id.select_image);
        text(r, R.id.userphoneEditText, phone);
        text(r, R.id.userNameEditText, "新用户02");
        text(r, R.id.userPasswordEditText, "pw0002");
        click(r.findViewById(R.id.code_text));
        text(r, R.id.codeEditText, captcha(phone));
        click(r.findViewById(R.id.register_text));
        // A new account goes to onboarding rather than straight to MainActivity.
        awaitStart(TxxxActivity.class);
        // Name and password are checked on the server's record, not on the screen.
        Backend.User u = server.userByMobile(phone);
        assertEquals("新用户02", u.userName);
        assertTrue(server.checkPassword(u, "pw0002"));
        assertSignedIn(u);
    }

    @Test
    public void j3_smsLoginOrGuest() {
        // The guest path reaches MainActivity without setting the launcher flag.
        click(start(PhoneLoginActivity.class).findViewById(R.id.ykdl));
        awaitStart(MainActivity.class);
        assertFalse(AppCore.isLauncher());

        String phone = "13710000003";
        PhoneLoginActivity p = start(PhoneLoginActivity.class);
        agree(p, R.id.select_image);
        text(p, R.id.userNameEditText, phone);
        click(p.findViewById(R.id.code_text));
        text(p, R.id.passwordEditText, captcha(phone));
        click(p.findViewById(R.id.login_text));
        awaitStart(TxxxActivity.class); // a new number gets an account and onboarding
        assertSignedIn(server.userByMobile(phone));
    }

    @Test
    public void j4_passwordLogin() {
        // Relies on the server already holding 13800000002 with password 123456.
        click(start(PhoneLoginActivity.class).findViewById(R.id.phone_login_text));
        AccountLoginActivity a = next(AccountLoginActivity.class);
        agree(a, R.id.select_image);
        text(a, R.id.userNameEditText, "13800000002");
        text(a, R.id.passwordEditText, "123456");
        click(a.findViewById(R.id.login_text));
        awaitStart(MainActivity.class);
        assertSignedIn(server.userByMobile("13800000002"));
    }

    @Test
    public void j5_thirdPartyLoginAsFarAsTheServicesGo() {
        PhoneLoginActivity p = start(PhoneLoginActivity.class);
        agree(p, R.id.select_image);
        click(p.findViewById(R.id.wechat_layout));
        // With no app installed on the test device, each third-party login ends in a toast instead
        // of a login.
        assertEquals("用户没有安装微信", toast());
        click(p.findViewById(R.id.qq_layout));
        assertEquals("QQ 服务不可用-1", toast());
        click(p.findViewById(R.id.douyin_layout)); // no Douyin app to authorize: nothing starts
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Opened with no authorization answer, the entry activity finishes at once.
        assertTrue(start(DouYinEntryActivity.class).isFinishing());

        // WeChat's answer: its code goes to api.weixin.qq.com, out of reach, so nobody is signed in.
        WXEntryActivity wx = start(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        wx.onResp(resp);
        // Runs queued main-thread work so the reply handling finishes before the asserts.
        idle();
        assertTrue(wx.isFinishing());
        assertFalse(AppCore.isLauncher());

        // QQ's profile reaches the app as qqLogin's arguments: a new QQ account binds a phone.
        String phone = "13710000005";
        // Calls qqLogin directly with a profile, as the login callback would.
        p.qqLogin("https://q.example/5.png", "unionid", "QQ用户05", "qq-open-05");
        awaitStart(OtherLoginCheckActivity.class);
        OtherLoginCheckActivity o = next(OtherLoginCheckActivity.class);
        agree(o, R.id.select_image);
        text(o, R.id.userphoneEditText, phone);
        click(o.findViewById(R.id.code_text));
        text(o, R.id.codeEditText, captcha(phone));
        click(o.findViewById(R.id.queding_text));
        awaitStart(TxxxActivity.class);
        Backend.User u = server.userByMobile(phone);
        // The avatar from the third-party profile becomes the new account's header.
        assertEquals("https://q.example/5.png", u.userHeader);
        assertSignedIn(u);
        p.qqLogin("https://q.example/5.png", "unionid", "QQ用户05", "qq-open-05"); // now bound: straight in
        awaitStart(MainActivity.class);
    }

    @Test
    public void j6_resetForgottenPassword() {
        // Registered but not signed in; the reset goes through the login screen's forgot-password
        // link.
        Backend.User u = newUser("13710000006");
        click(start(PhoneLoginActivity.class).findViewById(R.id.phone_login_text));
        click(next(AccountLoginActivity.class).findViewById(R.id.forget_password_text));
        ForgetPasswordActivity f = next(ForgetPasswordActivity.class);
        agree(f, R.id.select_image);
        text(f, R.id.userphoneEditText, u.userMobile);
        click(f.findViewById(R.id.code_text));
        text(f, R.id.codeEditText, captcha(u.userMobile));
        text(f, R.id.new_pass_edit, "new006");
        text(f, R.id.again_edit, "new006");
        click(f.findViewById(R.id.queding_text));
        // The screen finishes only after the server accepts the code and new password.
        waitUntil(f::isFinishing);
        assertEquals("密码修改成功！", toast());
        assertTrue(server.checkPassword(u, "new006"));
    }

    @Test
    public void j7_onboarding() {
        Backend.User u = newUser("13710000007");
        login(u.userMobile);
        TxxxActivity t = start(TxxxActivity.class);
        text(t, R.id.xm, "王五");
        text(t, R.id.nj, "30");
        // The region data must be loaded before the area picker can open.
        waitUntil(() -> !MyApplication.countryBeans.isEmpty());
        click(t.findViewById(R.id.qy));
        // Confirming the picker without scrolling takes the first entry of each column.
        click(popup().getContentView().findViewById(R.id.btn2));
        assertEquals("北京市 北京市 东城区", shown(t, R.id.qy));
        // Kept so awaitPopup waits for the myopia picker, not the area picker.
        PopupWindow area = popup();
        click(t.findViewById(R.id.jscd));
        click(awaitPopup(area).getContentView().findViewById(R.id.btn2));
        assertEquals("无近视", shown(t, R.id.jscd));
        click(t.findViewById(R.id.queding_text));
        awaitStart(QysmActivity.class);
        click(next(QysmActivity.class).findViewById(R.id.btn));
        awaitStart(MainActivity.class);
        assertEquals("王五", u.realName);
        assertEquals("30", u.userAge);
        // The area is stored as its code and the first myopia choice as "0".
        assertEquals("110101", u.areaCode);
        assertEquals("0", u.myopiaDegree);
    }

    @Test
    public void j19_editProfile() {
        Backend.User u = newUser("13710000019");
        // settings() signs in first, so these screens act for this user.
        click(settings(u).findViewById(R.id.grxx_layout));
        GrxxActivity g = next(GrxxActivity.class);
        assertEquals(u.userName, shown(g, R.id.nicheng_text));
        click(g.findViewById(R.id.nicheng_layout));
        // popup() is the latest popup: the edit dialog with field et and confirm button btn2.
        PopupWindow edit = popup();
        ((EditText) edit.getContentView().findViewById(R.id.et)).setText("昵称19");
        click(edit.getContentView().findViewById(R.id.btn2));
        // The label changes only after the server reply, hence the wait.
        waitUntil(() -> "昵称19".equals(shown(g, R.id.nicheng_text)));
        click(g.findViewById(R.id.age_layout));
        edit = popup();
        ((EditText) edit.getContentView().findViewById(R.id.et)).setText("28");
        click(edit.getContentView().findViewById(R.id.btn2));
        waitUntil(() -> "28".equals(shown(g, R.id.use_age_text)));
        assertEquals("昵称19", u.userName);
        assertEquals("28", u.userAge);
    }

    @Test
    public void j20_settings() {
        Backend.User u = newUser("13710000020");
        SetActivity s = settings(u);
        assertEquals(u.userName, shown(s, R.id.nicheng_text));
        // The verification status arrives asynchronously after the screen opens.
        waitUntil(() -> "未认证".equals(shown(s, R.id.rz_zt)));
        click(s.findViewById(R.id.xiaoxi_layout));
        // getBoolean defaults to false, so true shows the click stored the setting.
        assertTrue(AppPreference.getBoolean("notice"));
        click(s.findViewById(R.id.huancun_layout));
        waitUntil(() -> "清理完成".equals(toast()));
        click(s.findViewById(R.id.ysxy_layout));
        // getNextStartedActivity consumes the queued start, unlike peek.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        // Only checks that the address carries the expected document identifier.
        assertTrue(web.getStringExtra("url").contains("1a4183dab12a11ef912c00163e048247"));
    }

    @Test
    public void j21_changePhone() {
        Backend.User u = newUser("13710000021");
        click(settings(u).findViewById(R.id.genggaishouji_layout));
        ChangePhoneActivity c = next(ChangePhoneActivity.class);
        String phone = "13710000121";
        agree(c, R.id.select_image);
        text(c, R.id.userphoneEditText, phone);
        click(c.findViewById(R.id.code_text));
        text(c, R.id.codeEditText, captcha(phone));
        click(c.findViewById(R.id.queding_text));
        waitUntil(c::isFinishing);
        // Checked on the server's user object, which the change updates in place.
        assertEquals(phone, u.userMobile);
    }

    @Test
    public void j22_changePassword() {
        Backend.User u = newUser("13710000022");
        click(settings(u).findViewById(R.id.xiugaimima_layout));
        ChangePasswordActivity c = next(ChangePasswordActivity.class);
        // On this screen the field with this id takes the old password, "123456" from newUser.
        text(c, R.id.userphoneEditText, "123456");
        text(c, R.id.new_pass_edit, "new022");
        text(c, R.id.again_edit, "new022");
        click(c.findViewById(R.id.queding_text));
        waitUntil(c::isFinishing);
        assertEquals("密码修改成功！", toast());
        assertTrue(server.checkPassword(u, "new022"));
    }

    @Test
    public void j23_deleteAccountAndSignOut() {
        Backend.User u = newUser("13710000023");
        click(settings(u).findViewById(R.id.tuichu_image));
        ClearAccountActivity c = next(ClearAccountActivity.class);
        click(c.findViewById(R.id.btn));
        // Without the box ticked the button is refused and the account stays active.
        assertEquals("请先阅读并勾选注销须知", toast());
        assertFalse(u.cancelled);
        agree(c, R.id.cb);
        click(c.findViewById(R.id.btn));
        awaitStart(PhoneLoginActivity.class);
        assertTrue(u.cancelled);
        assertFalse(AppCore.isLauncher());
        // The token is cleared to ""; since getString also gives "" for a missing key, either
        // counts as signed out.
        assertEquals("", AppPreference.getString("Authorization"));
    }

    @Test
    public void j24_realNameVerification() {
        Backend.User u = newUser("13710000024");
        SetActivity s = settings(u);
        click(s.findViewById(R.id.smrz_layout));
        awaitStart(RealNameNoActivity.class);
        RealNameNoActivity r = next(RealNameNoActivity.class);
        assertEquals(u.userMobile, shown(r, R.id.sjh));
        agree(r, R.id.select_image);
        click(r.findViewById(R.id.code_text));
        // The code goes to the user's own mobile, which the screen already shows.
        text(r, R.id.yzm, captcha(u.userMobile));
        text(r, R.id.xm, "赵六");
        // A 15-digit ID; the result page is expected to show the first six and last four digits
        // with eight stars between.
        text(r, R.id.sfz, "110101800101123");
        // Kept so the wait needs a new popup whose text is the success message.
        PopupWindow before = popup();
        click(r.findViewById(R.id.btn));
        waitUntil(() -> popup() != before && "认证成功".equals(((TextView) popup().getContentView().findViewById(R.id.tv)).getText().toString()));
        // The success popup's button opens the verified-status page.
        click(popup().getContentView().findViewById(R.id.btn));
        RealNameYesActivity y = next(RealNameYesActivity.class);
        waitUntil(() -> "赵六".equals(shown(y, R.id.t1)));
        assertEquals("110101********1123", shown(y, R.id.t3));
        assertTrue(u.realAuth);
        click(y.findViewById(R.id.xieyi_text));
        assertEquals(X5WebActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- error paths the screens check

    @Test
    public void loginScreensRejectMissingInputAndWrongCodes() {
        PhoneLoginActivity p = start(PhoneLoginActivity.class);
        // The agreement check comes before any field check.
        click(p.findViewById(R.id.code_text));
        assertEquals("请勾选用户协议", toast());
        agree(p, R.id.select_image);
        click(p.findViewById(R.id.code_text));
        assertEquals("手机号不能为空！", toast());
        click(p.findViewById(R.id.login_text));
        // With no phone, the two buttons give different toasts.
        assertEquals("请输入手机号", toast());
        String phone = "13710000031";
        text(p, R.id.userNameEditText, phone);
        click(p.findViewById(R.id.login_text));
        assertEquals("请输入验证码", toast());
        click(p.findViewById(R.id.code_text));
        String code = captcha(phone);
        // Prefixing "x" makes the code wrong while the real code stays valid for the retry.
        text(p, R.id.passwordEditText, "x" + code);
        click(p.findViewById(R.id.login_text));
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(AppCore.isLauncher());
        text(p, R.id.passwordEditText, code); // the button works again after the rejection
        click(p.findViewById(R.id.login_text));
        awaitStart(TxxxActivity.class);

        AccountLoginActivity a = start(AccountLoginActivity.class);
        click(a.findViewById(R.id.login_text));
        assertEquals("请勾选用户协议", toast());
        agree(a, R.id.select_image);
        text(a, R.id.userNameEditText, "13800000001");
        click(a.findViewById(R.id.login_text));
        assertEquals("请输入密码", toast());
        text(a, R.id.passwordEditText, "wrong");
        // Clears the flag left by the SMS login above, so the next assertFalse shows the wrong
        // password did not sign in.
        AppCore.setLauncher(false);
        click(a.findViewById(R.id.login_text));
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(AppCore.isLauncher());

        RegisterActivity r = start(RegisterActivity.class);
        agree(r, R.id.select_image);
        click(r.findViewById(R.id.register_text));
        // With only the agreement ticked, the empty username is the first refusal.
        assertEquals("请输入用户名", toast());

        WXEntryActivity wx = start(WXEntryActivity.class);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        wx.onResp(denied);
        // A denied authorization answer gives a toast and no login.
        assertEquals("用户拒绝微信授权", toast());
    }

    @Test
    public void accountScreensRejectBadInput() {
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class);
        agree(f, R.id.select_image);
        text(f, R.id.userphoneEditText, "13800000001");
        text(f, R.id.codeEditText, "123456");
        text(f, R.id.new_pass_edit, "a1");
        text(f, R.id.again_edit, "a2");
        click(f.findViewById(R.id.queding_text));
        // The mismatch is caught on the screen before any request is sent.
        assertEquals("两次密码不一致！", toast());
        text(f, R.id.again_edit, "a1");
        click(f.findViewById(R.id.queding_text)); // a wrong code: the server refuses, the screen stays
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(f.isFinishing());

        Backend.User u = newUser("13710000032");
        signIn(u);
        ChangePasswordActivity c = start(ChangePasswordActivity.class);
        // The server checks the old password and refuses it; the screen stays open.
        text(c, R.id.userphoneEditText, "wrong");
        text(c, R.id.new_pass_edit, "n1");
        text(c, R.id.again_edit, "n1");
        click(c.findViewById(R.id.queding_text));
        waitUntil(() -> "原密码错误".equals(toast()));
        assertFalse(c.isFinishing());

        ChangePhoneActivity m = start(ChangePhoneActivity.class);
        agree(m, R.id.select_image);
        text(m, R.id.userphoneEditText, "13710000132");
        // No code was ever sent to this number, so the server refuses it and the mobile stays
        // unchanged.
        text(m, R.id.codeEditText, "000000");
        click(m.findViewById(R.id.queding_text));
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(m.isFinishing());
        assertEquals("13710000032", u.userMobile);

        TxxxActivity t = start(TxxxActivity.class);
        click(t.findViewById(R.id.queding_text));
        // Onboarding cannot be confirmed without an area.
        assertEquals("请选择您当前所在区域", toast());

        RealNameNoActivity r = start(RealNameNoActivity.class);
        agree(r, R.id.select_image);
        click(r.findViewById(R.id.btn));
        assertEquals("请输入姓名", toast());
        // The empty name stops verification before any request, so the user stays unverified.
        assertFalse(u.realAuth);
    }
}
