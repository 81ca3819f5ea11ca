/*
 * Gives btn and ljgd click listeners that forward to QysmActivity.click. The activity gets no view
 * fields, so unbind only detaches the two listeners and drops its references.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class QysmActivity_ViewBinding implements Unbinder {
  private QysmActivity target;

  private View viewBtn;

  private View viewLjgd;

  public QysmActivity_ViewBinding(QysmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QysmActivity_ViewBinding(final QysmActivity target, View source) {
    this.target = target;

    View view;
    // If either id is missing, the lookup throws at bind time, and the description names the
    // method.
    view = Utils.findRequiredView(source, R.id.btn, "method 'click'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljgd, "method 'click'");
    viewLjgd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QysmActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLjgd.setOnClickListener(null);
    viewLjgd = null;
  }
}
