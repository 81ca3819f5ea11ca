/*
 * Connects TestXzActivity's checkbox field and its button click to the views in a layout, and
 * unbind clears both. unbind may be called only once; a second call throws.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestXzActivity_ViewBinding implements Unbinder {
    private TestXzActivity target;
    private View viewBtnMs;

    /**
     * Searches the window's decor view for the ids.
     */
    public TestXzActivity_ViewBinding(TestXzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestXzActivity_ViewBinding(final TestXzActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only labels the field in the error raised when the view is missing or of
        // the wrong type.
        target.xzCheckBox = Utils.findRequiredViewAsType(source, R.id.rb, "field 'tb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_ms, "method 'btnMs'");
        viewBtnMs = view;
        // Rapid repeated taps are dropped by the debouncing listener, so btnMs is not run twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMs();
            }
        });
    }

    @Override
    public void unbind() {
        TestXzActivity target = this.target;
        // target is nulled on the first call, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xzCheckBox = null;

        // Detaching the listener drops the view's reference to the activity.
        viewBtnMs.setOnClickListener(null);
        viewBtnMs = null;
    }
}
