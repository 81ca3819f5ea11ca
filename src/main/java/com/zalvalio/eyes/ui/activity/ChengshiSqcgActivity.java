/*
 * Confirmation screen shown after a successful submission: btn1 opens ChengshiSqxqActivity with
 * this screen kept on the back stack, and btn2 just closes it.
 */
package com.zalvalio.eyes.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

public class ChengshiSqcgActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_chengshi_sqcg;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        setTitleStr("提交成功");
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
    }

    /**
     * Ids other than btn1 and btn2 fall through to the default case and do nothing.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                startActivity(ChengshiSqxqActivity.class);
                break;
            case R.id.btn2:
                finish();
                break;
            default:
                break;
        }
    }
}
