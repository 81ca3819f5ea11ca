/*
 * Binds YqtxcgActivity's four text views and two click targets under the given root. The layout
 * ids t, t1, t2 and t3 land in fields with different names (messageText, amountText, labelText,
 * timeText). Because btn and zixun share one handler, target.onClick must tell them apart by the
 * view it is passed. unbind() clears the four fields and both listeners, and it throws if called
 * twice.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds the four texts of YqtxcgActivity; btn and zixun both go to its onClick.
 */
public class YqtxcgActivity_ViewBinding implements Unbinder {
  private YqtxcgActivity target;

  private View btnView;

  private View zixunView;

  public YqtxcgActivity_ViewBinding(YqtxcgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YqtxcgActivity_ViewBinding(final YqtxcgActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing, the lookup throws, and its message quotes the field name rather than
    // the layout id.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.t, "field 'messageText'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.t1, "field 'amountText'", TextView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.t2, "field 'labelText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.t3, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view is reused for the second click target, while zixunView keeps its own
    // reference so unbind() can detach this listener.
    view = Utils.findRequiredView(source, R.id.zixun, "method 'onClick'");
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YqtxcgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
    target.amountText = null;
    target.labelText = null;
    target.timeText = null;

    btnView.setOnClickListener(null);
    btnView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
  }
}
