/*
 * Shows the bind-result screen with a black back icon and black title; its back button returns to
 * the account management screen.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

public class WithdrawAccountBindResultActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_bind_result;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("绑定银行卡");
        title.setTextColor(Color.parseColor("#000000"));
    }

    @OnClick(R.id.btn_back)
    void goBackToManage() {
        Intent intent = new Intent(this, WithdrawAccountManageActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing management screen and removes the screens
        // above it, rather than stacking a new copy. That screen's onResume then redraws the bound
        // state.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
