/*
 * Start screen for a vision test. It loads the user's default test configuration, shows it as a
 * one-line summary and background image, and passes it on when one of two buttons is tapped. The
 * config arrives asynchronously into testConfig, and both buttons do nothing until it is set. The
 * firstTest preference links the two visit paths: without it a two-step tips overlay appears, with
 * it a quota check may open a membership popup. It is set only when leaving through either button.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.bean.vo.VipQyVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnCallback;
import com.zalvalio.eyes.utils.PopShowUtil;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.storage.AppPreference;

/**
 * 测试开始页
 */
public class TestStartActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_test_start;
    }

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.lay)
    RelativeLayout lay;

    @BindView(R.id.mr)
    TextView mr;

    @BindView(R.id.tipsLay)
    RelativeLayout tipsLay;

    @BindView(R.id.b1)
    ImageView b1;
    @BindView(R.id.b2)
    ImageView b2;

    @BindView(R.id.dj1)
    ImageView dj1;
    @BindView(R.id.dj2)
    ImageView dj2;

    /**
     * First tips step: swaps b1 for b2 and the dj1 tap target for dj2, so the next tap lands on
     * dj2.
     */
    @OnClick(R.id.dj1)
    void dj1(){
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.VISIBLE);

        dj1.setVisibility(View.INVISIBLE);
        dj2.setVisibility(View.VISIBLE);
    }

    /**
     * Second tips step closes the overlay but does not set firstTest, so the overlay returns on
     * the next visit until a test is started.
     */
    @OnClick(R.id.dj2)
    void dj2(){
        tipsLay.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_ks)
    void btnKs(){
        // Guards against taps before defaultTest has delivered a config.
        if(testConfig == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("testConfig",testConfig);
        // The "xz" preference picks TestActivity when true and TestXzActivity otherwise.
        if(AppPreference.getBoolean("xz")){
            startActivity(TestActivity.class,bundle);
        }else{
            startActivity(TestXzActivity.class,bundle);
        }
        // Marked before finishing, so the next visit skips the tips and runs the quota check.
        AppPreference.putBoolean("firstTest",true);
        finish();
    }

    @OnClick(R.id.btn_gd)
    void btnGd(){
        if(testConfig == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("testConfig",testConfig);
        startActivity(TestConfigMoreActivity.class,bundle);
        AppPreference.putBoolean("firstTest",true);
        finish();
    }

    TestConfig testConfig;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("视力测试");
        title.setTextColor(Color.parseColor("#ffffff"));

        Conn.defaultTest(new ISuccess<TestConfig>() {
            @Override
            public void onSuccess(TestConfig config) {
                // With no saved config, a default is built and saved with testConfigAdd, then
                // re-fetched to copy the assigned config code. newConfig is the same object stored
                // in testConfig below, so the code appears there later. A button tapped before
                // that passes a config without a code.
                if(config == null){
                    config = new TestConfig();
                    config.setConfigQuguang("5.0");
                    config.setConfigShili("近视");
                    config.setConfigEc("E");
                    config.setConfigModel("单人模式");
                    final TestConfig newConfig = config;
                    Conn.testConfigAdd(config, new ISuccess<String>() {
                        @Override
                        public void onSuccess(String response) {
                            Conn.defaultTest(new ISuccess<TestConfig>() {
                                @Override
                                public void onSuccess(TestConfig savedConfig) {
                                    newConfig.setConfigCode(savedConfig.getConfigCode());
                                }
                            });
                        }
                    });
                }
                testConfig = config;
                // Example: the default config yields "对数5.0 / 近视 / 单人模式 / E字表"; any other quguang
                // value is prefixed with "小数" instead.
                String qg = "5.0".equals(config.getConfigQuguang())?"对数"+config.getConfigQuguang():"小数"+config.getConfigQuguang();
                tv.setText( qg + " / " + config.getConfigShili() + " / " + config.getConfigModel() + " / " + config.getConfigEc() + "字表");
                // Only "E" selects ceshi_e; every other value selects ceshi_c.
                if("E".equals(config.getConfigEc())){
                    lay.setBackgroundResource(R.mipmap.ceshi_e);
                }else{
                    lay.setBackgroundResource(R.mipmap.ceshi_c);
                }
            }
        });

        //当前用户是否第一次使用
        if(!AppPreference.getBoolean("firstTest")){
            tipsLay.setVisibility(View.VISIBLE);
        }else{

            tipsLay.setVisibility(View.GONE);
            // The quota request runs only on later visits. A remaining count of zero or less opens
            // the popup, and a callback value other than "1" opens BuyVipActivity with flag 1.
            Conn.vipqy("voice_test", new ISuccess<VipQyVo>() {
                @Override
                public void onSuccess(VipQyVo tempObject) {
                    //权益不为0，正常使用
                    if(tempObject.getRemainCount()<=0){
                        new PopShowUtil(TestStartActivity.this).showVipTops("voice_test", new OnCallback<String>() {
                            @Override
                            public void onCall(String tempObject) {
                                if(!"1".equals(tempObject)){
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("flag",1);
                                    startActivity(BuyVipActivity.class,bundle);
                                }
                            }
                        });
                    }
                }
            });

        }
    }
}
