/*
 * Runs the VIP payment screen. It shows the price and remaining points passed in by the intent,
 * lets the user pick WeChat or Alipay and turn points deduction on or off, then asks the server to
 * save a card order. A completed order goes straight to VipPaySuccessActivity. Otherwise a WeChat
 * order goes to the WeChat SDK, and an Alipay order runs PayTask on a worker thread whose result
 * returns through mHandler. The fields select and jfdk hold the user's choices and are read both
 * when the order is built and when results are shown.
 */
package com.zalvalio.eyes.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.AliPayVo;
import com.zalvalio.eyes.bean.vo.AuthResult;
import com.zalvalio.eyes.bean.vo.PayResult;
import com.zalvalio.eyes.bean.vo.WXPayVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.WxUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

public class VipPayActivity extends BaseActivity {


    /**
     * Handles all four clickable views. select is 1 for WeChat and 2 for Alipay, and it decides
     * which of the two icons shows as selected. The pay button sends type 1 when select is 1 and
     * type 2 for any other value. The points icon flips jfdk and recomputes the price at once, so
     * price_text always matches the current deduction choice.
     */
    @OnClick({R.id.select_image_pay2, R.id.weixin_layout, R.id.zhifubao_layout, R.id.zhifu_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_layout:
                select = 1;
                select_image_pay.setImageResource(R.mipmap.vip_select_imag);
                select_image_pay1.setImageResource(R.mipmap.vip_unselect_image);
                break;
            case R.id.zhifubao_layout:
                select = 2;
                select_image_pay1.setImageResource(R.mipmap.vip_select_imag);
                select_image_pay.setImageResource(R.mipmap.vip_unselect_image);
                break;
            case R.id.zhifu_image:
                if (select == 1) {
                    getOrder(1);
                } else {
                    getOrder(2);
                }
                break;
            case R.id.select_image_pay2:
                if (jfdk) {
                    select_image_pay2.setImageResource(R.mipmap.vip_unselect_image);
                    jfdk = false;
                } else {
                    select_image_pay2.setImageResource(R.mipmap.vip_select_imag);
                    jfdk = true;
                }
                price_text.setText(calculatePrice());
                break;
        }
    }

    @BindView(R.id.select_image_pay)
    ImageView select_image_pay;        //微信按钮
    @BindView(R.id.select_image_pay1)
    ImageView select_image_pay1;        //支付宝按钮
    @BindView(R.id.select_image_pay2)
    ImageView select_image_pay2;        //积分抵扣按钮
    @BindView(R.id.price_text)
    TextView price_text;           //价格
    @BindView(R.id.jf)
    TextView jf;           //积分
    /**
     * Holds the price exactly as received, possibly with a leading ¥ sign, which calculatePrice
     * strips before parsing.
     */
    private String price;      //从上个页面传过来的价格
    /**
     * Remaining points from the acAmt extra; shown in jf and used as the numerator of the
     * deduction.
     */
    private String wdjf;
    /**
     * Divisor that turns points into an amount taken off the price.
     */
    private String dkStr;
    /**
     * Starts at 1, so WeChat is used until the Alipay row is tapped.
     */
    private int select = 1;
    /**
     * Sent to the server as isPoints "1" or "0" and read by calculatePrice.
     */
    private boolean jfdk = false;
    /**
     * Last Alipay order response, kept so mHandler can look up its order id after PayTask returns.
     */
    private AliPayVo aliPayVo;

    @Override
    public Object setLayout() {
        return R.layout.activity_vip_pay;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("VIP支付");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        //获取从上个页面传过来的价格和积分
        dkStr = getIntent().getStringExtra("dkStr");
        wdjf = getIntent().getStringExtra("acAmt");
        price = getIntent().getStringExtra("price");

        price_text.setText(calculatePrice());
        jf.setText("剩余积分：" + wdjf);
        // WeChat registration happens when the screen binds, before any order can be placed.
        WxUtils.regToWx(this);
    }

