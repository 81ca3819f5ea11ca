// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.listener.OnPageChangeListener:
// the banner's scroll events and the index of the data item whose page settled.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
