/*
 * Binds the withdrawal screen's views. Four fields are looked up by id and assigned to the
 * activity, and the all-amount, method and confirm views get debounced click listeners that call
 * clickQuanbu, tifs and onViewClicked. Each clickable view is kept in a field so unbind can detach
 * its listener; unbind also nulls the activity's fields and can run only once.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class YongJinTiXianActivity_ViewBinding implements Unbinder {
    private YongJinTiXianActivity target;

    /**
     * Clicked views held only so unbind can remove their listeners.
     */
    private View view2131231231;
    private View view2131231417;
    private View view2131231235;

    /**
     * Without an explicit root, the activity window's decor view is searched.
     */
    public YongJinTiXianActivity_ViewBinding(YongJinTiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YongJinTiXianActivity_ViewBinding(final YongJinTiXianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is absent or
        // the view has a different type.
        target.ketixianText = Utils.findRequiredViewAsType(source, R.id.ketixian_text, "field 'ketixianText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", EditText.class);
        target.methodImage = Utils.findRequiredViewAsType(source, R.id.method_image, "field 'methodImage'", ImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quanbu_text, "method 'clickQuanbu'");
        view2131231231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickQuanbu();
            }
        });
        view = Utils.findRequiredView(source, R.id.tifs, "method 'tifs'");
        view2131231417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tifs();
            }
        });
        view = Utils.findRequiredView(source, R.id.queren_text, "method 'onViewClicked'");
        view2131231235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler forwards the clicked view, because onViewClicked switches on
                // its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YongJinTiXianActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ketixianText = null;
        target.priceText = null;
        target.methodImage = null;
        target.nameText = null;

        view2131231231.setOnClickListener(null);
        view2131231231 = null;
        view2131231417.setOnClickListener(null);
        view2131231417 = null;
        view2131231235.setOnClickListener(null);
        view2131231235 = null;
    }
}
