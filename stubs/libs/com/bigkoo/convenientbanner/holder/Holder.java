// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder, written from this
// project's callers: one banner page's view holder, which finds its views once and shows a datum.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
