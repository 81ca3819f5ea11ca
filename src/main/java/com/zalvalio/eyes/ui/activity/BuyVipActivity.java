/*
 * Membership purchase screen with two tabs, VIP and SVIP. currentTab decides which colours and
 * content are visible, which banner group and card price loadData fetches, and which pay activity
 * onBuyClicked opens. switchTab reloads data on every change, and onResume reloads it again, so on
 * first display both fetches run. The "flag" param only changes the VIP tab's button image. Buying
 * first needs the agreement checkbox ticked, then two requests, before the price text shown on
 * screen is handed to the pay activity.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.Wdjf;
import com.zalvalio.eyes.bean.vo.VideoBannerVo;
import com.zalvalio.eyes.bean.vo.VipCardDetail;
import com.zalvalio.eyes.commons.Conn;

import java.util.List;

import vch.lib.core.net.RestClient;
import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.imageLoader.ImageLoader;

/**
 * 会员购买 - 支持普通VIP 和 SVIP 切换
 */
public class BuyVipActivity extends BaseActivity {

    /**
     * switchTab and loadData test only for TAB_VIP, so any other tab value behaves as SVIP.
     */
    private static final int TAB_VIP = 0;
    private static final int TAB_SVIP = 1;

    private int currentTab = TAB_VIP;

    /**
     * Tab taps and the buy button share one handler. Repeated taps on the current tab still
     * trigger switchTab, which refetches data each time.
     */
    @OnClick({R.id.tab_vip, R.id.tab_svip, R.id.xufei_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_vip:
                switchTab(TAB_VIP);
                break;
            case R.id.tab_svip:
                switchTab(TAB_SVIP);
                break;
            case R.id.xufei_image:
                onBuyClicked();
                break;
        }
    }

    @OnClick(R.id.xieyi_text)
    void clickXieyi(){
        // Opens the membership agreement page in X5WebActivity with a fixed url in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://wx.eyecare.example/wx/#/pages/index/index?id=04f14e0ee68c11eebe0700163e048247");
        startActivity(X5WebActivity.class, bundle);
    }

    @BindView(R.id.bg_view)
    View bg_view;

    @BindView(R.id.bg_image)
    ImageView bg_image;

    @BindView(R.id.tab_vip)
    TextView tab_vip;

    @BindView(R.id.tab_svip)
    TextView tab_svip;

    @BindView(R.id.vip_content)
    LinearLayout vip_content;

    @BindView(R.id.svip_content)
    LinearLayout svip_content;

    @Override
    public Object setLayout() {
        return R.layout.activity_buy_vip;
    }
    @BindView(R.id.price_text) TextView price_text;

    @BindView(R.id.price_text_svip)
    TextView price_text_svip;

