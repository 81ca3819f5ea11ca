/*
 * Looks up the forgot-password screen's views by id under a source view and stores them in the
 * activity's fields. It also routes clicks on three of those views to the activity's
 * onViewClicked. Each click-bound view is also kept here, so unbind can later clear every field
 * and detach every listener. Binding happens once in the constructor, and unbind may run only once
 * after that.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null, so a second unbind call hits the
   * guard and throws.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View viewCodeText;

  private View viewXieyiText;

  /**
   * queding_text has no field on the activity, so this reference is the only handle on that view
   * for unbind.
   */
  private View viewQuedingText;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    // Otherwise the required lookups throw because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userphoneEditText, "field 'userNameEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    target.new_pass_edit = Utils.findRequiredViewAsType(source, R.id.new_pass_edit, "field 'new_pass_edit'", EditText.class);
    target.again_edit = Utils.findRequiredViewAsType(source, R.id.again_edit, "field 'again_edit'", EditText.class);
    // One lookup serves both the field and the click target. The description string names both
    // uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onViewClicked'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    viewCodeText = view;
    // Each debouncing listener forwards the clicked view to the activity's single onViewClicked,
    // and rapid repeat clicks are filtered first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    viewXieyiText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click binding exists for this id, so no activity field is assigned.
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.codeEditText = null;
    target.new_pass_edit = null;
    target.again_edit = null;
    target.code_text = null;
    target.select_image = null;
    target.xieyi_text = null;

    // The anonymous listeners capture target. Clearing them stops these views from keeping the
    // activity reachable after unbind.
    viewCodeText.setOnClickListener(null);
    viewCodeText = null;
    viewXieyiText.setOnClickListener(null);
    viewXieyiText = null;
    viewQuedingText.setOnClickListener(null);
    viewQuedingText = null;
  }
}
