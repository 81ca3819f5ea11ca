/*
 * Connects TestTaskAddActivity's three TextView fields and four click targets to the views in a
 * layout. The three row layouts share the activity's click(View), and the save view calls clickBc.
 * unbind clears the activity fields and detaches every listener, and it may be called only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestTaskAddActivity_ViewBinding implements Unbinder {
    private TestTaskAddActivity target;
    private View viewLayRq;
    private View viewLayLs;
    private View viewLayBz;
    private View viewBc;

    /**
     * Uses the window's decor view as the root searched for all ids.
     */
    public TestTaskAddActivity_ViewBinding(TestTaskAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestTaskAddActivity_ViewBinding(final TestTaskAddActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception when the id is missing or has the wrong type;
        // the quoted text names the field in that error.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // The three rows all route to click(View), which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.lay_rq, "method 'click'");
        viewLayRq = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ls, "method 'click'");
        viewLayLs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_bz, "method 'click'");
        viewLayBz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The save view is wired to the no-argument clickBc.
        view = Utils.findRequiredView(source, R.id.bc, "method 'clickBc'");
        viewBc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBc();
            }
        });
    }

    @Override
    public void unbind() {
        TestTaskAddActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        viewLayRq.setOnClickListener(null);
        viewLayRq = null;
        viewLayLs.setOnClickListener(null);
        viewLayLs = null;
        viewLayBz.setOnClickListener(null);
        viewLayBz = null;
        viewBc.setOnClickListener(null);
        viewBc = null;
    }
}
