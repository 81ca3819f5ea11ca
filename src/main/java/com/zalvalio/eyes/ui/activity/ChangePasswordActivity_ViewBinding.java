/*
 * Binds ChangePasswordActivity's three EditText fields by id and connects the confirm button to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches that listener
 * and makes any further unbind throw.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewQuedingText;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Looked up by the id userphoneEditText, so the mismatched field name has no effect on
    // binding.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userphoneEditText, "field 'userNameEditText'", EditText.class);
    target.new_pass_edit = Utils.findRequiredViewAsType(source, R.id.new_pass_edit, "field 'new_pass_edit'", EditText.class);
    target.again_edit = Utils.findRequiredViewAsType(source, R.id.again_edit, "field 'again_edit'", EditText.class);
    // The confirm button only gets a click listener and has no field, so its view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.queding_text, "method 'onViewClicked'");
    viewQuedingText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.new_pass_edit = null;
    target.again_edit = null;

    viewQuedingText.setOnClickListener(null);
    viewQuedingText = null;
  }
}
