/*
 * Confirms an unbind with an SMS code. On bind it shows the masked mobile number, starts a
 * 59-second countdown, and watches the code field to cap input at six characters and enable
 * confirm from four. Confirm clears the bound account in the store and moves to the unbind result
 * screen. The timer is cancelled when the screen is destroyed.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.utils.WithdrawAccountMockStore;

public class WithdrawAccountUnbindVerifyActivity extends BaseActivity {

    @BindView(R.id.sms_hint)
    TextView smsHint;
    @BindView(R.id.field_code)
    EditText fieldCode;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * startCountdown cancels any earlier timer before replacing it, so only one timer ever writes
     * to the label.
     */
    private CountDownTimer timer;

    @Override
    public Object setLayout() {
        return R.layout.activity_withdraw_account_unbind_verify;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        ((ImageView) back).setImageResource(R.mipmap.fanhui_heise);
        setTitleStr("解绑银行卡");
        title.setTextColor(Color.parseColor("#000000"));

        smsHint.setText("验证码已发送至 " + WithdrawAccountMockStore.mockMobileMasked());

        // Gives 59000 ms in total, with a tick each second.
        startCountdown(59);

        // 输入监听：最多 6 位，至少 4 位才允许点确定
        fieldCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 6) {
                    // Setting the text runs this watcher again with six characters, and
                    // setSelection puts the cursor back at the end. Both passes see at least four
                    // characters, so confirm ends up enabled.
                    fieldCode.setText(s.subSequence(0, 6));
                    fieldCode.setSelection(6);
                }
                // For example, 123 leaves confirm disabled at half opacity and 1234 enables it at
                // full opacity. Before the first edit, the button keeps its state from the layout.
                boolean enable = s.length() >= 4;
                btnConfirm.setEnabled(enable);
                btnConfirm.setAlpha(enable ? 1f : 0.5f);
            }
        });
    }

    private void startCountdown(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 58400 ms left shows 58.
                countdown.setText((millisUntilFinished / 1000L) + "秒后重新发送验证码");
            }

            @Override
            public void onFinish() {
                countdown.setText("重新发送验证码");
            }
        };
        timer.start();
    }

    @OnClick(R.id.btn_confirm)
    void confirm() {
        // The store is cleared before navigating, so the management screen sees an unbound account
        // on its next resume. finish removes this screen, so back from the result screen does not
        // return here.
        WithdrawAccountMockStore.clearBound();
        startActivity(WithdrawAccountUnbindResultActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick calls from writing to this destroyed screen's label.
        if (timer != null) {
            timer.cancel();
        }
    }
}
