/*
 * Shows the unbind-result screen with a black back icon and black title; its back button returns
 * to the account management screen.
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

public class WithdrawAccountUnbindResultActivity extends BaseActivity {

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_unbind_result;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("解绑银行卡");
        title.setTextColor(Color.parseColor("#000000"));
    }

    @OnClick(R.id.btn_back)
    void goBackToManage() {
        Intent intent = new Intent(this, WithdrawAccountManageActivity.class);
        // Reuses an existing management screen and clears the screens above it instead of adding a
        // new copy. After finish, that screen's onResume shows the account as unbound.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
