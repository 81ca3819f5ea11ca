package vch.lib.core.ui.loadmore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description: 列表加载更多接口
 */
public interface OnLoadMoreRefreshListener<T> {
    /**
     * 展示没有数据icon 可选
     */
    int setNoDataIv();

    /**
     * 展示没有数据文字 可选
     */
    CharSequence setNoDataTv();

    /**
     * 初始化adapter
     */
    BaseQuickAdapter<T, BaseViewHolder> buildBaseQuickAdapter();

    /**
     * item的点击事件
     */
    void clickItem(T item, int position);

    /**
     * 加载数据接口
     */
    void loadData(int page);

    /**
     * 控制列表的样式 不设置默认是垂直布局
     */
    RecyclerView.LayoutManager setLayoutManager();
}
