/*
 * Wires TestConfigActivity's label, checkbox and image fields to their views under a root view,
 * and routes taps on the two images and four option rows to its onClick handler. The six clickable
 * views are kept here so unbind can remove their listeners, and unbind also clears every bound
 * field in the activity. unbind may be called only once per binding.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestConfigActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private TestConfigActivity target;

  private View iv1ClickView;
  private View iv2ClickView;
  private View layQg1ClickView;
  private View layQg2ClickView;
  private View laySl1ClickView;
  private View laySl2ClickView;

  public TestConfigActivity_ViewBinding(TestConfigActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws if the id is missing or the view is of another class.
   */
  public TestConfigActivity_ViewBinding(final TestConfigActivity target, View source) {
    this.target = target;

    View view;
    target.tv_qg_1 = Utils.findRequiredViewAsType(source, R.id.tv_qg_1, "field 'tv_qg_1'", TextView.class);
    target.tv_qg_2 = Utils.findRequiredViewAsType(source, R.id.tv_qg_2, "field 'tv_qg_2'", TextView.class);
    target.cb_qg_1 = Utils.findRequiredViewAsType(source, R.id.cb_qg_1, "field 'cb_qg_1'", CheckBox.class);
    target.cb_qg_2 = Utils.findRequiredViewAsType(source, R.id.cb_qg_2, "field 'cb_qg_2'", CheckBox.class);
    target.tv_sl_1 = Utils.findRequiredViewAsType(source, R.id.tv_sl_1, "field 'tv_sl_1'", TextView.class);
    target.tv_sl_2 = Utils.findRequiredViewAsType(source, R.id.tv_sl_2, "field 'tv_sl_2'", TextView.class);
    target.cb_sl_1 = Utils.findRequiredViewAsType(source, R.id.cb_sl_1, "field 'cb_sl_1'", CheckBox.class);
    target.cb_sl_2 = Utils.findRequiredViewAsType(source, R.id.cb_sl_2, "field 'cb_sl_2'", CheckBox.class);
    // iv1 and iv2 act as both fields and tap sources, so each is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    // Debounced listener; the tapped view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The option rows exist only as tap targets; the activity keeps their labels and checkboxes
    // instead.
    view = Utils.findRequiredView(source, R.id.lay_qg_1, "method 'onClick'");
    layQg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qg_2, "method 'onClick'");
    layQg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sl_1, "method 'onClick'");
    laySl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sl_2, "method 'onClick'");
    laySl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qg_1 = null;
    target.tv_qg_2 = null;
    target.cb_qg_1 = null;
    target.cb_qg_2 = null;
    target.tv_sl_1 = null;
    target.tv_sl_2 = null;
    target.cb_sl_1 = null;
    target.cb_sl_2 = null;
    target.iv1 = null;
    target.iv2 = null;

    // Detaching each listener drops its reference to the activity once the views are released.
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    layQg1ClickView.setOnClickListener(null);
    layQg1ClickView = null;
    layQg2ClickView.setOnClickListener(null);
    layQg2ClickView = null;
    laySl1ClickView.setOnClickListener(null);
    laySl1ClickView = null;
    laySl2ClickView.setOnClickListener(null);
    laySl2ClickView = null;
  }
}
