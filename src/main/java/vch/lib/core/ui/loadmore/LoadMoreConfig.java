/*
 * Holds the paging state of a list: switches for pull-to-refresh and load-more, the first page
 * number, the page size and the current page. Instances come only from Build. The list calls reset
 * before each refresh, nextPage after each full page, and isFirstPage to choose between replacing
 * and appending data.
 */
package vch.lib.core.ui.loadmore;

/**
 * @description: 列表加载更多配置
 */
public class LoadMoreConfig {
    boolean enableRefresh = true;
    boolean enableLoadMore = true;
    int firstPage = 1;
    public int pageSize = 15;
    /**
     * This starts at 1 whatever firstPage is, so isFirstPage is only accurate after reset. For
     * example, with firstPage 0 it reports false until reset runs.
     */
    public int page = 1;

    private LoadMoreConfig() {
    }

    private LoadMoreConfig(boolean enableRefresh, boolean enableLoadMore, int firstPage, int pageSize) {
        this.enableRefresh = enableRefresh;
        this.enableLoadMore = enableLoadMore;
        this.firstPage = firstPage;
        // Build's pageSize defaults to 0, so leaving it unset or passing a non-positive size keeps
        // the default of 15.
        if (pageSize > 0) this.pageSize = pageSize;
    }

    public void nextPage() {
        // Advances with no upper bound; only reset brings it back.
        ++page;
    }

    public void reset() {
        page = firstPage;
    }

    public boolean isFirstPage() {
        return page == firstPage;
    }

    public static class Build {
        private int pageSize;
        private boolean enableRefresh = true;
        private boolean enableLoadMore = true;
        private int defaultPage = 1;

        /**
         * 设置刷新是否可用
         */
        public final Build setEnableRefresh(boolean enableRefresh) {
            this.enableRefresh = enableRefresh;
            return this;
        }

        /**
         * 设置加载更多功能是否可用
         */
        public final Build setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        /**
         * 首页页码
         */
        public final Build setDefaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public final Build setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public final LoadMoreConfig build() {
            return new LoadMoreConfig(enableRefresh, enableLoadMore, defaultPage, pageSize);
        }
    }
}