    /**
     * Returns price unchanged when deduction is off. Otherwise it divides wdjf by dkStr, rounds
     * half-up to two decimals, subtracts that from price without its ¥ sign, clamps the result at
     * zero and adds a ¥ prefix. Example: wdjf 250, dkStr 100 and price ¥30 give 2.50 and ¥27.50.
     * With price ¥2, the result -0.50 becomes ¥0. A dkStr of zero makes divide throw
     * ArithmeticException, and a non-numeric string makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String calculatePrice() {
        if (!jfdk) {
            return price;
        } else {
            BigDecimal discount = new BigDecimal(wdjf).divide(new BigDecimal(dkStr), 2, RoundingMode.HALF_UP);
            BigDecimal remaining = new BigDecimal(price.replace("¥", "")).subtract(discount);
            return "¥" + (remaining.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : remaining).toString();
        }
    }

    //1是微信支付，2是支付宝支付
    public void getOrder(final int type) {
        // Both branches post the same card code to frameCard/cardOrder/save with payType, isPoints
        // and the device hash; only the WeChat request adds orderFrom. No price is sent.
        if (type == 1) {
            String imei = AppPreference.getString("imei");
            // A stored imei that is not blank is sent as its MD5 hash; a blank or missing value is
            // passed through as is.
            final String finalImei = StringUtils.isNotBlank(imei) ? StringUtils.md5(imei) : imei;
            RestClient.builder()
                    .url("frameCard/cardOrder/save")
                    .params(new HashMap<String, Object>() {{
                        put("cardCode", "9D8A1F54E1174E27B5F0FA0B510FECDF");
                        put("payType", type);
                        put("orderFrom", "weixinapp");
                        put("isPoints", jfdk ? "1" : "0");
                        put("imeiMD5", finalImei);
                    }})
                    .success(new ISuccess<WXPayVo>() {
                        @Override
                        public void onSuccess(final WXPayVo result) {
                            // If the server reports the order as already completed, the success
                            // screen opens without involving WeChat.
                            if (result.isCompleted()) {
                                paySuccess(result.getOrderNo());
                            } else {
                                transferWxPay(result.getAppid(), result.getPartnerid(), result.getPrepayid(), result.getTimestamp(), result.getNoncestr(), "Sign=WXPay", result.getSign());
                                // Saved to preferences under "weixin_orderid" and "weixin_price"
                                // after the WeChat request is sent, for the WX pay entry.
                                AppPreference.putString("weixin_orderid", result.getOrderId());
                                // Stores the displayed text, so any points deduction already
                                // applied is part of the saved price.
                                AppPreference.putString("weixin_price", price_text.getText().toString());
                            }
                        }
                    }).build().get();
        } else {
            String imei = AppPreference.getString("imei");
            final String finalImei = StringUtils.isNotBlank(imei) ? StringUtils.md5(imei) : imei;
            RestClient.builder()
                    .url("frameCard/cardOrder/save")
                    .params(new HashMap<String, Object>() {{
                        put("cardCode", "9D8A1F54E1174E27B5F0FA0B510FECDF");
                        put("payType", type);
                        put("isPoints", jfdk ? "1" : "0");
                        put("imeiMD5", finalImei);
                    }})
                    .success(new ISuccess<AliPayVo>() {
                        @Override
                        public void onSuccess(final AliPayVo result) {
                            // Assigned before the branch so mHandler can read the order id once
                            // PayTask returns.
                            aliPayVo = result;
                            if (result.isCompleted()) {
                                paySuccess(result.getOrderNo());
                            } else {
                                // Starts the Alipay flow; its outcome arrives later on mHandler as
                                // SDK_PAY_FLAG.
                                aliPay(result.getPayInfo());
                            }
                        }
                    }).build().get();
        }

    }

    /**
     * Common success path for completed orders. payMethod follows select, the order number goes
     * under the payName key, and price is the displayed, possibly deducted, text. finish removes
     * this screen, so back does not return to payment.
     */
    private void paySuccess(String orderNo) {
        AppToast.show("支付成功！");
        Intent intent = new Intent(this, VipPaySuccessActivity.class);
        intent.putExtra("payMethod", select == 1 ? "微信支付" : "支付宝支付");
        intent.putExtra("payName", orderNo);
        intent.putExtra("price", price_text.getText());
        startActivity(intent);
        finish();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built on the main thread with the no-argument Handler constructor, so handleMessage runs on
     * that thread. This lets it touch views and start activities even though the Alipay result is
     * produced on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The SDK status alone does not open the success screen. The order state
                        // is first queried from frameCard/cardOrder/state by the id saved in
                        // aliPayVo, and the success screen opens from that callback.
                        RestClient.builder()
                                .url("frameCard/cardOrder/state")
                                .params(new HashMap<String, Object>() {{
                                    put("id", aliPayVo.getOrderId());
                                }})
                                .success(new ISuccess<AliPayVo>() {
                                    @Override
                                    public void onSuccess(final AliPayVo result) {
                                        AppToast.show("支付成功！");
                                        Intent intent = new Intent(VipPayActivity.this, VipPaySuccessActivity.class);
                                        intent.putExtra("payMethod", select == 1 ? "微信支付" : "支付宝支付");
                                        intent.putExtra("payName", result.getOrderNo());
                                        // Unlike paySuccess, this passes the price extra the
                                        // screen was opened with, not the text in price_text.
                                        intent.putExtra("price", getIntent().getStringExtra("price"));
                                        startActivity(intent);
                                        finish();
                                    }
                                }).build().get();
                    } else {
                        // The user stays on this screen and can pay again.
                        AppToast.show("支付失败！");
                    }
                    break;
                case SDK_AUTH_FLAG:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String authStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(authStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        AppToast.show("授权成功！");
                    } else {
                        // 其他状态值则为授权失败
                        AppToast.show("授权失败！");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Calls PayTask.payV2 on a new thread because it blocks until the Alipay flow ends, then posts
     * the result map to mHandler under SDK_PAY_FLAG.
     */
    public void aliPay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param appid     开放平台应用id
     * @param partnerid 商户号
     * @param prepayid  支付交易会话Id
     * @param timestamp 当前时间戳
     * @param noncestr  随机字符串
     * @param spackage  固定值"Sign=WXPay"
     * @param sign      签名
     */
    private void transferWxPay(String appid, String partnerid, String prepayid, String timestamp, String noncestr, String spackage, String sign) {
        // Fills a PayReq field by field from the server response and sends it through the shared
        // WxUtils.wxApi, after regToWx was called in onBindView.
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        WxUtils.wxApi.sendReq(request);
    }


    /**
     * 判断微信是否安装
     */
    public static boolean isWxAvailable(Context context) {
        // Checks each installed package for com.tencent.mm and returns false when the list is null
        // or nothing matches.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pInfo = manager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Conn.user();
    }
}
