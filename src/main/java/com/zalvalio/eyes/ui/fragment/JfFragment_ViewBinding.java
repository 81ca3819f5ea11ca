/*
 * Binds JfFragment's fields under the root view passed to the only constructor, so the caller must
 * supply the fragment's inflated root. Six plain fields are filled by typed lookups. yqyl is both
 * a field and a click target, and it, gz and mx all send debounced clicks to target.onClick with
 * the clicked view. unbind() nulls the seven fields, removes the three listeners, and throws if
 * called twice.
 */
package com.zalvalio.eyes.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds JfFragment's view fields; gz, mx and yqyl all go to its onClick.
 */
public class JfFragment_ViewBinding implements Unbinder {
  private JfFragment target;

  private View yqylView;

  private View gzView;

  private View mxView;

  public JfFragment_ViewBinding(final JfFragment target, View source) {
    this.target = target;

    View view;
    target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
    target.jrjf = Utils.findRequiredViewAsType(source, R.id.jrjf, "field 'jrjf'", TextView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RecyclerView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RecyclerView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    // The view is looked up once as a plain View and cast separately, so one object serves as both
    // the field and the listener holder. The description string names both uses so that an error
    // message covers either.
    view = Utils.findRequiredView(source, R.id.yqyl, "field 'yqyl' and method 'onClick'");
    // castView throws if the view under yqyl is not a LinearLayout.
    target.yqyl = Utils.castView(view, R.id.yqyl, "field 'yqyl'", LinearLayout.class);
    yqylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gz, "method 'onClick'");
    gzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mx, "method 'onClick'");
    mxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jf = null;
    target.jrjf = null;
    target.r1 = null;
    target.r2 = null;
    target.t1 = null;
    target.t2 = null;
    // The fragment's yqyl reference is dropped here, while yqylView still holds the same view so
    // its listener can be removed below.
    target.yqyl = null;

    yqylView.setOnClickListener(null);
    yqylView = null;
    gzView.setOnClickListener(null);
    gzView = null;
    mxView.setOnClickListener(null);
    mxView = null;
  }
}
