/*
 * Binds RealNameNoActivity's views to its fields, routes taps on code_text, xieyi_text and btn to
 * its onClick, and reverses all of that in unbind. The one-argument constructor searches the
 * activity window's decor view. Views that get a listener are also kept in the view-prefixed
 * fields so unbind can detach those listeners. Fields for views that only display or hold data are
 * cleared in unbind and need no such reference.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class RealNameNoActivity_ViewBinding implements Unbinder {
  private RealNameNoActivity target;

  private View view7f0800b0;

  private View view7f080345;

  private View view7f080075;

  public RealNameNoActivity_ViewBinding(RealNameNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameNoActivity_ViewBinding(final RealNameNoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound id must exist
    // in activity_realname_no. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onClick'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    view7f0800b0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick, which
    // limits duplicate sends and submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", CheckBox.class);
    target.sjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'sjh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onClick'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    view7f080345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", EditText.class);
    target.sfz = Utils.findRequiredViewAsType(source, R.id.sfz, "field 'sfz'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameNoActivity target = this.target;
    // Clearing target first is what makes a second unbind call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_text = null;
    target.selectImage = null;
    target.sjh = null;
    target.xieyi_text = null;
    target.xm = null;
    target.sfz = null;
    target.yzm = null;
    target.btn = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous click handlers.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
  }
}
