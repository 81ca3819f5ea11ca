/*
 * Information screen whose two buttons both close every open activity and start MainActivity. ljgd
 * adds the boolean extra "flag" set to true; btn starts MainActivity with no extra.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

public class QysmActivity extends BaseActivity {

    @OnClick({R.id.btn,R.id.ljgd})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ljgd:
                // Finishing all activities before the start leaves the new MainActivity as the
                // only screen.
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("flag", true);
                startActivity(intent);
                break;
            case R.id.btn:
                ActivityUtils.finishAllActivities();
                startActivity(MainActivity.class);
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_qysm;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("权益说明");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
    }
}
