/*
 * Butter Knife binding that lets the base binding set its own fields, then finds the export view
 * ri in the root view and assigns it to the activity. unbind clears that field before deferring to
 * the base.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

public class TestHisChengshiActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  private TestHisChengshiActivity target;

  public TestHisChengshiActivity_ViewBinding(TestHisChengshiActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestHisChengshiActivity_ViewBinding(TestHisChengshiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ri = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ri'", TextView.class);
  }

  @Override
  public void unbind() {
    TestHisChengshiActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ri = null;

    super.unbind();
  }
}
