/*
 * Butter Knife binding for ChangePhoneActivity. The constructor looks up each view by id under the
 * source view and assigns it to the activity's fields. It routes clicks on code_text, xieyi_text
 * and queding_text to onViewClicked through debouncing listeners. It keeps its own references to
 * those three views so that unbind can detach their listeners and clear the activity's fields.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View codeTextView;
  private View xieyiTextView;
  private View quedingTextView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userphoneEditText, "field 'userNameEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onViewClicked'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    codeTextView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    xieyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // queding_text has no field on the activity, only a click handler, so only this binding's own
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.queding_text, "method 'onViewClicked'");
    quedingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEditText = null;
    target.codeEditText = null;
    target.code_text = null;
    target.select_image = null;
    target.xieyi_text = null;

    // Removing the listeners drops the anonymous handlers that capture the activity, so the views
    // no longer reach it.
    codeTextView.setOnClickListener(null);
    codeTextView = null;
    xieyiTextView.setOnClickListener(null);
    xieyiTextView = null;
    quedingTextView.setOnClickListener(null);
    quedingTextView = null;
  }
}
