/*
 * Binds TestHisActivity's header views (iv, tv, tv1 and tv2), its RecyclerView and the lay_no_data
 * placeholder, and makes taps on tv2 call showDiopterTable(). tv2 is looked up once and used both
 * as the field and as the click source. unbind() clears all six fields and removes the listener.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds TestHisActivity's summary, list and empty view. tv2 is both a field and the tap target
 * that opens the diopter table.
 */
public class TestHisActivity_ViewBinding implements Unbinder {
  private TestHisActivity target;

  /**
   * A separate reference to the tv2 view, so the listener can still be removed after target.tv2 is
   * nulled.
   */
  private View tv2View;

  public TestHisActivity_ViewBinding(TestHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestHisActivity_ViewBinding(final TestHisActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // findRequiredView and then castView on the same lookup, so target.tv2 and the click source
    // are one view.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'showDiopterTable'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDiopterTable();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view type under that id is accepted.
    target.lay_no_data = Utils.findRequiredView(source, R.id.lay_no_data, "field 'lay_no_data'");
  }

  @Override
  public void unbind() {
    TestHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rv = null;
    target.lay_no_data = null;

    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
