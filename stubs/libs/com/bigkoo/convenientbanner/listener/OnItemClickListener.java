// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.listener.OnItemClickListener:
// told the index of the data item whose page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
