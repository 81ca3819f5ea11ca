/*
 * Connects RegisterActivity's fields to the views in its layout and sends taps on xieyi_text,
 * code_text, jscd, qy, to_login_text and register_text to onViewClicked, which switches on the
 * view id. to_login_text and register_text have no field in the activity, so they are held only
 * here, for listener removal in unbind. The one-argument constructor uses the window's decor view
 * as the search root, so it must run after the layout is set. unbind clears the activity's fields
 * and removes each of the six listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f080345;

  private View view7f0800b0;

  private View view7f080161;

  private View view7f080208;

  private View view7f0802c8;

  private View view7f080213;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent from activity_register or has the wrong view type,
    // so renaming a layout id breaks binding at bind time rather than at first use.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.userPasswordEditText = Utils.findRequiredViewAsType(source, R.id.userPasswordEditText, "field 'userPasswordEditText'", EditText.class);
    target.userphoneEditText = Utils.findRequiredViewAsType(source, R.id.userphoneEditText, "field 'userphoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    view7f080345 = view;
    // Every clickable view gets its own debouncing listener. All of them call the same
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onViewClicked'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jscdTs = Utils.findRequiredViewAsType(source, R.id.jscd_ts, "field 'jscdTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jscd, "field 'jscd' and method 'onViewClicked'");
    target.jscd = Utils.castView(view, R.id.jscd, "field 'jscd'", TextView.class);
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy, "field 'qy' and method 'onViewClicked'");
    target.qy = Utils.castView(view, R.id.qy, "field 'qy'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by id only, with no cast, because the activity keeps no field for this view; the
    // message therefore names just the method.
    view = Utils.findRequiredView(source, R.id.to_login_text, "method 'onViewClicked'");
    view7f0802c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_text, "method 'onViewClicked'");
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target before the rest makes a second unbind fail fast rather than touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.userPasswordEditText = null;
    target.userphoneEditText = null;
    target.codeEditText = null;
    target.select_image = null;
    target.xieyi_text = null;
    target.code_text = null;
    target.jscdTs = null;
    target.jscd = null;
    target.qy = null;

    // Each stored view loses its listener, so it no longer holds a reference back to the activity
    // through the click handler.
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
  }
}
