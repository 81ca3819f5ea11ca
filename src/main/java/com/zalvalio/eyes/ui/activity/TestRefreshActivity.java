/*
 * Runs the shared paged-list base with placeholder data. Every getData call, for any page number,
 * hands four null entries to loadSuccess. The row binder does nothing, so each row is the bare
 * item layout.
 */
package com.zalvalio.eyes.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.vo.TestVo;

import java.util.ArrayList;

public class TestRefreshActivity extends BaseLoadMoreRefreshActivity<TestVo> {

    @Override
    public Object setLayout() {
        return R.layout.activity_test_refresh;
    }

    @Override
    protected BaseQuickAdapter<TestVo, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<TestVo, BaseViewHolder>(R.layout.item_test_refresh) {
            @Override
            protected void convert(BaseViewHolder helper, TestVo item) {

            }
        };
    }

    @Override
    protected void getData(int pageNum) {
        // Called without a total, and pageNum is not used, so every page yields the same four
        // rows.
        loadMoreRefreshLayout.loadSuccess(new ArrayList<TestVo>() {{
            add(null);
            add(null);
            add(null);
            add(null);
        }});
    }
}
