/*
 * ButterKnife binding for ChengshiSqcgActivity: it finds btn1 and btn2 in the given view, usually
 * the window's decor view, and routes their debounced clicks to the activity's onClick. Both views
 * are kept so unbind can detach their listeners.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class ChengshiSqcgActivity_ViewBinding implements Unbinder {
    /**
     * target is nulled by unbind, so a null value means the bindings were already cleared.
     */
    private ChengshiSqcgActivity target;
    private View btn1View;
    private View btn2View;

    public ChengshiSqcgActivity_ViewBinding(ChengshiSqcgActivity chengshiSqcgActivity) {
        this(chengshiSqcgActivity, chengshiSqcgActivity.getWindow().getDecorView());
    }

    public ChengshiSqcgActivity_ViewBinding(final ChengshiSqcgActivity chengshiSqcgActivity, View view) {
        this.target = chengshiSqcgActivity;
        // findRequiredView throws if btn1 is missing from the layout, and the quoted text names
        // the method in the error.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn1, "method 'onClick'");
        this.btn1View = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chengshiSqcgActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn2, "method 'onClick'");
        this.btn2View = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chengshiSqcgActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, and only the first call clears target and the stored views.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.btn1View.setOnClickListener(null);
        this.btn1View = null;
        this.btn2View.setOnClickListener(null);
        this.btn2View = null;
    }
}
