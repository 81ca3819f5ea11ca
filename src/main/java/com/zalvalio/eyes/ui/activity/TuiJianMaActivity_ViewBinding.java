/*
 * Connects TuiJianMaActivity's annotated fields and click handlers to views in its layout, and
 * later disconnects them. The constructor looks up each view by id and assigns it to the activity.
 * It then wraps the two click targets in debounced listeners that call back into the activity.
 * unbind reverses all of this and may run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TuiJianMaActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. It becomes null after unbinding, which marks
     * the binding as spent.
     */
    private TuiJianMaActivity target;

    /**
     * The two click views are kept so unbind can detach their listeners.
     */
    private View viewShareImage;
    private View viewJfsmLay;

    public TuiJianMaActivity_ViewBinding(TuiJianMaActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TuiJianMaActivity_ViewBinding(final TuiJianMaActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
        target.vip_image = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'vip_image'", ImageView.class);
        target.tuijian_ma_image = Utils.findRequiredViewAsType(source, R.id.tuijian_ma_image, "field 'tuijian_ma_image'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.slogan_text = Utils.findRequiredViewAsType(source, R.id.slogan_text, "field 'slogan_text'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share_image, "method 'onViewClicked'");
        viewShareImage = view;
        // The debouncing listener drops repeat clicks that come in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jfsm_lay, "method 'jfsm'");
        viewJfsmLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jfsm();
            }
        });
    }

    @Override
    public void unbind() {
        TuiJianMaActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image = null;
        target.vip_image = null;
        target.tuijian_ma_image = null;
        target.username = null;
        target.slogan_text = null;
        target.img = null;

        // Removing the listeners lets go of the anonymous classes that hold the activity.
        viewShareImage.setOnClickListener(null);
        viewShareImage = null;
        viewJfsmLay.setOnClickListener(null);
        viewJfsmLay = null;
    }
}
