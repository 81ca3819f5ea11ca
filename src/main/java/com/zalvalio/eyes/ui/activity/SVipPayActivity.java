/*
 * Lets the user buy an SVIP card with WX pay or Alipay, with an option to deduct points from the
 * price. onBindView reads the price, points balance and deduction rate from the launching intent
 * and shows the price; onViewClicked switches the pay method held in select, toggles usePoints and
 * recomputes the price shown. The pay button needs the agreement box checked, then getOrder saves
 * an order on the server. A completed order goes straight to showPaySuccess; otherwise the WX
 * branch passes the signed fields to transferWxPay, and the Alipay branch runs PayTask on a worker
 * thread whose result reaches mHandler, which checks the order state with the server before
 * opening the success screen.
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
import android.widget.CheckBox;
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

public class SVipPayActivity extends BaseActivity {


    /**
     * Check marks for the WX row (this one), the Alipay row (select_image_pay1) and the points
     * toggle (select_image_pay2); onViewClicked swaps their images to show the current choice.
     */
    @BindView(R.id.select_image_pay)
    ImageView select_image_pay;
    @BindView(R.id.select_image_pay1)
    ImageView select_image_pay1;

    @BindView(R.id.select_image_pay2)
    ImageView select_image_pay2;

    @BindView(R.id.price_text)
    TextView price_text;
    @BindView(R.id.jf)
    TextView pointsBalanceText;
    /**
     * Agreement checkbox; until it is checked, the pay button only shows a toast.
     */
    @BindView(R.id.select_image)
    CheckBox select_image;
    /**
     * 1 selects WX and 2 Alipay; it picks the getOrder branch and the pay method label passed to
     * the success screen.
     */
    private int select = 1;
    /**
     * Read by calculatePayPrice and sent to the server as isPoints "1" or "0".
     */
    private boolean usePoints = false;
    /**
     * Raw strings from the intent, parsed as decimals only when points are used; price carries a
     * leading ¥ sign.
     */
    private String pointsBalance;
    private String deductStr, price;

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
            case R.id.select_image_pay2:
                // Each tap flips the flag and then recomputes, so the price shown and the isPoints
                // value sent later always match.
                if (usePoints) {
                    select_image_pay2.setImageResource(R.mipmap.vip_unselect_image);
                    usePoints = false;
                } else {
                    select_image_pay2.setImageResource(R.mipmap.vip_select_imag);
                    usePoints = true;
                }
                price_text.setText(calculatePayPrice());
                break;
            case R.id.zhifu_image:
                // The checkbox is checked first, so no order is created without the agreement.
                if (!select_image.isChecked()) {
                    AppToast.show("请勾选会员协议");
                    return;
                }
                if (select == 1) {
                    getOrder(1);
                } else {
                    getOrder(2);
                }
                break;
        }
    }


    @OnClick(R.id.xieyi_text)
    void clickXieyi() {
        // Opens the agreement page in X5WebActivity, which receives the address under the "url"
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://wx.eyecare.example/wx/#/pages/index/index?id=04f14e0ee68c11eebe0700163e048247");
        startActivity(X5WebActivity.class, bundle);
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_svip_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the activity is torn down, whether or not a payment finished.
        Conn.user();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("SVIP支付");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);

        // The extras are read once; usePoints starts false, so the first price shown is the
        // undeducted price.
        deductStr = getIntent().getStringExtra("dkStr");
        pointsBalance = getIntent().getStringExtra("acAmt");
        price = getIntent().getStringExtra("price");
        price_text.setText(calculatePayPrice());
        pointsBalanceText.setText("剩余积分：" + pointsBalance);

        // Done before any pay click, because transferWxPay sends its request through
        // WxUtils.wxApi.
        WxUtils.regToWx(this);
    }

    /**
     * 计算积分抵扣后的支付价格
     *
     * @return 抵扣后的支付价格
     */
    private String calculatePayPrice() {
        // Deduction is points divided by the rate, rounded half up to 2 places; e.g. balance
        // "250", rate "100", price "¥9.90" gives 2.50 off and "¥7.40", and a balance of 2000 would
        // give a negative total, clamped to "¥0".
        String finalPrice;
        if (usePoints) {
            // Both extras must be numeric strings and the rate must be nonzero, or BigDecimal
            // throws here.
            BigDecimal jf = new BigDecimal(pointsBalance);
            BigDecimal dk = new BigDecimal(deductStr);
            // 积分抵扣
            BigDecimal discount = jf.divide(dk, 2, RoundingMode.HALF_UP);
            // 抵扣后的实付金额
            BigDecimal payAmt = new BigDecimal(price.replace("¥", "")).subtract(discount);
            // 如果扣减后实付金额<0,那么实付金额=0
            if (payAmt.compareTo(BigDecimal.ZERO) < 0) {
                payAmt = BigDecimal.ZERO;
            }
            finalPrice = "¥" + payAmt.toString();
        } else {
            finalPrice = price;
        }
        return finalPrice;
    }

    /**
     * Set in the Alipay order callback before aliPay starts, so mHandler can read the order id
     * when the SDK result arrives.
     */
    private AliPayVo aliPayVo;

    /***
     * 获取订单
     */
    public void getOrder(int type) {

        if (type == 1) {

            // The imei is MD5-hashed only when it is not blank; a blank or missing value is sent
            // unchanged.
            String imei = AppPreference.getString("imei");
            String imeiMD5 = imei;
            if (StringUtils.isNotBlank(imei)) {
                imeiMD5 = StringUtils.md5(imei);
            }
            final String finalImei = imeiMD5;

            RestClient.builder()
                    .url("frameCard/cardOrder/save")
                    .params(new HashMap<String, Object>() {
                        {
                            put("cardCode", "c0d2d0158bb811f191cd00163e048247");
                            put("payType", type);
                            put("orderFrom", "weixinapp");
                            put("isPoints", usePoints ? "1" : "0");
                            put("imeiMD5", finalImei);
                        }
                    })
                    .success(new ISuccess<WXPayVo>() {
                        @Override
                        public void onSuccess(WXPayVo response) {
                            // A completed order skips the WX SDK and goes straight to the success
                            // screen.
                            if (response.isCompleted()) {
                                showPaySuccess(response.getOrderNo());
                            } else {
                                transferWxPay(response.getAppid(), response.getPartnerid(), response.getPrepayid(), response.getTimestamp(), response.getNoncestr(), "Sign=WXPay", response.getSign());

                                // The order id and the price shown are saved under
                                // "weixin_orderid" and "weixin_price" for the WX pay entry.
                                AppPreference.putString("weixin_orderid", response.getOrderId());
                                // Saves the price text as shown, so it includes any points
                                // deduction.
                                AppPreference.putString("weixin_price", price_text.getText().toString());
                            }
                        }
                    })
                    .build()
                    .get();

        } else {
            // Alipay branch: the same request as the WX branch but without orderFrom, read back as
            // AliPayVo.
            String imei = AppPreference.getString("imei");
            String imeiMD5 = imei;
            if (StringUtils.isNotBlank(imei)) {
                imeiMD5 = StringUtils.md5(imei);
            }
            final String finalImei = imeiMD5;
            RestClient.builder()
                    .url("frameCard/cardOrder/save")
                    .params(new HashMap<String, Object>() {
                        {
                            put("cardCode", "c0d2d0158bb811f191cd00163e048247");
                            put("payType", type);
                            put("isPoints", usePoints ? "1" : "0");
                            put("imeiMD5", finalImei);
                        }
                    })
                    .success(new ISuccess<AliPayVo>() {
                        @Override
                        public void onSuccess(AliPayVo response) {
                            // Kept before aliPay runs, because the handler reads its order id.
                            aliPayVo = response;
                            if (response.isCompleted()) {
                                showPaySuccess(response.getOrderNo());
                            } else {
                                aliPay(response.getPayInfo());
                            }
                        }
                    })
                    .build()
                    .get();
        }
    }

    /**
     * Passes the price text as shown, then finishes so Back does not return to the pay screen.
     */
    private void showPaySuccess(String orderNo) {
        AppToast.show("支付成功！");
        Intent intent = new Intent(this, VipPaySuccessActivity.class);
        intent.putExtra("payMethod", select == 1 ? "微信支付" : "支付宝支付");
        intent.putExtra("payName", orderNo);
        intent.putExtra("price", price_text.getText());
        startActivity(intent);
        finish();
    }

    /**
     * 必须异步调用
     */
    public void aliPay(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs on its own thread and
        // posts its result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SVipPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created in a field initializer on the main thread, so handleMessage runs there and can show
     * toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // On status 9000 the order state is checked with the server using the id
                        // saved in aliPayVo, and the success screen opens only if that call
                        // succeeds.
                        RestClient.builder()
                                .url("frameCard/cardOrder/state")
                                .params(new HashMap<String, Object>() {
                                    {
                                        put("id", aliPayVo.getOrderId());
                                    }
                                })
                                .success(new ISuccess<AliPayVo>() {
                                    @Override
                                    public void onSuccess(AliPayVo response) {
                                        AppToast.show("支付成功！");
                                        Intent intent = new Intent(SVipPayActivity.this, VipPaySuccessActivity.class);
                                        intent.putExtra("payMethod", select == 1 ? "微信支付" : "支付宝支付");
                                        intent.putExtra("payName", response.getOrderNo());
                                        // Unlike showPaySuccess, this sends the original price
                                        // extra, not the deducted price text.
                                        intent.putExtra("price", getIntent().getStringExtra("price"));
                                        startActivity(intent);

                                        finish();
                                    }
                                })
                                .build()
                                .get();

                    } else {
                        // 其他值则判断为支付失败
                        AppToast.show("支付失败！");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        AppToast.show("授权成功！");
                    } else {
                        // 其他状态值则为授权失败
                        AppToast.show("授权失败！");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void transferWxPay(String appid, String partnerid, String prepayid, String timestamp, String noncestr, String spackage, String sign) {
        //微信支付下单
        String appId = appid;//正对于开发平台账号下的Appid
        // The fields come from the server's signed response; changing any of them, including the
        // fixed package value, would make the signature fail to match.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerid;//商户id
        request.prepayId = prepayid;//预付款id
        request.packageValue = "Sign=WXPay";//值为"Sign=WXPay"
        request.nonceStr = noncestr;//随机字符串
        request.timeStamp = timestamp;//时间戳
        request.sign = sign;//签名
        WxUtils.wxApi.sendReq(request);//调用支付

    }

    /**
     * Scans every installed package for "com.tencent.mm" and returns false when the package list
     * is null or has no match.
     */
    public static boolean isWxAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
