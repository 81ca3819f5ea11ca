/*
 * Connects WithdrawAccountBindActivity to its layout. The constructor finds nine views and the
 * submit button under the source view and stores them in the activity's fields. It also gives the
 * submit button, the bank row and the send-SMS button debounced click listeners that all forward
 * to the activity's onClick. unbind clears those fields, removes the listeners and may be called
 * only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class WithdrawAccountBindActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check there relies on this to reject a second call.
     */
    private WithdrawAccountBindActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners. The bank row
     * and the send-SMS button have no activity field of their own.
     */
    private View btnSubmitView;
    private View rowBankView;
    private View btnSendSmsView;

    public WithdrawAccountBindActivity_ViewBinding(WithdrawAccountBindActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAccountBindActivity_ViewBinding(final WithdrawAccountBindActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so a layout change fails at bind time.
        target.bannerName = Utils.findRequiredViewAsType(source, R.id.banner_name, "field 'bannerName'", TextView.class);
        target.bannerId = Utils.findRequiredViewAsType(source, R.id.banner_id, "field 'bannerId'", TextView.class);
        target.fieldHolder = Utils.findRequiredViewAsType(source, R.id.field_holder, "field 'fieldHolder'", TextView.class);
        target.fieldIdCard = Utils.findRequiredViewAsType(source, R.id.field_id_card, "field 'fieldIdCard'", TextView.class);
        target.fieldCard = Utils.findRequiredViewAsType(source, R.id.field_card, "field 'fieldCard'", EditText.class);
        target.fieldBank = Utils.findRequiredViewAsType(source, R.id.field_bank, "field 'fieldBank'", TextView.class);
        target.fieldMobile = Utils.findRequiredViewAsType(source, R.id.field_mobile, "field 'fieldMobile'", EditText.class);
        target.fieldSms = Utils.findRequiredViewAsType(source, R.id.field_sms, "field 'fieldSms'", EditText.class);
        target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.agree_check, "field 'agreeCheck'", CheckBox.class);

        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        // All three listeners call the same onClick with the clicked view, so the activity tells
        // them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.row_bank, "method 'onClick'");
        rowBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_send_sms, "method 'onClick'");
        btnSendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawAccountBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later call fails at the check above.
        this.target = null;

        target.bannerName = null;
        target.bannerId = null;
        target.fieldHolder = null;
        target.fieldIdCard = null;
        target.fieldCard = null;
        target.fieldBank = null;
        target.fieldMobile = null;
        target.fieldSms = null;
        target.agreeCheck = null;
        target.btnSubmit = null;

        // Each anonymous listener holds the activity, so detaching it stops the views from keeping
        // the activity reachable.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        rowBankView.setOnClickListener(null);
        rowBankView = null;
        btnSendSmsView.setOnClickListener(null);
        btnSendSmsView = null;
    }
}
