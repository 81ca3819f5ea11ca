/*
 * Connects ChengshiSqxqActivity to its layout. One button serves as both the btn field and the
 * view whose click calls click(); the image and seven text views are plain fields. The constructor
 * fills the target's fields from the source view tree, and unbind() reverses this. unbind() clears
 * target first, so a repeated call fails with IllegalStateException.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds ChengshiSqxqActivity's status views and application fields, and the btn click.
 */
public class ChengshiSqxqActivity_ViewBinding implements Unbinder {
  private ChengshiSqxqActivity target;

  /**
   * The same view object as target.btn, kept here so unbind() can still remove the listener after
   * the target's field is cleared.
   */
  private View btnView;

  public ChengshiSqxqActivity_ViewBinding(ChengshiSqxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChengshiSqxqActivity_ViewBinding(final ChengshiSqxqActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so the field and the click share one view; findRequiredView
    // throws if the layout lacks R.id.btn.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'click'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", ImageView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
  }

  @Override
  public void unbind() {
    ChengshiSqxqActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv11 = null;
    target.tv22 = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
