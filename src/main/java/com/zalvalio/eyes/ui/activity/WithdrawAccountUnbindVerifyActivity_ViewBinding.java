/*
 * Binds the unbind verify screen. The constructor finds the hint, the code field, the countdown
 * label and the confirm button under the decor view and stores them in the activity. It gives
 * confirm a debounced listener that calls confirm(). unbind clears those fields and the listener,
 * and throws if it is called twice.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class WithdrawAccountUnbindVerifyActivity_ViewBinding implements Unbinder {
    private WithdrawAccountUnbindVerifyActivity target;

    private View btnConfirmView;

    public WithdrawAccountUnbindVerifyActivity_ViewBinding(WithdrawAccountUnbindVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAccountUnbindVerifyActivity_ViewBinding(final WithdrawAccountUnbindVerifyActivity target, View source) {
        this.target = target;

        target.smsHint = Utils.findRequiredViewAsType(source, R.id.sms_hint, "field 'smsHint'", TextView.class);
        target.fieldCode = Utils.findRequiredViewAsType(source, R.id.field_code, "field 'fieldCode'", EditText.class);
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);

        // The confirm button is both the btnConfirm field, which the text watcher enables and
        // fades, and the source of confirm clicks.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawAccountUnbindVerifyActivity target = this.target;
        // target is nulled first, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smsHint = null;
        target.fieldCode = null;
        target.countdown = null;
        target.btnConfirm = null;

        // Detaching the listener releases the activity held by the anonymous listener.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