    @BindView(R.id.select_image)
    CheckBox select_image;
    @BindView(R.id.tips)
    ImageView tips;
    @BindView(R.id.xufei_image)
    ImageView xufei_image;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("会员中心");
        title.setTextColor(Color.parseColor("#ffffff"));
        // flag must be set before switchTab runs, because switchTab uses it to pick the VIP button
        // image. A missing tabIndex falls back to TAB_VIP.
        flag = (int) getParam("flag");
        Object tabParam = getParam("tabIndex");
        currentTab = tabParam != null ? (int) tabParam : TAB_VIP;
        switchTab(currentTab);
    }

    /**
     * With 1 the VIP tab shows vip_goumai_image; any other value shows vip_xufei_image. The SVIP
     * tab ignores it.
     */
    private int flag;
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Recolours both tabs, swaps the background and the content views, sets the buy image and then
     * refetches. The VIP tab uses a solid blue background view, while SVIP hides it and shows
     * bg_image instead.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        if (tab == TAB_VIP) {
            tab_vip.setBackgroundResource(R.drawable.tab_selected_bg);
            tab_vip.setTextColor(Color.parseColor("#3C70F8"));
            tab_svip.setBackgroundResource(R.drawable.tab_unselected_bg);
            tab_svip.setTextColor(Color.parseColor("#FFFFFF"));
            bg_view.setBackgroundColor(Color.parseColor("#3C70F8"));
            bg_view.setVisibility(View.VISIBLE);
            bg_image.setVisibility(View.GONE);
            vip_content.setVisibility(View.VISIBLE);
            svip_content.setVisibility(View.GONE);

            if (flag==1){
                xufei_image.setImageResource(R.mipmap.vip_goumai_image);
            }else {
                xufei_image.setImageResource(R.mipmap.vip_xufei_image);
            }
        } else {
            tab_svip.setBackgroundResource(R.drawable.tab_selected_bg);
            tab_svip.setTextColor(Color.parseColor("#2D8B6F"));
            tab_vip.setBackgroundResource(R.drawable.tab_unselected_bg);
            tab_vip.setTextColor(Color.parseColor("#FFFFFF"));
            bg_view.setVisibility(View.GONE);
            bg_image.setVisibility(View.VISIBLE);

            vip_content.setVisibility(View.GONE);
            svip_content.setVisibility(View.VISIBLE);
            xufei_image.setImageResource(R.mipmap.svipgm);
        }
        // Both tabs write their banner into the same tips view, so a response is shown only while
        // its own tab is still current.
        loadData();
    }

    private void loadData() {
        if (currentTab == TAB_VIP) {
            loadVipData();
        } else {
            loadSvipData();
        }
    }

    private void loadVipData() {
        // Banner group "6" goes to the VIP tab. Only the first item's image is shown, and an empty
        // list leaves tips unchanged.
        Conn.vvBanner("6", new ISuccess<List<VideoBannerVo>>() {
            @Override
            public void onSuccess(List<VideoBannerVo> data) {
                if (data.isEmpty() || currentTab != TAB_VIP) return;
                ImageLoader.display(BuyVipActivity.this,data.get(0).getBimg(),tips);
            }
        });

        // The price response has no tab check, because price_text sits inside vip_content.
        // Concatenation with "" turns the number into text, so a price of 99 shows as "99".
        RestClient.builder()
                .url("frameCard/card/view")
                .params("id", "9D8A1F54E1174E27B5F0FA0B510FECDF")
                .success(new ISuccess<VipCardDetail>() {
                    @Override
                    public void onSuccess(VipCardDetail data) {
                        price_text.setText(""+data.getCardPrice());
                    }
                })
                .build().get();
    }

    private void loadSvipData() {
        Conn.vvBanner("7", new ISuccess<List<VideoBannerVo>>() {
            @Override
            public void onSuccess(List<VideoBannerVo> data) {
                // Tests currentTab == TAB_VIP rather than != TAB_SVIP; with only two tabs this has
                // the same effect as the VIP check.
                if (data.isEmpty() || currentTab == TAB_VIP) return;
                ImageLoader.display(BuyVipActivity.this,data.get(0).getBimg(),tips);
            }
        });

        RestClient.builder()
                .url("frameCard/card/view")
                .params("id", "c0d2d0158bb811f191cd00163e048247")
                .success(new ISuccess<VipCardDetail>() {
                    @Override
                    public void onSuccess(VipCardDetail data) {
                        // Writes only into the SVIP content's price view, which onBuyClicked reads
                        // when the SVIP tab is current.
                        price_text_svip.setText(""+data.getCardPrice());
                    }
                })
                .build().get();
    }

    /**
     * Nothing proceeds until the agreement box is checked. Both tabs need two requests (the points
     * ratio and balance, which the pay screens' points deduction divides) before opening the pay
     * screen. If the ratio response code is not 0, nothing opens and no message is shown.
     */
    private void onBuyClicked() {
        if (!select_image.isChecked()) {
            AppToast.show("请勾选会员协议");
            return;
        }
        // The tab is captured at click time, so the pay screen matches the tab that was tapped
        // even if the user switches while the requests are pending.
        boolean vip = currentTab == TAB_VIP;
        Conn.sysValue("points_deduction_ratio", new ISuccess<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject json = JSONObject.parseObject(data);
                // The ratio text is read before the code check and goes to the pay screen unparsed
                // as "dkStr".
                String value = json.getString("data");
                if (json.getInteger("code") == 0) {
                    Conn.wdjf(new ISuccess<Wdjf>() {
                        @Override
                        public void onSuccess(Wdjf data) {
                            Intent intent = new Intent(BuyVipActivity.this, vip ? VipPayActivity.class : SVipPayActivity.class);
                            // Passes whatever the price view shows. If the card request has not
                            // returned yet, that is the layout's initial text.
                            intent.putExtra("price", (vip ? price_text : price_text_svip).getText().toString());
                            intent.putExtra("dkStr", value);
                            // The balance comes from the account inside the points response and
                            // travels as "acAmt".
                            intent.putExtra("acAmt", data.getMyAccount().getAcAmt());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

}
