/*
 * Binds in the constructor and releases in unbind, which may run once: a second call throws
 * IllegalStateException. The constructor fills five activity fields and registers nine click
 * sources, each found with a findRequired call, so a layout lacking any of these ids fails at bind
 * time with the quoted field or method name in the message.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Wires the AccountLoginActivity views and sends every listed click to its one onViewClicked
 * handler, which tells the sources apart by the view it receives.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  private View viewWechatImage;

  private View viewXieyiText;

  private View viewLoginText;

  private View viewForgetPasswordText;

  private View viewNewUserText;

  private View viewXieyiText2;

  private View viewPhoneLoginText;

  private View viewDouyinLayout;

  private View viewQqLayout;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", CheckBox.class);
    // wechat_image and xieyi_text are both a field and a click source, so one lookup serves both
    // and castView checks the type.
    view = Utils.findRequiredView(source, R.id.wechat_image, "field 'wechat_image' and method 'onViewClicked'");
    target.wechat_image = Utils.castView(view, R.id.wechat_image, "field 'wechat_image'", ImageView.class);
    // Each clickable view is kept so unbind can detach its listener later.
    viewWechatImage = click(view, target);
    view = Utils.findRequiredView(source, R.id.xieyi_text, "field 'xieyi_text' and method 'onViewClicked'");
    target.xieyi_text = Utils.castView(view, R.id.xieyi_text, "field 'xieyi_text'", TextView.class);
    viewXieyiText = click(view, target);
    // These views have a click handler but no activity field.
    viewLoginText = click(Utils.findRequiredView(source, R.id.login_text, "method 'onViewClicked'"), target);
    viewForgetPasswordText = click(Utils.findRequiredView(source, R.id.forget_password_text, "method 'onViewClicked'"), target);
    viewNewUserText = click(Utils.findRequiredView(source, R.id.new_user_text, "method 'onViewClicked'"), target);
    viewXieyiText2 = click(Utils.findRequiredView(source, R.id.xieyi_text2, "method 'onViewClicked'"), target);
    viewPhoneLoginText = click(Utils.findRequiredView(source, R.id.phone_login_text, "method 'onViewClicked'"), target);
    viewDouyinLayout = click(Utils.findRequiredView(source, R.id.douyin_layout, "method 'onViewClicked'"), target);
    viewQqLayout = click(Utils.findRequiredView(source, R.id.qq_layout, "method 'onViewClicked'"), target);
  }

  private static View click(View view, final AccountLoginActivity target) {
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // reset, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    // Nulling the activity fields stops them holding views once the activity's views are gone.
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.select_image = null;
    target.wechat_image = null;
    target.xieyi_text = null;

    // Listeners are removed before the references are dropped; each of the nine was set in the
    // constructor from a required lookup, so none is null here.
    for (View v : new View[]{viewWechatImage, viewXieyiText, viewLoginText, viewForgetPasswordText, viewNewUserText,
        viewXieyiText2, viewPhoneLoginText, viewDouyinLayout, viewQqLayout}) {
      v.setOnClickListener(null);
    }
    viewWechatImage = null;
    viewXieyiText = null;
    viewLoginText = null;
    viewForgetPasswordText = null;
    viewNewUserText = null;
    viewXieyiText2 = null;
    viewPhoneLoginText = null;
    viewDouyinLayout = null;
    viewQqLayout = null;
  }
}
