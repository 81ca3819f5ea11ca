/*
 * Adds DlsFriendsActivity's ri and tv text views to the shared load-more/refresh binding. The base
 * constructor runs first and binds the inherited views. unbind() clears this class's two fields
 * and then calls the base, which clears the rest.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity_ViewBinding;

/**
 * Binds the export text view and the count text on top of the base class bindings.
 */
public class DlsFriendsActivity_ViewBinding extends BaseLoadMoreRefreshActivity_ViewBinding {
  /**
   * Separate from the base class's own target reference, so each level checks and clears its own.
   */
  private DlsFriendsActivity target;

  public DlsFriendsActivity_ViewBinding(DlsFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DlsFriendsActivity_ViewBinding(DlsFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ri = Utils.findRequiredViewAsType(source, R.id.ri, "field 'ri'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DlsFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ri = null;
    target.tv = null;

    // Called last, so the base still runs its own cleared-bindings check after this level has
    // cleared its fields.
    super.unbind();
  }
}
