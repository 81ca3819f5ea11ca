/*
 * Binds VisionCollectionActivity's layout to its fields and routes clicks from the four rows and
 * both buttons to onViewClicked through debouncing listeners that filter rapid repeat clicks. The
 * views it looks up are kept here so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.widget.CommonRowView;

public class VisionCollectionActivity_ViewBinding implements Unbinder {
  private VisionCollectionActivity target;

  private View rightLsCrvView;

  private View rightJzCrvView;

  private View leftLsCrvView;

  private View leftJzCrvView;

  private View endTestSbView;

  private View againTestSbView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public VisionCollectionActivity_ViewBinding(VisionCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisionCollectionActivity_ViewBinding(final VisionCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.right_ls_crv, "field 'rightLsCrv' and method 'onViewClicked'");
    target.rightLsCrv = Utils.castView(view, R.id.right_ls_crv, "field 'rightLsCrv'", CommonRowView.class);
    rightLsCrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_jz_crv, "field 'rightJzCrv' and method 'onViewClicked'");
    target.rightJzCrv = Utils.castView(view, R.id.right_jz_crv, "field 'rightJzCrv'", CommonRowView.class);
    rightJzCrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_ls_crv, "field 'leftLsCrv' and method 'onViewClicked'");
    target.leftLsCrv = Utils.castView(view, R.id.left_ls_crv, "field 'leftLsCrv'", CommonRowView.class);
    leftLsCrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_jz_crv, "field 'leftJzCrv' and method 'onViewClicked'");
    target.leftJzCrv = Utils.castView(view, R.id.left_jz_crv, "field 'leftJzCrv'", CommonRowView.class);
    leftJzCrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_test_sb, "field 'endTestSb' and method 'onViewClicked'");
    target.endTestSb = Utils.castView(view, R.id.end_test_sb, "field 'endTestSb'", Button.class);
    endTestSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button feeds no field, so its view is kept only here for unbind to clear.
    view = Utils.findRequiredView(source, R.id.again_test_sb, "method 'onViewClicked'");
    againTestSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisionCollectionActivity target = this.target;
    // Clearing target first makes a second call fail rather than touch fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightLsCrv = null;
    target.rightJzCrv = null;
    target.leftLsCrv = null;
    target.leftJzCrv = null;
    target.endTestSb = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    rightLsCrvView.setOnClickListener(null);
    rightLsCrvView = null;
    rightJzCrvView.setOnClickListener(null);
    rightJzCrvView = null;
    leftLsCrvView.setOnClickListener(null);
    leftLsCrvView = null;
    leftJzCrvView.setOnClickListener(null);
    leftJzCrvView = null;
    endTestSbView.setOnClickListener(null);
    endTestSbView = null;
    againTestSbView.setOnClickListener(null);
    againTestSbView = null;
  }
}
