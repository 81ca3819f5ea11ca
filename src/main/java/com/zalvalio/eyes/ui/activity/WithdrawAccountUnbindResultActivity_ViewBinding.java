/*
 * Binds the unbind-result screen's back button. The constructor finds btn_back under the window's
 * decor view and sets a debounced listener that calls goBackToManage. unbind detaches the listener
 * and may run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class WithdrawAccountUnbindResultActivity_ViewBinding implements Unbinder {
    private WithdrawAccountUnbindResultActivity target;

    private View btnBackView;

    public WithdrawAccountUnbindResultActivity_ViewBinding(WithdrawAccountUnbindResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawAccountUnbindResultActivity_ViewBinding(final WithdrawAccountUnbindResultActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no btn_back view.
        View view = Utils.findRequiredView(source, R.id.btn_back, "method 'goBackToManage'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBackToManage();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
