/*
 * Butter Knife binding for ChatAiActivity. It looks up the five view fields under the source view,
 * and routes tv_hyp clicks through a debouncing listener to clickBtn. It keeps the tv_hyp view so
 * that unbind can remove that listener after clearing the activity's fields. A second unbind
 * throws.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;

public class ChatAiActivity_ViewBinding implements Unbinder {
  private ChatAiActivity target;

  private View tvHypView;

  public ChatAiActivity_ViewBinding(ChatAiActivity target) {
    // The one-argument form resolves every view from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChatAiActivity_ViewBinding(final ChatAiActivity target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.yyzt = Utils.findRequiredViewAsType(source, R.id.yyzt, "field 'yyzt'", ImageView.class);
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    // layMr is a plain View field, so findRequiredView is enough and no cast is needed.
    target.layMr = Utils.findRequiredView(source, R.id.lay_mr, "field 'layMr'");
    View view;
    // tv_hyp is bound only for its click, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_hyp, "method 'clickBtn'");
    tvHypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatAiActivity target = this.target;
    // target doubles as the "still bound" marker: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.rv = null;
    target.yyzt = null;
    target.chatRv = null;
    target.layMr = null;

    tvHypView.setOnClickListener(null);
    tvHypView = null;
  }
}
