/*
 * Lets the user withdraw commission. It shows the withdrawable balance passed in as "accCount",
 * takes an amount, and checks that amount against a minimum. The minimum starts at 1 and is
 * replaced by the server's "withdraw_min_amount" once that reply arrives. WeChat withdrawal needs
 * an openid, taken from the stored user or, when that is blank, obtained through WeChat
 * authorization, whose WX_AUTH callback then submits. Alipay withdrawal hands the amount to
 * ZfbTxActivity. Submission converts the amount to cents, is guarded by the checked flag against
 * repeats, and opens the success screen on code 0.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.WechatUserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.MoneyTextWatcher;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.wxapi.WXAuthorization;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.callback.CallbackManager;
import vch.lib.core.util.callback.CallbackType;
import vch.lib.core.util.callback.IGlobalCallback;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

/**
 * 介绍 ：佣金提现
 */
public class YongJinTiXianActivity extends BaseActivity {
    @BindView(R.id.ketixian_text)
    TextView ketixianText;
    @BindView(R.id.price_text)
    EditText priceText;

    @BindView(R.id.method_image)
    ImageView methodImage;
    @BindView(R.id.name_text)
    TextView nameText;

    private String accCount;//可提现的赚币

    private int tifsType = 1;//1微信 2支付宝
    /**
     * Minimum withdrawal in yuan; the default of 1 applies until the sysValue reply in onBindView
     * replaces it, and stays if that reply's code is not 0.
     */
    private BigDecimal minBD = new BigDecimal("1");
    /**
     * Set when a withdrawal request is sent and cleared only when the server answers with a
     * non-zero code, so repeated taps or a second WX_AUTH callback do not submit again while one
     * is pending.
     */
    private volatile boolean checked = false;

    @OnClick(R.id.quanbu_text)
    void clickQuanbu() {
        // Fills the input with the full withdrawable balance received at startup.
        priceText.setText(accCount);
    }

    @OnClick(R.id.tifs)
    void tifs() {
        new PopShowUtil(this).showZffs(tifsType, new OnStrListener() {
            @Override
            public void click(String result) {
                // The popup answers "1" for WeChat, "2" for Alipay, and "取消" when cancelled.
                if ("1".equals(result)) {
                    tifsType = 1;
                    methodImage.setImageResource(R.mipmap.vip_weixin_image);
                    nameText.setText("微信");
                } else if ("2".equals(result)) {
                    tifsType = 2;
                    methodImage.setImageResource(R.mipmap.vip_zhifubao_image);
                    nameText.setText("支付宝");
                }
            }
        });
    }


    @OnClick(R.id.queren_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.queren_text:
                String amount = priceText.getText().toString().trim();

                // An empty string would make the BigDecimal parse below throw, so blank input
                // stops here.
                if (StringUtils.isBlank(amount)) {
                    AppToast.show("请输入提现金额！");
                    return;
                }

                // compareTo ignores scale, so with a minimum of 1 an input of "1.00" passes and
                // "0.99" is rejected.
                if (new BigDecimal(amount).compareTo(minBD) < 0) {
                    AppToast.show("最低提现" + minBD.toString() + "元！");
                    return;
                }

                if (tifsType == 1) {

                    // Without a stored openid, WeChat authorization runs first with the "authOnly"
                    // preference set. The callback registered here continues the withdrawal with
                    // the openid it receives, or shows an error if that openid is null.
                    if (StringUtils.isBlank(MyApplication.userVo.getUserOpenid())) {
                        AppPreference.putBoolean("authOnly", true);
                        new WXAuthorization(this);

                        // The registration is also kept in wxAuthCallback so onDestroy can remove
                        // it; arguments that are not a WechatUserVo are ignored.
                        CallbackManager.getInstance().addCallback(CallbackType.WX_AUTH, wxAuthCallback = new IGlobalCallback() {
                            @Override
                            public void executeCallback(Object args) {
                                if (args instanceof WechatUserVo) {
                                    WechatUserVo wechatUserVo = (WechatUserVo) args;
                                    if (wechatUserVo.getOpenid() != null) {
                                        tx(wechatUserVo.getOpenid());
                                    } else {
                                        AppToast.show("微信授权失败！");
                                    }
                                }
                            }
                        });
                    } else {
                        tx(MyApplication.userVo.getUserOpenid());
                    }

                } else {
                    // Alipay withdrawal continues on ZfbTxActivity with the entered amount as a
                    // string, and this screen closes.
                    Bundle bundle = new Bundle();
                    bundle.putString("moneyNum", amount);
                    startActivity(ZfbTxActivity.class, bundle);
                    finish();
                }
                break;
        }
    }

    /**
     * Sends the withdrawal for the given openid, rereading the amount from the input rather than
     * taking it as a parameter.
     */
    private void tx(String openId) {

        if (checked) return;
        checked = true;

        //金额转为分
        BigDecimal cents = new BigDecimal(priceText.getText().toString().trim()).multiply(new BigDecimal("100"));

        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        // For example "12.34" becomes 1234.00 and intValue() sends 1234; any fraction left after
        // multiplying is dropped by intValue().
        map.put("moneyNum", cents.intValue());
        Conn.tx(map, new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String msg = jsonObject.getString("msg");
                // On code 0 the success screen gets the same trimmed amount text in yuan under
                // "jine"; checked stays set because this screen finishes.
                if (jsonObject.getInteger("code") == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("jine", priceText.getText().toString().trim());
                    startActivity(YongJinTiXianSuccessActivity.class, bundle);
                    finish();
                } else {
                    // Clearing the flag lets the user retry after a rejected request.
                    checked = false;
                    AppToast.show(msg);
                }
            }
        });
    }


    /**
     * The WX_AUTH callback this screen registered. It is removed on destroy if still registered.
     */
    private IGlobalCallback wxAuthCallback;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Replaces WX_AUTH with null only if it still holds this screen's callback, so a callback
        // registered later elsewhere is left in place.
        if (CallbackManager.getInstance().getCallback(CallbackType.WX_AUTH) == wxAuthCallback) {
            CallbackManager.getInstance().addCallback(CallbackType.WX_AUTH, null);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_yongjin_tixian;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("提现");
        title.setTextColor(Color.parseColor("#ffffff"));
        // accCount comes from the launching screen's parameters and is used both for the balance
        // label and by the all-amount button.
        accCount = (String) getParam("accCount");
        ketixianText.setText(" ¥ " + accCount);

        priceText.addTextChangedListener(new MoneyTextWatcher(priceText));
        findViewById(R.id.withdraw_account).setOnClickListener(v -> startActivity(WithdrawAccountManageActivity.class));

        Conn.sysValue("withdraw_min_amount", new ISuccess<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String data = jsonObject.getString("data");
                if (jsonObject.getInteger("code") == 0) {
                    minBD = new BigDecimal(data);
                }
            }
        });

    }
}
