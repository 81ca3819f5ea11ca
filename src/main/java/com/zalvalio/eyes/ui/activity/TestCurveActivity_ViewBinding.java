/*
 * Wires a TestCurveActivity's image and four text views into its fields and routes clicks on the
 * lay_tv view to tvClick. unbind undoes both. The constructor looks up each required view by id
 * inside the source view and casts it to the field's type. unbind can run only once per binding.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestCurveActivity_ViewBinding implements Unbinder {
    private TestCurveActivity target;
    /**
     * Kept only so unbind can detach the click listener, because lay_tv has no matching field on
     * the activity.
     */
    private View layTvView;

    public TestCurveActivity_ViewBinding(TestCurveActivity target) {
        // The decor view of the activity's window is the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    public TestCurveActivity_ViewBinding(final TestCurveActivity target, View source) {
        this.target = target;
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.lay_tv, "method 'tvClick'");
        layTvView = view;
        // The debouncing listener suppresses rapid repeat clicks, so tvClick is not run several
        // times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvClick();
            }
        });
    }

    @Override
    public void unbind() {
        TestCurveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes a second unbind throw instead of
        // running again.
        this.target = null;
        target.iv = null;
        target.tv = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv21 = null;
        target.tv22 = null;
        layTvView.setOnClickListener(null);
        layTvView = null;
    }
}
