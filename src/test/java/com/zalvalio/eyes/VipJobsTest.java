package com.zalvalio.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.ui.activity.ActivityQyjsActivity;
import com.zalvalio.eyes.ui.activity.BuyVipActivity;
import com.zalvalio.eyes.ui.activity.MainActivity;
import com.zalvalio.eyes.ui.activity.SVipPayActivity;
import com.zalvalio.eyes.ui.activity.VipPayActivity;
import com.zalvalio.eyes.ui.activity.VipPaySuccessActivity;
import com.zalvalio.eyes.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import backend.Backend;
import backend.VipApi;
import vch.lib.core.util.storage.AppPreference;

/** J25: buying VIP or SVIP. Billing is not rebuilt: an order stays unpaid until a test marks it paid. */
public class VipJobsTest extends AppTestBase {
    private static int seq;

    /** J25 VIP with WeChat Pay and points: the order stays unpaid and the user is told so; once paid, success and level 3. */
    @Test
    public void j25_buyVip() {
        Backend.User u = user();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BuyVipActivity buy = homeEntry(main.get(), R.id.fmzd);
        waitUntil(() -> "99.00".equals(text(buy, R.id.price_text)));
        VipPayActivity pay = toPay(buy, VipPayActivity.class);
        assertEquals("99.00", text(pay, R.id.price_text));
        assertEquals("剩余积分：250", text(pay, R.id.jf));
        click(pay.findViewById(R.id.select_image_pay2));
        assertEquals("¥96.50", text(pay, R.id.price_text));

        click(pay.findViewById(R.id.zhifu_image));
        VipApi.Order order = order(u);
        assertEquals(0, order.status);
        assertEquals("1", order.payType);
        assertEquals(new BigDecimal("96.50"), order.payable);
        assertEquals(250, order.pointsUsed);
        weChatAnswers(0);
        waitUntil(() -> "订单未支付".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, u.userLevel);
        assertEquals(250, u.points.intValue());

        VipApi.of(server).markPaid(order.orderId);
        weChatAnswers(0);
        VipPaySuccessActivity ok = follow(VipPaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals("微信支付", text(ok, R.id.pay_method_value));
        assertEquals(u.userName, text(ok, R.id.pay_method_name_value));
        assertEquals("¥96.50", text(ok, R.id.price_text));
        assertEquals(3, u.userLevel);
        assertEquals(0, u.points.intValue());
        click(ok.findViewById(R.id.return_user));
        assertTrue(buy.isFinishing());

        main.pause().resume(); // back on the home screen, which reloads the user
        waitUntil(() -> MyApplication.userVo.getUserLevel() == 3);
        click(main.get().getSupportFragmentManager().findFragmentByTag("home_fragment").getView().findViewById(R.id.fmzd));
        next(ActivityQyjsActivity.class);
    }

    /** J25 SVIP with points: the deduction is shown and ordered, and once paid the user is SVIP. */
    @Test
    public void j25_buySvipWithPoints() {
        Backend.User u = user();
        BuyVipActivity buy = homeEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.jkks);
        waitUntil(() -> "299.00".equals(text(buy, R.id.price_text_svip)));
        assertEquals(View.VISIBLE, buy.findViewById(R.id.svip_content).getVisibility());
        SVipPayActivity pay = toPay(buy, SVipPayActivity.class);
        assertEquals("剩余积分：250", text(pay, R.id.jf));
        click(pay.findViewById(R.id.select_image_pay2));
        assertEquals("¥296.50", text(pay, R.id.price_text));

        ((CheckBox) pay.findViewById(R.id.select_image)).setChecked(true);
        click(pay.findViewById(R.id.zhifu_image));
        VipApi.Order order = order(u);
        assertEquals(new BigDecimal("296.50"), order.payable);
        VipApi.of(server).markPaid(order.orderId);
        weChatAnswers(0);
        VipPaySuccessActivity ok = follow(VipPaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals("¥296.50", text(ok, R.id.price_text));
        assertEquals(5, u.userLevel);
        assertTrue(u.isVip());
    }

    /** Both prices from the server; no agreement, WeChat failing or cancelled: no order, or no success. */
    @Test
    public void buyErrors() {
        Backend.User u = user();
        BuyVipActivity buy = homeEntry(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.fmzd);
        click(buy.findViewById(R.id.tab_svip));
        waitUntil(() -> "299.00".equals(text(buy, R.id.price_text_svip)) && "99.00".equals(text(buy, R.id.price_text)));
        click(buy.findViewById(R.id.xufei_image));
        assertEquals("请勾选会员协议", toast());
        SVipPayActivity pay = toPay(buy, SVipPayActivity.class);
        click(pay.findViewById(R.id.zhifu_image));
        assertEquals("请勾选会员协议", toast());

        ((CheckBox) pay.findViewById(R.id.select_image)).setChecked(true);
        click(pay.findViewById(R.id.zhifu_image));
        order(u);
        weChatAnswers(-1);
        assertEquals("支付失败！", toast());
        weChatAnswers(-2);
        assertEquals("取消支付！", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, VipApi.of(server).orders.stream().filter(o -> o.userCode.equals(u.userCode)).count());
        assertEquals(1, u.userLevel);
    }

    // ---- helpers

    /** A new signed-in user with 250 points, its profile loaded as the app loads it. */
    private static Backend.User user() {
        String m;
        do {
            m = String.format("1390925%04d", ++seq);
        } while (server.userByMobile(m) != null);
        Backend.User u = server.addUser("会员" + seq, m, "123456", null);
        u.points = new BigDecimal(250);
        login(m);
        MyApplication.userVo = null;
        Conn.user();
        waitUntil(() -> MyApplication.userVo != null && u.userMobile.equals(MyApplication.userVo.getUserMobile()));
        return u;
    }

    /** A home-screen entry that a user who is not (S)VIP finds behind the membership page. */
    private static BuyVipActivity homeEntry(MainActivity main, int entry) {
        View v = main.getSupportFragmentManager().findFragmentByTag("home_fragment").getView().findViewById(entry);
        waitUntil(() -> v.getVisibility() == View.VISIBLE);
        click(v);
        return next(BuyVipActivity.class);
    }

    /** The membership page's buy button with the agreement ticked, and the pay screen it opens. */
    private static <A extends Activity> A toPay(BuyVipActivity buy, Class<A> cls) {
        ((CheckBox) buy.findViewById(R.id.select_image)).setChecked(true);
        click(buy.findViewById(R.id.xufei_image));
        return follow(cls);
    }

    /** The order the server created for the user, once the app has its reply (the id the pay entry asks about). */
    private static VipApi.Order order(Backend.User u) {
        VipApi vip = VipApi.of(server);
        waitUntil(() -> vip.orders.stream().anyMatch(o -> o.userCode.equals(u.userCode)));
        VipApi.Order order = vip.orders.stream().filter(o -> o.userCode.equals(u.userCode)).reduce((a, b) -> b).get();
        waitUntil(() -> order.orderId.equals(AppPreference.getString("weixin_orderid")));
        return order;
    }

    /** WeChat's reply to the pay request, sent to the app's pay entry through the SDK's channel, as WeChat sends it. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        resp.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        next(WXPayEntryActivity.class);
    }

    /** The screen the app starts once a server reply has come. */
    private static <A extends Activity> A follow(Class<A> cls) {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(cls);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
