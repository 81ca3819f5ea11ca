/*
 * Connects TestConfigMoreActivity's fields and click handlers to views looked up by id. The
 * constructor finds each of the nine option views, stores it in the matching activity field, and
 * gives it a debouncing listener that calls clickTv with the clicked view. The btn view gets no
 * field, only a listener that calls clickBtn. Every listened view is also kept here so that
 * unbind, which may run only once, can detach the listeners and clear the activity's fields.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class TestConfigMoreActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private TestConfigMoreActivity target;

  /**
   * Held only so unbind can remove the listeners; the activity never reads these.
   */
  private View tv11ClickView;
  private View tv12ClickView;
  private View tv21ClickView;
  private View tv22ClickView;
  private View tv31ClickView;
  private View tv32ClickView;
  private View tv33ClickView;
  private View tv41ClickView;
  private View tv42ClickView;
  private View btnClickView;

  /**
   * Uses the window's decor view as the search root. The layout must already be attached, or the
   * lookups below throw.
   */
  public TestConfigMoreActivity_ViewBinding(TestConfigMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestConfigMoreActivity_ViewBinding(final TestConfigMoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, with a message naming the field and
    // method that needed it. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv11, "field 'tv11' and method 'clickTv'");
    target.tv11 = Utils.castView(view, R.id.tv11, "field 'tv11'", TextView.class);
    tv11ClickView = view;
    // The debouncing listener drops rapid repeat clicks. doClick then passes the view to clickTv,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv12, "field 'tv12' and method 'clickTv'");
    target.tv12 = Utils.castView(view, R.id.tv12, "field 'tv12'", TextView.class);
    tv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv21, "field 'tv21' and method 'clickTv'");
    target.tv21 = Utils.castView(view, R.id.tv21, "field 'tv21'", TextView.class);
    tv21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv22, "field 'tv22' and method 'clickTv'");
    target.tv22 = Utils.castView(view, R.id.tv22, "field 'tv22'", TextView.class);
    tv22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv31, "field 'tv31' and method 'clickTv'");
    target.tv31 = Utils.castView(view, R.id.tv31, "field 'tv31'", TextView.class);
    tv31ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv32, "field 'tv32' and method 'clickTv'");
    target.tv32 = Utils.castView(view, R.id.tv32, "field 'tv32'", TextView.class);
    tv32ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv33, "field 'tv33' and method 'clickTv'");
    target.tv33 = Utils.castView(view, R.id.tv33, "field 'tv33'", TextView.class);
    tv33ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv41, "field 'tv41' and method 'clickTv'");
    target.tv41 = Utils.castView(view, R.id.tv41, "field 'tv41'", TextView.class);
    tv41ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv42, "field 'tv42' and method 'clickTv'");
    target.tv42 = Utils.castView(view, R.id.tv42, "field 'tv42'", TextView.class);
    tv42ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv(p0);
      }
    });
    // The activity has no field for btn, so this view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btn, "method 'clickBtn'");
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TestConfigMoreActivity target = this.target;
    // target is nulled before anything is cleared, so a second call finds null and throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv11 = null;
    target.tv12 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv41 = null;
    target.tv42 = null;

    // Removing the listeners drops the activity references they hold through the captured target.
    tv11ClickView.setOnClickListener(null);
    tv11ClickView = null;
    tv12ClickView.setOnClickListener(null);
    tv12ClickView = null;
    tv21ClickView.setOnClickListener(null);
    tv21ClickView = null;
    tv22ClickView.setOnClickListener(null);
    tv22ClickView = null;
    tv31ClickView.setOnClickListener(null);
    tv31ClickView = null;
    tv32ClickView.setOnClickListener(null);
    tv32ClickView = null;
    tv33ClickView.setOnClickListener(null);
    tv33ClickView = null;
    tv41ClickView.setOnClickListener(null);
    tv41ClickView = null;
    tv42ClickView.setOnClickListener(null);
    tv42ClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
