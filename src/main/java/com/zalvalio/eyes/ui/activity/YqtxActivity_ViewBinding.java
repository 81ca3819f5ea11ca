/*
 * Binds YqtxActivity. Fields t1 and t2 are assigned from the view tree, and five views (t2, txgz,
 * b1, b2, b3) each get a debounced click listener. Each listener forwards the clicked view to the
 * single onClick method, which tells the views apart by id. Each clickable view is kept in a field
 * so unbind can detach its listener; unbind also nulls t1 and t2 and throws if run a second time.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class YqtxActivity_ViewBinding implements Unbinder {
    private YqtxActivity target;

    /**
     * Clicked views kept only so unbind can remove their listeners.
     */
    private View view2131231380;
    private View view2131231497;
    private View view2131230806;
    private View view2131230807;
    private View view2131230808;

    public YqtxActivity_ViewBinding(YqtxActivity target) {
        // With no explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YqtxActivity_ViewBinding(final YqtxActivity target, View source) {
        this.target = target;

        View view;
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        // t2 is both a bound field and a click target, so it is found once and then cast, and the
        // quoted description names both uses in any failure.
        view = Utils.findRequiredView(source, R.id.t2, "field 't2' and method 'onClick'");
        target.t2 = Utils.castView(view, R.id.t2, "field 't2'", TextView.class);
        view2131231380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txgz, "method 'onClick'");
        view2131231497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b1, "method 'onClick'");
        view2131230806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b2, "method 'onClick'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b3, "method 'onClick'");
        view2131230808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YqtxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.t1 = null;
        target.t2 = null;

        // t1 has no listener, so only the five clicked views are detached here.
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
        view2131231497.setOnClickListener(null);
        view2131231497 = null;
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
    }
}
