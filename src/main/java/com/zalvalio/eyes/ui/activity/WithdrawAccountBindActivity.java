/*
 * Collects bank card details for binding and, on submit, saves them to WithdrawAccountMockStore,
 * opens the result screen and closes itself. Fields start filled from the store. Every text
 * change, checkbox change or bank pick reruns judgeCanSubmit, which enables and dims the submit
 * button. submit then applies its own agreement and card length checks before saving.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Fill in account info to bind (bank card). Submit persists to
 * {@link WithdrawAccountMockStore} and goes to {@link WithdrawAccountBindResultActivity}.
 */
public class WithdrawAccountBindActivity extends BaseActivity {

    /**
     * Choices for the bank dialog; the picked index maps straight into this array.
     */
    private static final String[] BANKS = {
            "中国银行", "工商银行", "建设银行", "农业银行", "招商银行"
    };

    @BindView(R.id.banner_name) TextView bannerName;
    @BindView(R.id.banner_id) TextView bannerId;
    @BindView(R.id.field_holder) TextView fieldHolder;
    @BindView(R.id.field_id_card) TextView fieldIdCard;
    @BindView(R.id.field_bank) TextView fieldBank;
    @BindView(R.id.field_card) EditText fieldCard;
    @BindView(R.id.field_mobile) EditText fieldMobile;
    @BindView(R.id.field_sms) EditText fieldSms;
    @BindView(R.id.agree_check) CheckBox agreeCheck;
    @BindView(R.id.btn_submit) TextView btnSubmit;

    /**
     * Starts empty so judgeCanSubmit counts no bank as chosen until a name is set.
     */
    private String selectedBank = "";

    @OnClick({R.id.row_bank, R.id.btn_send_sms, R.id.btn_submit})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.row_bank) {
            showBankPicker();
        } else if (id == R.id.btn_send_sms) {
            AppToast.show("验证码已发送（演示）");
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_bind;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("绑定银行卡");
        title.setTextColor(Color.parseColor("#000000"));

        // Prefill from mock store
        bannerName.setText("姓名  " + WithdrawAccountMockStore.mockRealName());
        bannerId.setText("身份证号  " + WithdrawAccountMockStore.mockIdCardMasked());
        fieldHolder.setText(WithdrawAccountMockStore.mockRealName());
        fieldIdCard.setText(WithdrawAccountMockStore.mockIdCardMasked());
        selectedBank = WithdrawAccountMockStore.mockDemoBankName();
        fieldBank.setText(selectedBank);
        fieldCard.setText(WithdrawAccountMockStore.mockDemoCardNumber());
        fieldMobile.setText(WithdrawAccountMockStore.mockDemoMobilePlain());
        fieldSms.setText(WithdrawAccountMockStore.mockDemoSmsCode());

        // Watchers are attached after the prefill, so the setText calls above do not fire them;
        // the explicit call below sets the initial button state.
        TextWatcher watcher = new SimpleWatcher(() -> judgeCanSubmit());
        fieldCard.addTextChangedListener(watcher);
        fieldMobile.addTextChangedListener(watcher);
        fieldSms.addTextChangedListener(watcher);
        agreeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> judgeCanSubmit());

        judgeCanSubmit();
    }

    private void showBankPicker() {
        new AlertDialog.Builder(this)
                .setTitle("选择银行")
                .setItems(BANKS, (dialog, which) -> {
                    selectedBank = BANKS[which];
                    fieldBank.setText(selectedBank);
                    judgeCanSubmit();
                })
                .show();
    }

    private void submit() {
        if (!agreeCheck.isChecked()) {
            AppToast.show("请先阅读并同意协议");
            return;
        }
        String card = fieldCard.getText().toString().trim();
        String phone = fieldMobile.getText().toString().trim();
        // Checks a range of 16 to 19 characters, stricter than judgeCanSubmit, which has only a
        // lower bound; e.g. a 20-character number enables the button but is rejected here.
        if (card.length() < 16 || card.length() > 19) {
            AppToast.show("请输入正确的银行卡号");
            return;
        }
        WithdrawAccountMockStore.saveBound(selectedBank, card, phone);
        startActivity(WithdrawAccountBindResultActivity.class);
        // Finishing removes the form, so going back from the result screen skips it.
        finish();
    }

    private void judgeCanSubmit() {
        // All five must hold: agreement ticked, card at least 16, a bank chosen, mobile at least
        // 11 and code at least 4 characters, each counted after trimming.
        boolean ok = agreeCheck.isChecked()
                && fieldCard.getText().toString().trim().length() >= 16
                && !TextUtils.isEmpty(selectedBank)
                && fieldMobile.getText().toString().trim().length() >= 11
                && fieldSms.getText().toString().trim().length() >= 4;
        btnSubmit.setEnabled(ok);
        btnSubmit.setAlpha(ok ? 1.0f : 0.5f);
    }

    /**
     * Runs its callback only after a change is applied, so judgeCanSubmit always reads the updated
     * text.
     */
    private static class SimpleWatcher implements TextWatcher {
        private final Runnable callback;
        SimpleWatcher(Runnable callback) { this.callback = callback; }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) { callback.run(); }
    }
}
