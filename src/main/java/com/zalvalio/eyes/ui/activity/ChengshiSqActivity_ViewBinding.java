/*
 * ButterKnife binding for ChengshiSqActivity: the constructor looks up each annotated view in the
 * source view, stores it in the activity's field, and attaches click listeners that forward to
 * clickCs or click. Each clickable view is also kept here so unbind can detach its listener.
 * unbind must run at most once; it nulls the activity's view fields and listeners and marks itself
 * cleared by nulling target.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class ChengshiSqActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private ChengshiSqActivity target;

  /**
   * Kept only so that unbind can remove each listener. btnTjsqView has no matching activity field.
   */
  private View et5View;
  private View iv1View;
  private View iv2View;
  private View yyzzView;
  private View ylqxView;
  private View codeTextView;
  private View btnTjsqView;

  /**
   * Searching the window's decor view lets lookups find any view in the activity's layout.
   */
  public ChengshiSqActivity_ViewBinding(ChengshiSqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChengshiSqActivity_ViewBinding(final ChengshiSqActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted description is
    // used in the error message.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    // et5 is both a field and a click target, so it is found once, cast for the field, and then
    // given a listener that calls clickCs.
    view = Utils.findRequiredView(source, R.id.et5, "field 'et5' and method 'clickCs'");
    target.et5 = Utils.castView(view, R.id.et5, "field 'et5'", TextView.class);
    et5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCs();
      }
    });
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", EditText.class);
    target.et33 = Utils.findRequiredViewAsType(source, R.id.et33, "field 'et33'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'click'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps a double tap from opening
    // two pickers or sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'click'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz, "field 'yyzz' and method 'click'");
    target.yyzz = Utils.castView(view, R.id.yyzz, "field 'yyzz'", ImageView.class);
    yyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pz = Utils.findRequiredViewAsType(source, R.id.pz, "field 'pz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ylqx, "field 'ylqx' and method 'click'");
    target.ylqx = Utils.castView(view, R.id.ylqx, "field 'ylqx'", ImageView.class);
    ylqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pzYlqx = Utils.findRequiredViewAsType(source, R.id.pz_ylqx, "field 'pzYlqx'", ImageView.class);
    target.et333 = Utils.findRequiredViewAsType(source, R.id.et333, "field 'et333'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_text, "field 'code_text' and method 'click'");
    target.code_text = Utils.castView(view, R.id.code_text, "field 'code_text'", TextView.class);
    codeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The submit button is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.btn_tjsq, "method 'click'");
    btnTjsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChengshiSqActivity target = this.target;
    // A second call throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et33 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.yyzz = null;
    target.pz = null;
    target.ylqx = null;
    target.pzYlqx = null;
    target.et333 = null;
    target.code_text = null;

    // Detaching listeners stops the views from holding references to the unbound activity.
    et5View.setOnClickListener(null);
    et5View = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    yyzzView.setOnClickListener(null);
    yyzzView = null;
    ylqxView.setOnClickListener(null);
    ylqxView = null;
    codeTextView.setOnClickListener(null);
    codeTextView = null;
    btnTjsqView.setOnClickListener(null);
    btnTjsqView = null;
  }
}
