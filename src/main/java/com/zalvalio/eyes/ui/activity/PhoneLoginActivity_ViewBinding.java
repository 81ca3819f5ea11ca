/*
 * Connects a PhoneLoginActivity to its layout. The constructor stores five views in the activity's
 * fields and gives ten views a click listener, each passing the clicked view to the activity's
 * single onViewClicked. The views that got listeners are kept in this object's own fields so that
 * unbind can detach them later. unbind may run only once: it nulls the activity's fields, removes
 * the listeners and drops every reference.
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PhoneLoginActivity target;

  /**
   * Kept only so unbind can remove the listener; the other View fields below serve the same
   * purpose.
   */
  private View viewXieyiText;

  private View viewCodeText;

  private View viewPhoneLoginText;

  private View viewNewUserText;

  private View viewWechatLayout;

  private View viewDouyinLayout;

  private View viewQqLayout;

  private View viewLoginText;

  private View viewXieyiText2;

  private View viewYkdl;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With only an activity given, lookups start from its window's decor view, so every bound id
    // must be inside that window.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the description string naming the field or method, when
    // the id is missing or the view has the wrong type. A layout change therefore fails at bind
    // time instead of leaving a null field.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    // One lookup serves both uses: the raw view is cast for the field, and the same object gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    viewXieyiText = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'onViewClicked'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    viewCodeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.phone_login_text, "method 'onViewClicked'");
    viewPhoneLoginText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_user_text, "method 'onViewClicked'");
    viewNewUserText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onViewClicked'");
    viewWechatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.douyin_layout, "method 'onViewClicked'");
    viewDouyinLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'onViewClicked'");
    viewQqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text, "method 'onViewClicked'");
    viewLoginText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_text2, "method 'onViewClicked'");
    viewXieyiText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ykdl, "method 'onViewClicked'");
    viewYkdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind fails here instead of acting on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds its views after unbind.
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.select_image = null;
    target.xieyi_text = null;
    target.code_text = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity.
    viewXieyiText.setOnClickListener(null);
    viewXieyiText = null;
    viewCodeText.setOnClickListener(null);
    viewCodeText = null;
    viewPhoneLoginText.setOnClickListener(null);
    viewPhoneLoginText = null;
    viewNewUserText.setOnClickListener(null);
    viewNewUserText = null;
    viewWechatLayout.setOnClickListener(null);
    viewWechatLayout = null;
    viewDouyinLayout.setOnClickListener(null);
    viewDouyinLayout = null;
    viewQqLayout.setOnClickListener(null);
    viewQqLayout = null;
    viewLoginText.setOnClickListener(null);
    viewLoginText = null;
    viewXieyiText2.setOnClickListener(null);
    viewXieyiText2 = null;
    viewYkdl.setOnClickListener(null);
    viewYkdl = null;
  }
}
