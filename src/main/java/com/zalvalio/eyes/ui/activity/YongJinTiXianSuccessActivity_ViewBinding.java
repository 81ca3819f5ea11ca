/*
 * Binds the withdrawal success screen. Three text views are assigned to the activity's fields, and
 * the finish view gets a debounced click listener that passes it to onViewClicked. The finish view
 * is kept so unbind can detach that listener; unbind clears the fields and throws if called again.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class YongJinTiXianSuccessActivity_ViewBinding implements Unbinder {
	private YongJinTiXianSuccessActivity target;
	private View wanchengTextView;
	public YongJinTiXianSuccessActivity_ViewBinding(YongJinTiXianSuccessActivity target) {
		// Uses the activity window's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}
	public YongJinTiXianSuccessActivity_ViewBinding(final YongJinTiXianSuccessActivity target, View source) {this.target = target;
		View view;
		target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
		target.tixian_value = Utils.findRequiredViewAsType(source, R.id.tixian_value, "field 'tixian_value'", TextView.class);
		target.time_value = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'time_value'", TextView.class);
		// If this id is missing, binding fails with the quoted method description; the same view
		// is stored so unbind can reach it.
		view = Utils.findRequiredView(source, R.id.wancheng_text, "method 'onViewClicked'");
		wanchengTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});}
	@Override
	public void unbind() {
		YongJinTiXianSuccessActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.price_text = null;
		target.tixian_value = null;
		target.time_value = null;

		wanchengTextView.setOnClickListener(null);
		wanchengTextView = null;
	}
}
