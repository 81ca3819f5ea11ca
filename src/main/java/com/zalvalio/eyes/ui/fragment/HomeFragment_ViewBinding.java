/*
 * Looks up HomeFragment's annotated views in the source view, assigns them to its fields and wires
 * four click handlers to its methods. unbind reverses this exactly once: it clears the fields and
 * removes the listeners.
 */
package com.zalvalio.eyes.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind; unbind clears it, so a second call hits
   * the guard.
   */
  private HomeFragment target;

  /**
   * Only views with listeners are kept, so unbind can detach them; jkks and fmzd get their
   * listeners in HomeFragment.onBindView instead.
   */
  private View yqylView;

  private View btTestView;

  private View btChatView;

  private View zqjhView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the
    // description string names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yqyl, "field 'yqyl' and method 'yqyl'");
    target.yqyl = view;
    yqylView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a double
    // tap calls target.yqyl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yqyl();
      }
    });
    target.jkks = Utils.findRequiredView(source, R.id.jkks, "field 'jkks'");
    target.fmzd = Utils.findRequiredView(source, R.id.fmzd, "field 'fmzd'");
    // btTest, btChat and zqjh bind only to methods, so no target field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btTest, "method 'btTest'");
    btTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btChat, "method 'btChat'");
    btChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.zqjh, "method 'zqjh'");
    zqjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zqjh();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.yqyl = null;
    target.jkks = null;
    target.fmzd = null;

    // Each anonymous listener holds the final target parameter, so removing the listeners also
    // drops those references to the fragment.
    yqylView.setOnClickListener(null);
    yqylView = null;
    btTestView.setOnClickListener(null);
    btTestView = null;
    btChatView.setOnClickListener(null);
    btChatView = null;
    zqjhView.setOnClickListener(null);
    zqjhView = null;
  }
}
