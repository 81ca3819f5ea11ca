/*
 * Connects WithdrawAccountManageActivity to its layout. The constructor finds five text views and
 * the bind and withdraw buttons under the decor view, and stores them in the activity's fields. It
 * adds debounced click listeners to those two buttons and to the bank card, all calling the
 * activity's onClick. unbind clears the fields, removes the listeners and can be called only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class WithdrawAccountManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a repeated call is rejected.
     */
    private WithdrawAccountManageActivity target;

    /**
     * Held only so unbind can detach listeners; bank_card has no activity field.
     */
    private View btnGoBindView;
    private View btnWithdrawView;
    private View bankCardView;

    public WithdrawAccountManageActivity_ViewBinding(WithdrawAccountManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAccountManageActivity_ViewBinding(final WithdrawAccountManageActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if an id is missing or the view has
        // another type, so layout changes fail at bind time.
        target.bannerName = Utils.findRequiredViewAsType(source, R.id.banner_name, "field 'bannerName'", TextView.class);
        target.bannerId = Utils.findRequiredViewAsType(source, R.id.banner_id, "field 'bannerId'", TextView.class);
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
        target.bankSub = Utils.findRequiredViewAsType(source, R.id.bank_sub, "field 'bankSub'", TextView.class);
        target.bankStatus = Utils.findRequiredViewAsType(source, R.id.bank_status, "field 'bankStatus'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.btn_go_bind, "field 'btnGoBind' and method 'onClick'");
        target.btnGoBind = Utils.castView(view, R.id.btn_go_bind, "field 'btnGoBind'", TextView.class);
        btnGoBindView = view;
        // DebouncingOnClickListener ignores a repeat click that comes right after the first, so a
        // quick double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
        btnWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The bank card shares onClick with the bind button, and that method decides the target
        // screen from the store state.
        view = Utils.findRequiredView(source, R.id.bank_card, "method 'onClick'");
        bankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawAccountManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerName = null;
        target.bannerId = null;
        target.sectionTitle = null;
        target.bankSub = null;
        target.bankStatus = null;
        target.btnGoBind = null;
        target.btnWithdraw = null;

        btnGoBindView.setOnClickListener(null);
        btnGoBindView = null;
        btnWithdrawView.setOnClickListener(null);
        btnWithdrawView = null;
        // Removing the listeners drops the reference to the activity that each anonymous listener
        // holds.
        bankCardView.setOnClickListener(null);
        bankCardView = null;
    }
}
