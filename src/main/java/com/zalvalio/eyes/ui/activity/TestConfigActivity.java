/*
 * Shows and edits one test configuration made of three two-way choices: a value of 5.0 or 1.0, one
 * of two text options, and an E or C image. onBindView fetches the config through
 * Conn.defaultTest, builds and saves a default one when none comes back, and then draws the
 * current choices. onClick changes both the highlighted option and the testConfig field, and
 * onDestroy sends that field to Conn.testConfigUpdate. testConfig is the shared state, and it
 * stays null until the first fetch returns.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.commons.Conn;

import vch.lib.core.net.callback.ISuccess;

public class TestConfigActivity extends BaseActivity {
    private TestConfig testConfig;

    @BindView(R.id.tv_qg_1)
    TextView tv_qg_1;
    @BindView(R.id.tv_qg_2)
    TextView tv_qg_2;
    @BindView(R.id.cb_qg_1)
    CheckBox cb_qg_1;
    @BindView(R.id.cb_qg_2)
    CheckBox cb_qg_2;
    @BindView(R.id.tv_sl_1)
    TextView tv_sl_1;
    @BindView(R.id.tv_sl_2)
    TextView tv_sl_2;
    @BindView(R.id.cb_sl_1)
    CheckBox cb_sl_1;
    @BindView(R.id.cb_sl_2)
    CheckBox cb_sl_2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;

    /**
     * Each tapped row or image selects one side of its pair: the chosen label gets the highlight
     * colour and its box is checked, the other side is greyed and unchecked, and the matching
     * value is written to testConfig. Tapping a side that is already chosen repeats the same
     * writes.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.lay_qg_1, R.id.lay_qg_2, R.id.lay_sl_1, R.id.lay_sl_2})
    void onClick(View v) {
        // Taps before the config has loaded are ignored.
        if (testConfig == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_qg_1:
                tv_qg_1.setTextColor(Color.parseColor("#FF3C6DEF"));
                cb_qg_1.setChecked(true);
                tv_qg_2.setTextColor(Color.parseColor("#909090"));
                cb_qg_2.setChecked(false);
                // The first row maps to "5.0" and the second to "1.0", the same values onBindView
                // checks when it draws the rows.
                testConfig.setConfigQuguang("5.0");
                break;
            case R.id.lay_qg_2:
                tv_qg_2.setTextColor(Color.parseColor("#FF3C6DEF"));
                cb_qg_2.setChecked(true);
                tv_qg_1.setTextColor(Color.parseColor("#909090"));
                cb_qg_1.setChecked(false);
                testConfig.setConfigQuguang("1.0");
                break;
            case R.id.lay_sl_1:
                tv_sl_1.setTextColor(Color.parseColor("#FF3C6DEF"));
                cb_sl_1.setChecked(true);
                tv_sl_2.setTextColor(Color.parseColor("#909090"));
                cb_sl_2.setChecked(false);
                testConfig.setConfigShili("近视");
                break;
            case R.id.lay_sl_2:
                tv_sl_2.setTextColor(Color.parseColor("#FF3C6DEF"));
                cb_sl_2.setChecked(true);
                tv_sl_1.setTextColor(Color.parseColor("#909090"));
                cb_sl_1.setChecked(false);
                testConfig.setConfigShili("远视");
                break;
            case R.id.iv1:
                // The two images swap between pressed and default artwork, so only one of E and C
                // looks selected at a time.
                iv1.setImageResource(R.mipmap.e_click);
                iv2.setImageResource(R.mipmap.c_default);
                testConfig.setConfigEc("E");
                break;
            case R.id.iv2:
                iv2.setImageResource(R.mipmap.c_click);
                iv1.setImageResource(R.mipmap.e_default);
                testConfig.setConfigEc("C");
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_test_config;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("视力表功能");
        title.setTextColor(Color.parseColor("#ffffff"));

        // The selections are drawn only inside this callback, so a tap that comes before it
        // returns hits the null check in onClick.
        Conn.defaultTest(new ISuccess<TestConfig>() {
            @Override
            public void onSuccess(TestConfig result) {
                if (result == null) {
                    // No stored config yet: create a default one and fetch its code back
                    result = new TestConfig();
                    // These defaults match the first option of each pair, so a fresh config shows
                    // the first choices highlighted.
                    result.setConfigQuguang("5.0");
                    result.setConfigShili("近视");
                    result.setConfigEc("E");
                    result.setConfigModel("单人模式");

                    // The add call's response is not used; a second defaultTest fetch reads the
                    // saved config back and copies only its code onto the testConfig field,
                    // leaving the local choices as they are.
                    Conn.testConfigAdd(result, new ISuccess<String>() {
                        @Override
                        public void onSuccess(String response) {
                            Conn.defaultTest(new ISuccess<TestConfig>() {
                                @Override
                                public void onSuccess(TestConfig savedConfig) {
                                    testConfig.setConfigCode(savedConfig.getConfigCode());
                                }
                            });
                        }
                    });
                }

                // From here result is never null: it is either the fetched config or the default
                // just built.
                testConfig = result;

                // Any value other than "5.0", null included, highlights the second option; for
                // example "1.0" highlights tv_qg_2. The two checks below fall back in the same
                // way.
                if ("5.0".equals(testConfig.getConfigQuguang())) {
                    tv_qg_1.setTextColor(Color.parseColor("#FF3C6DEF"));
                    cb_qg_1.setChecked(true);
                    tv_qg_2.setTextColor(Color.parseColor("#909090"));
                    cb_qg_2.setChecked(false);
                } else {
                    tv_qg_2.setTextColor(Color.parseColor("#FF3C6DEF"));
                    cb_qg_2.setChecked(true);
                    tv_qg_1.setTextColor(Color.parseColor("#909090"));
                    cb_qg_1.setChecked(false);
                }

                if ("近视".equals(testConfig.getConfigShili())) {
                    tv_sl_1.setTextColor(Color.parseColor("#FF3C6DEF"));
                    cb_sl_1.setChecked(true);
                    tv_sl_2.setTextColor(Color.parseColor("#909090"));
                    cb_sl_2.setChecked(false);
                } else {
                    tv_sl_2.setTextColor(Color.parseColor("#FF3C6DEF"));
                    cb_sl_2.setChecked(true);
                    tv_sl_1.setTextColor(Color.parseColor("#909090"));
                    cb_sl_1.setChecked(false);
                }

                if ("E".equals(testConfig.getConfigEc())) {
                    iv1.setImageResource(R.mipmap.e_click);
                    iv2.setImageResource(R.mipmap.c_default);
                } else {
                    iv2.setImageResource(R.mipmap.c_click);
                    iv1.setImageResource(R.mipmap.e_default);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs whenever the screen is destroyed and sends the edited config with no callback, so
        // the outcome of the save is not observed here.
        Conn.testConfigUpdate(testConfig,null);
    }
}
