/*
 * Binds TestEActivity's info text, E view, test button, main layout and cover image to its fields.
 * Clicks on the test button and the cover image go to onViewClicked, which tells them apart by
 * view id. unbind clears the fields and both listeners, and a second call throws.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.widget.EViewBackup;

public class TestEActivity_ViewBinding implements Unbinder {
    private TestEActivity target;

    /**
     * Only the two clickable views are kept, so unbind can remove their listeners.
     */
    private View testTvView;
    private View coverIvView;

    public TestEActivity_ViewBinding(TestEActivity target) {
        // Every id is searched under the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public TestEActivity_ViewBinding(final TestEActivity target, View source) {
        this.target = target;

        target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
        target.mainEview = Utils.findRequiredViewAsType(source, R.id.main_eview, "field 'mainEview'", EViewBackup.class);
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.test_tv, "field 'testTv' and method 'onViewClicked'");
        target.testTv = Utils.castView(view, R.id.test_tv, "field 'testTv'", TextView.class);
        testTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
        // The same local view variable is reused for the cover image, which is both a field and a
        // click source.
        view = Utils.findRequiredView(source, R.id.cover_iv, "field 'coverIv' and method 'onViewClicked'");
        target.coverIv = Utils.castView(view, R.id.cover_iv, "field 'coverIv'", ImageView.class);
        coverIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestEActivity target = this.target;
        // Once target is cleared, a repeated unbind fails here instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoTv = null;
        target.mainEview = null;
        target.testTv = null;
        target.mainLayout = null;
        target.coverIv = null;

        testTvView.setOnClickListener(null);
        testTvView = null;
        coverIvView.setOnClickListener(null);
        coverIvView = null;
    }
}
