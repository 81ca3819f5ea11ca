/*
 * Withdraws points as a cash amount. onBindView reads the KtxVo passed in as "ktxVo", shows its
 * points, withdrawable amount and masked mobile, and loads tip text from two server calls. The
 * user picks a route with l1 (type 1) or l2 (type 2), requests an SMS code with btn_yzm, then
 * presses btn. Type 1 submits here through submitWithdraw, first running WX_AUTH authorization
 * when the logged-in user has no stored openid. Type 2 hands the amount and code to
 * ZfbTxJfActivity. The WX_AUTH callback is kept in wxAuthCallback so that onDestroy can remove it.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.ZxVo;
import com.zalvalio.eyes.bean.vo.KtxVo;
import com.zalvalio.eyes.bean.vo.WechatUserVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.SendCodeYqUtil;
import com.zalvalio.eyes.wxapi.WXAuthorization;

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
 * 积分提现
 *
 */
public class QtxActivity extends BaseActivity {


    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.sjh)
    TextView sjh;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.btn_yzm)
    TextView btnYzm;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tipss)
    TextView tipss;
    /**
     * Set once in onBindView; the SMS request and the summary text both read from it.
     */
    KtxVo ktxVo;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;

    @BindView(R.id.i1)
    ImageView i1;

    @BindView(R.id.i2)
    ImageView i2;
    /**
     * Route is 1 or 2. It starts at 1, the same value a click on l1 sets, and in the btn case it
     * decides between submitting here and handing off.
     */
    int type = 1;

    @OnClick({R.id.btn_yzm, R.id.btn,R.id.l1,R.id.l2})
    void onClick(View view) {
        switch (view.getId()) {
            // l1 and l2 work as a two-way choice: each click highlights its own layout and icon,
            // resets the other's, and records type.
            case R.id.l1:
                l1.setBackgroundResource(R.drawable.bg_15_22c55e_s);
                l2.setBackgroundResource(R.drawable.bg_15_f2f2f2_s);
                i1.setImageResource(R.mipmap.ggg);
                i2.setImageResource(R.mipmap.mrrr);
                type = 1;
                break;
            case R.id.l2:
                l2.setBackgroundResource(R.drawable.bg_15_22c55e_s);
                l1.setBackgroundResource(R.drawable.bg_15_f2f2f2_s);
                i2.setImageResource(R.mipmap.ggg);
                i1.setImageResource(R.mipmap.mrrr);
                type = 2;
                break;
            case R.id.btn_yzm:
                // The countdown helper for btnYzm is created on every click but started only in
                // the success callback. It therefore runs only after the server accepts the SMS
                // request for the mobile taken from ktxVo.
                final SendCodeYqUtil sendCodeYqUtil = new SendCodeYqUtil(btnYzm, 60000, 1000);
                Conn.sendSms(ktxVo.getUserMobile(), new ISuccess<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        sendCodeYqUtil.start();
                    }
                });
                break;
            case R.id.btn:
                // Only the code is checked here. The amount is guarded by the watcher in
                // onBindView, which disables btn whenever et is emptied by an edit.
                if (yzm.getText().toString().isEmpty()) {
                    AppToast.show("请输入验证码");
                    return;
                }
                //先授权微信登录
               if(type==1) {
                   if (StringUtils.isBlank(MyApplication.userVo.getUserOpenid())) {
                       AppPreference.putBoolean("authOnly",true);
                       // The WX_AUTH callback registered next is saved in wxAuthCallback, so
                       // onDestroy can tell whether it still holds the slot.
                       new WXAuthorization(this);
                       //获取wxvo
                       CallbackManager.getInstance().addCallback(CallbackType.WX_AUTH, wxAuthCallback = new IGlobalCallback() {
                           @Override
                           public void executeCallback(Object args) {
                               // Arguments of any other type are ignored. A WechatUserVo with a
                               // null openid ends the flow with a toast instead of a submit.
                               if (args instanceof WechatUserVo) {
                                   WechatUserVo vo = (WechatUserVo) args;
                                   if (vo.getOpenid() != null){
                                       //提现
                                       submitWithdraw(vo.getOpenid());
                                   }else {
                                       AppToast.show("微信授权失败");
                                   }

                               }
                           }
                       });
                   } else {
                       submitWithdraw(MyApplication.userVo.getUserOpenid());
                   }
               }else {
                   // Route 2 submits nothing here. The amount and code go on as raw strings under
                   // "moneyNum" and "smsCode".
                   Bundle bundle=new Bundle();
                   bundle.putString("moneyNum",et.getText().toString());
                   bundle.putString("smsCode",yzm.getText().toString());
                   startActivity(ZfbTxJfActivity.class,bundle);
               }

                break;
        }
    }

    /**
     * Posts withdrawType "1" with the texts of et and yzm as they are at call time, so edits made
     * during authorization are included. On response code 0 it opens YqtxcgActivity with the
     * server msg, passes the amount, read again from et, as "je", and closes this screen. On any
     * other code it shows msg.
     */
    private void submitWithdraw(String openid) {
        Map<String, String> params = new HashMap<>();
        params.put("withdrawType", "1");
        params.put("cashAmount", et.getText().toString());
        params.put("smsCode", yzm.getText().toString());
        params.put("openId", openid);
        Conn.qtx(params, new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                Integer code = jsonObject.getInteger("code");
                String msg = jsonObject.getString("msg");
                if (code == 0) {
                    AppToast.show("提现成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", msg);
                    bundle.putString("je", et.getText().toString());
                    startActivity(YqtxcgActivity.class, bundle);
                    finish();
                } else {
                    AppToast.show(jsonObject.getString("msg"));
                }
            }
        }, null);
    }

    /**
     * The WX_AUTH callback this screen registered. It is removed on destroy if still registered.
     */
    private IGlobalCallback wxAuthCallback;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WX_AUTH slot holds one callback. The comparison keeps a callback registered later by
        // another screen from being cleared; clearing means registering null.
        if (CallbackManager.getInstance().getCallback(CallbackType.WX_AUTH) == wxAuthCallback) {
            CallbackManager.getInstance().addCallback(CallbackType.WX_AUTH, null);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_qtx;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // The caller must pass a KtxVo under "ktxVo", because etTips, sjh and the SMS request all
        // read from it.
        ktxVo = (KtxVo) getParam("ktxVo");
        setTitleStr("积分提现");
        ((AppCompatImageView) back).setImageResource(R.mipmap.cancel_image_h);
        title.setTextColor(Color.parseColor("#000000"));
        right.setImageResource(R.mipmap.morere);
        right.setVisibility(View.VISIBLE);
        // In the popup, the choice "1" opens YqtxjlActivity and any other value opens
        // YqtxgzActivity.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopShowUtil popShowUtil = new PopShowUtil(QtxActivity.this);
                popShowUtil.showYqgd(new OnStrListener() {
                    @Override
                    public void click(String str) {
                        if ("1".equals(str)) {
                            startActivity(YqtxjlActivity.class);
                        } else {
                            startActivity(YqtxgzActivity.class);
                        }
                    }
                });
            }
        });
        etTips.setText("可转出：" + ktxVo.getPoints() + " 积分 ≈ " + ktxVo.getWithDrawableAmount() + " 元");
        sjh.setText(ktxVo.getMaskedUserMobile());

        Conn.zx("40c90edc072211f1a57b00163e048247", new ISuccess<ZxVo>() {
            @Override
            public void onSuccess(ZxVo response) {
                // The p tags are stripped so that Html.fromHtml does not add the paragraph breaks
                // it renders for them.
                tips.setText(Html.fromHtml(response.gettMsg().replace("<p>", "").replace("</p>", "")));
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, even a space, enables btn; an empty field disables it and sets
                // the inactive background.
                if (s.length() > 0) {
                    btn.setEnabled(true);
                    btn.setBackgroundResource(R.drawable.bg_15_qrtx_y);
                } else {
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.bg_15_qrtx_n);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The "withdrawal_copy" text arrives in the data field; tipss keeps its layout text unless
        // code is 0.
        Conn.sysValue("withdrawal_copy", new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                String value = jsonObject.getString("data");
                Integer code = jsonObject.getInteger("code");
                if (code == 0) {
                    tipss.setText(value);
                }
            }
        });
    }
}
