/*
 * A step before a test: a checkbox saves its state to the "xz" preference on every change, and a
 * button opens TestActivity with the TestConfig this screen was started with, then closes this
 * screen.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestConfig;

import vch.lib.core.util.storage.AppPreference;

public class TestXzActivity extends BaseActivity {
    @BindView(R.id.rb)
    CheckBox xzCheckBox;
    @OnClick({R.id.btn_ms})
    void  btnMs(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("testConfig",testConfig);
        startActivity(TestActivity.class,bundle);
        // Finishing removes this screen, so going back from TestActivity skips it.
        finish();
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_test_xz;
    }

    /**
     * Read from the launch parameters in onBindView and passed on unchanged in btnMs.
     */
    TestConfig testConfig;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);

        // The title view is hidden but still takes up its space.
        title.setVisibility(View.INVISIBLE);

        xzCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes on every change; the checkbox's starting state is not loaded from the
                // preference here.
                AppPreference.putBoolean("xz",isChecked);
            }
        });

        testConfig= (TestConfig) getParam("testConfig");
    }
}
