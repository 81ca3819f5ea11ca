/*
 * Fills ChengshiYesActivity's profile fields (name, age_text, two images and tv) and gives each of
 * lay1, lay2 and lay3 its own debounced listener. All three listeners call layClick with the
 * clicked view, so the activity has to tell them apart by that view. unbind() clears the fields,
 * removes the three listeners and leaves the binding unusable.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

/**
 * Binds ChengshiYesActivity's profile views; lay1, lay2 and lay3 share layClick.
 */
public class ChengshiYesActivity_ViewBinding implements Unbinder {
  private ChengshiYesActivity target;

  /**
   * The three click views are held here because the activity keeps no fields for them, and
   * unbind() needs them to detach the listeners.
   */
  private View lay1View;
  private View lay2View;
  private View lay3View;

  public ChengshiYesActivity_ViewBinding(ChengshiYesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChengshiYesActivity_ViewBinding(final ChengshiYesActivity target, View source) {
    this.target = target;

    // One local is reused for each layout in turn; each listener is attached before the next
    // lookup reassigns it.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.age_text = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'age_text'", TextView.class);
    target.sax_image = Utils.findRequiredViewAsType(source, R.id.sax_image, "field 'sax_image'", ImageView.class);
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "method 'layClick'");
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the tapped layout, so the single shared handler can see which one was tapped.
        target.layClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "method 'layClick'");
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "method 'layClick'");
    lay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChengshiYesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.age_text = null;
    target.sax_image = null;
    target.user_image = null;
    target.tv = null;

    // Removing the listeners stops taps from still calling layClick through the captured target
    // after its fields are null.
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    lay3View.setOnClickListener(null);
    lay3View = null;
  }
}
