/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time. RecyclerView
 * checks canScrollVertically, so a false answer stops drags and flings.
 */
package vch.lib.core.ui.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭竖直滚动的 LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.isScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold. A horizontal layout still reports no vertical scrolling even while
        // enabled.
        return isScrollEnabled && super.canScrollVertically();
    }
}
