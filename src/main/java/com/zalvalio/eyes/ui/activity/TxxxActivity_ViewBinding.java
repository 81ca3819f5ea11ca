/*
 * Wires TxxxActivity's fields and its single click handler to views in the layout, and undoes this
 * in unbind. jscd and qy are both fields and click targets, so one lookup serves both purposes.
 * queding_text is only a click target. Every click view forwards to onViewClicked, which tells
 * them apart by id.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TxxxActivity_ViewBinding implements Unbinder {
    private TxxxActivity target;

    /**
     * These are kept only so unbind can detach their listeners.
     */
    private View viewJscd;
    private View viewQy;
    private View viewQuedingText;

    public TxxxActivity_ViewBinding(TxxxActivity target) {
        // Searches from the decor view, so the activity's layout must already be attached.
        this(target, target.getWindow().getDecorView());
    }

    public TxxxActivity_ViewBinding(final TxxxActivity target, View source) {
        this.target = target;

        View view;
        target.ri = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ri'", TextView.class);
        target.jscdTs = Utils.findRequiredViewAsType(source, R.id.jscd_ts, "field 'jscdTs'", TextView.class);
        // The description names both uses, so a missing id reports the field and the method
        // together.
        view = Utils.findRequiredView(source, R.id.jscd, "field 'jscd' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws with this description if it
        // is not.
        target.jscd = Utils.castView(view, R.id.jscd, "field 'jscd'", TextView.class);
        viewJscd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qy, "field 'qy' and method 'onViewClicked'");
        target.qy = Utils.castView(view, R.id.qy, "field 'qy'", TextView.class);
        viewQy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", EditText.class);
        target.nj = Utils.findRequiredViewAsType(source, R.id.nj, "field 'nj'", EditText.class);
        view = Utils.findRequiredView(source, R.id.queding_text, "method 'onViewClicked'");
        viewQuedingText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TxxxActivity target = this.target;
        // A cleared target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ri = null;
        target.jscdTs = null;
        target.jscd = null;
        target.qy = null;
        target.xm = null;
        target.nj = null;

        // The listeners are detached before the views are dropped, because each listener captures
        // the activity.
        viewJscd.setOnClickListener(null);
        viewJscd = null;
        viewQy.setOnClickListener(null);
        viewQy = null;
        viewQuedingText.setOnClickListener(null);
        viewQuedingText = null;
    }
}
