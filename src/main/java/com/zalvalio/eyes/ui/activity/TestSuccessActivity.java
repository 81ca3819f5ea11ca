/*
 * Completion screen after a test: it plays a finish sound on bind and offers two buttons. One
 * opens TestResultActivity and the other opens TestStartActivity to test again; either one closes
 * this screen.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.utils.AudioPlayer;

/**
 * 测试完成
 */
public class TestSuccessActivity extends BaseActivity {


    @OnClick({R.id.btn_jieguo,R.id.btn_chongxin})
    void click(View v){
        // Both buttons share this handler, so the view ID picks the action; any other ID does
        // nothing.
        switch (v.getId()){
            case R.id.btn_jieguo:
                startActivity(TestResultActivity.class);
                finish();
                break;
            case R.id.btn_chongxin:
                startActivity(TestStartActivity.class);
                finish();
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_test_success;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("测试成功");
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        AudioPlayer.getInstance().startPlayRaw(R.raw.double_eye_test_finish,null);
    }
}
