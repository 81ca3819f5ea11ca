/*
 * Shows the bank card currently bound in WithdrawAccountMockStore and offers an unbind entry.
 * Details are filled once in onBindView. Confirming the dialog opens the verify screen without
 * changing the store itself. onResume closes this screen whenever the store no longer reports a
 * bound card, including on return from that flow.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.utils.WithdrawAccountMockStore;

import vch.lib.core.util.appUtils.AppToast;

/**
 * Withdraw account, bank card detail + unbind entry point.
 */
public class WithdrawAccountBankDetailActivity extends BaseActivity {

    @BindView(R.id.banner_name) TextView bannerName;
    @BindView(R.id.banner_id) TextView bannerId;
    @BindView(R.id.bank_desc) TextView bankDesc;
    @BindView(R.id.detail_holder) TextView detailHolder;
    @BindView(R.id.detail_mobile) TextView detailMobile;

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_bank_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the card was just unbound, the bound info is gone — go back.
        if (!WithdrawAccountMockStore.isBound() || WithdrawAccountMockStore.boundInfo() == null) {
            finish();
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("银行卡详情");
        title.setTextColor(Color.parseColor("#000000"));

        WithdrawAccountMockStore.BankInfo info = WithdrawAccountMockStore.boundInfo();
        // Without bound info there is nothing to display, so the screen finishes before any field
        // is filled.
        if (info == null) {
            AppToast.show("暂无绑定银行卡");
            finish();
            return;
        }
        bannerName.setText("姓名  " + info.realName);
        bannerId.setText("身份证号  " + info.idCardMasked);
        bankDesc.setText(info.bankName + "（尾号" + info.cardTail + "）");
        detailHolder.setText(info.realName);
        detailMobile.setText(info.mobileMasked);
    }

    @OnClick(R.id.btn_unbind)
    void unbind() {
        new AlertDialog.Builder(this)
                .setTitle("确认解绑银行卡")
                .setMessage("解绑后，该银行卡将不再用于提现，需要重新验证后才可再次绑定。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认解绑", (dialog, which) -> {
                    // The negative button only dismisses; this screen leaves the store untouched
                    // and relies on onResume to notice a completed unbind.
                    startActivity(WithdrawAccountUnbindVerifyActivity.class);
                })
                .show();
    }
}
