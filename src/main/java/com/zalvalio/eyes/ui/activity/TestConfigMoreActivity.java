/*
 * Shows four groups of option buttons, marks the current choice in each from a TestConfig passed
 * in, and lets the user change the choices before saving them. onBindView reads the config and
 * paints the starting selection. clickTv repaints one group and writes the matching value into the
 * same shared testConfig object. clickBtn sends that object through Conn.testConfigUpdate and, on
 * success, hands it back to TestActivity, while the back arrow returns without it.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;

public class TestConfigMoreActivity extends BaseActivity {

    /**
     * Nine option views in four groups: tv11/tv12, tv21/tv22, tv31/tv32/tv33 and tv41/tv42. Every
     * branch below paints one view per group with the blue background and white text, and the rest
     * of that group with the white background and grey text.
     */
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv32)
    TextView tv32;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv42)
    TextView tv42;

    /**
     * Shared by onBindView, clickTv and clickBtn. clickTv changes it in place, so the object
     * clickBtn sends carries every choice made since the screen opened.
     */
    TestConfig testConfig;

    @Override
    public Object setLayout() {
        return R.layout.activity_test_config_more;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        // The caller must have put a TestConfig under the key "testConfig". Every branch below
        // calls a getter on it, so it has to be non-null by then.
        testConfig = (TestConfig) getParam("testConfig");

        // Starts TestActivity with no bundle and finishes. It does not call Conn or pass
        // testConfig, so choices made on this screen are not handed over.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TestActivity.class);
                finish();
            }
        });
        setTitleStr("更多模式");
        title.setTextColor(Color.parseColor("#ffffff"));

        // Exact string match: only "1.0" selects tv11, and any other value, null included, selects
        // tv12. clickTv stores "1.0" for tv11 and "5.0" for tv12, so the two stay in step.
        if ("1.0".equals(testConfig.getConfigQuguang())) {
            tv11.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv11.setTextColor(Color.parseColor("#ffffff"));
            tv12.setBackgroundResource(R.drawable.bg_15_fff);
            tv12.setTextColor(Color.parseColor("#616161"));
        } else {
            tv12.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv12.setTextColor(Color.parseColor("#ffffff"));
            tv11.setBackgroundResource(R.drawable.bg_15_fff);
            tv11.setTextColor(Color.parseColor("#616161"));
        }

        // Same pattern using the literals clickTv stores for tv21 and tv22. Any value other than
        // the tv21 literal selects tv22.
        if ("近视".equals(testConfig.getConfigShili())) {
            tv21.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv21.setTextColor(Color.parseColor("#ffffff"));
            tv22.setBackgroundResource(R.drawable.bg_15_fff);
            tv22.setTextColor(Color.parseColor("#616161"));
        } else {
            tv22.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv22.setTextColor(Color.parseColor("#ffffff"));
            tv21.setBackgroundResource(R.drawable.bg_15_fff);
            tv21.setTextColor(Color.parseColor("#616161"));
        }

        // Three-way group: the two tested literals select tv31 or tv32. Every other value selects
        // tv33, including the literal clickTv stores for tv33.
        if ("单人模式".equals(testConfig.getConfigModel())) {
            tv31.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv31.setTextColor(Color.parseColor("#ffffff"));
            tv32.setBackgroundResource(R.drawable.bg_15_fff);
            tv32.setTextColor(Color.parseColor("#616161"));
            tv33.setBackgroundResource(R.drawable.bg_15_fff);
            tv33.setTextColor(Color.parseColor("#616161"));
        } else if ("双人模式".equals(testConfig.getConfigModel())) {
            tv32.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv32.setTextColor(Color.parseColor("#ffffff"));
            tv31.setBackgroundResource(R.drawable.bg_15_fff);
            tv31.setTextColor(Color.parseColor("#616161"));
            tv33.setBackgroundResource(R.drawable.bg_15_fff);
            tv33.setTextColor(Color.parseColor("#616161"));
        } else {
            tv33.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv33.setTextColor(Color.parseColor("#ffffff"));
            tv31.setBackgroundResource(R.drawable.bg_15_fff);
            tv31.setTextColor(Color.parseColor("#616161"));
            tv32.setBackgroundResource(R.drawable.bg_15_fff);
            tv32.setTextColor(Color.parseColor("#616161"));
        }

        // Only "E" selects tv41. "C", which clickTv stores for tv42, or any other value selects
        // tv42.
        if ("E".equals(testConfig.getConfigEc())) {
            tv41.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv41.setTextColor(Color.parseColor("#ffffff"));
            tv42.setBackgroundResource(R.drawable.bg_15_fff);
            tv42.setTextColor(Color.parseColor("#616161"));
        } else {
            tv42.setBackgroundResource(R.drawable.bg_15_3c6def);
            tv42.setTextColor(Color.parseColor("#ffffff"));
            tv41.setBackgroundResource(R.drawable.bg_15_fff);
            tv41.setTextColor(Color.parseColor("#616161"));
        }


    }

    /**
     * All nine option views route here. Each case repaints its whole group so only the clicked
     * view is highlighted, then stores the literal that onBindView maps back to that same view.
     * Clicking an already chosen view just repeats the same state. Changes stay in memory until
     * clickBtn runs.
     */
    @OnClick({R.id.tv11, R.id.tv12, R.id.tv21, R.id.tv22, R.id.tv31, R.id.tv32, R.id.tv33,R.id.tv41,R.id.tv42})
    void clickTv(View view) {
        switch (view.getId()) {
            case R.id.tv11:
                tv11.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv11.setTextColor(Color.parseColor("#ffffff"));
                tv12.setBackgroundResource(R.drawable.bg_15_fff);
                tv12.setTextColor(Color.parseColor("#616161"));
                // Must equal the literal tested in onBindView, or reopening the screen would
                // highlight tv12 instead.
                testConfig.setConfigQuguang("1.0");
                break;
            case R.id.tv12:
                tv12.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv12.setTextColor(Color.parseColor("#ffffff"));
                tv11.setBackgroundResource(R.drawable.bg_15_fff);
                tv11.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigQuguang("5.0");
                break;
            case R.id.tv21:
                tv21.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv21.setTextColor(Color.parseColor("#ffffff"));
                tv22.setBackgroundResource(R.drawable.bg_15_fff);
                tv22.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigShili("近视");
                break;
            case R.id.tv22:
                tv22.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv22.setTextColor(Color.parseColor("#ffffff"));
                tv21.setBackgroundResource(R.drawable.bg_15_fff);
                tv21.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigShili("远视");
                break;
            case R.id.tv31:
                tv31.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv31.setTextColor(Color.parseColor("#ffffff"));
                tv32.setBackgroundResource(R.drawable.bg_15_fff);
                tv32.setTextColor(Color.parseColor("#616161"));
                tv33.setBackgroundResource(R.drawable.bg_15_fff);
                tv33.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigModel("单人模式");
                break;
            case R.id.tv32:
                tv32.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv32.setTextColor(Color.parseColor("#ffffff"));
                tv31.setBackgroundResource(R.drawable.bg_15_fff);
                tv31.setTextColor(Color.parseColor("#616161"));
                tv33.setBackgroundResource(R.drawable.bg_15_fff);
                tv33.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigModel("双人模式");
                break;
            case R.id.tv33:
                tv33.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv33.setTextColor(Color.parseColor("#ffffff"));
                tv31.setBackgroundResource(R.drawable.bg_15_fff);
                tv31.setTextColor(Color.parseColor("#616161"));
                tv32.setBackgroundResource(R.drawable.bg_15_fff);
                tv32.setTextColor(Color.parseColor("#616161"));
                // onBindView never compares against this literal; it reaches tv33 through its
                // final else.
                testConfig.setConfigModel("儿童模式");
                break;
            case R.id.tv41:
                tv41.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv41.setTextColor(Color.parseColor("#ffffff"));
                tv42.setBackgroundResource(R.drawable.bg_15_fff);
                tv42.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigEc("E");
                break;
            case R.id.tv42:
                tv42.setBackgroundResource(R.drawable.bg_15_3c6def);
                tv42.setTextColor(Color.parseColor("#ffffff"));
                tv41.setBackgroundResource(R.drawable.bg_15_fff);
                tv41.setTextColor(Color.parseColor("#616161"));
                testConfig.setConfigEc("C");
                break;
        }
    }

    /**
     * Only a success callback is supplied, so TestActivity is opened only after a successful
     * update; otherwise this screen stays open.
     */
    @OnClick(R.id.btn)
    void clickBtn() {
        Conn.testConfigUpdate(testConfig, new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                Bundle bundle = new Bundle();
                // Uses the same key onBindView reads, so TestActivity receives the edited object.
                bundle.putSerializable("testConfig", testConfig);
                startActivity(TestActivity.class, bundle);
                finish();
            }
        });

    }
}
