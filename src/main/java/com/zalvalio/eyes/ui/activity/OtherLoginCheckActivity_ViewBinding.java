/*
 * Injects the activity_other_login_check views into OtherLoginCheckActivity's fields and routes
 * clicks on code_text, xieyi_text and queding_text to its onViewClicked. Each clicked view is also
 * kept in a field of this class so unbind() can detach its listener and clear the activity's view
 * fields.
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

public class OtherLoginCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, so a second unbind() throws.
   */
  private OtherLoginCheckActivity target;

  /**
   * These three view fields exist only so unbind() can reach the clicked views and clear their
   * listeners.
   */
  private View view7f0800b0;

  private View view7f080345;

  private View view7f080202;

  public OtherLoginCheckActivity_ViewBinding(OtherLoginCheckActivity target) {
    // Looks views up from the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginCheckActivity_ViewBinding(final OtherLoginCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    target.userphoneEditText = Utils.findRequiredViewAsType(source, R.id.userphoneEditText, "field 'userphoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onViewClicked'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    view7f0800b0 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    view7f080345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // queding_text has a click handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.queding_text, "method 'onViewClicked'");
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userphoneEditText = null;
    target.codeEditText = null;
    target.code_text = null;
    target.select_image = null;
    target.xieyi_text = null;

    // Removing the listeners drops the references from the views back to the activity through the
    // anonymous listeners.
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
  }
}
