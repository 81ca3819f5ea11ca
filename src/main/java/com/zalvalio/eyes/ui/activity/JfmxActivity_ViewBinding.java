/*
 * Generated binding that extends the base list binding. It fills rq and rqlay from the decor view
 * after the base constructor has bound its own views. unbind clears these two fields before
 * delegating to the base unbind, and a second call throws IllegalStateException.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

public class JfmxActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  private JfmxActivity target;

  public JfmxActivity_ViewBinding(JfmxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JfmxActivity_ViewBinding(JfmxActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rq = Utils.findRequiredViewAsType(source, R.id.rq, "field 'rq'", TextView.class);
    target.rqlay = Utils.findRequiredView(source, R.id.rqlay, "field 'rqlay'");
  }

  @Override
  public void unbind() {
    JfmxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rq = null;
    target.rqlay = null;

    super.unbind();
  }
}
