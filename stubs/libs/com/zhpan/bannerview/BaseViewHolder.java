// Stand-in for BannerViewPager's com.zhpan.bannerview.BaseViewHolder, written from this project's
// callers: the view holder of one banner page, which finds the page's views.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
