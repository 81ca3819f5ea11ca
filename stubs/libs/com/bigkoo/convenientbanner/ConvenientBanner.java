// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.ConvenientBanner), written from this
// project's callers: a horizontal pager of pages made by a CBViewHolderCreator, with an optional
// dot indicator, looping, timed turning and item click / page change listeners.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /**
     * The ConvenientBanner library also has ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT; this stub
     * offers only the centred value.
     */
    public enum PageIndicatorAlign { CENTER_HORIZONTAL }

    /** A looping banner repeats its data this many times and starts in the middle. */
    private static final int LOOP_ROUNDS = 1000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout indicator;
    private final PageAdapter adapter = new PageAdapter();
    private CBViewHolderCreator creator;
    private List<T> datas = new ArrayList<>();
    private boolean canLoop = true;
    private int[] indicatorIds;
    private int current;
    private boolean turning;
    private long turningInterval;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;

    private final Runnable turner = new Runnable() {
        @Override
        public void run() {
            if (!turning || datas.size() < 2) {
                return;
            }
            int next = current + 1 < adapter.getItemCount() ? current + 1 : 0;
            pager.smoothScrollToPosition(next);
            select(next);
            postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(adapter);
        snapHelper.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View page = snapHelper.findSnapView(layoutManager);
                    if (page != null) {
                        select(layoutManager.getPosition(page));
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(indicator, lp);
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas;
        adapter.notifyDataSetChanged();
        goToFirstPage();
        return this;
    }

    /**
     * Two drawables: [0] for the other pages' dots, [1] for the current page's dot.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        indicatorIds = pageIndicatorId;
        refreshIndicator();
        return this;
    }

    /**
     * The align argument is ignored and the dots are always put bottom centre, whereas the
     * ConvenientBanner library places them according to the alignment passed.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.requestLayout();
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        adapter.notifyDataSetChanged();
        goToFirstPage();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    /**
     * Moves on one page every interval milliseconds while the banner is attached.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // The ConvenientBanner library stops turning while the banner is touched and restarts it
        // on release; this stub has no such touch handling and keeps turning during a touch.
        turningInterval = autoTurningTime;
        turning = true;
        removeCallbacks(turner);
        postDelayed(turner, autoTurningTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turner);
            postDelayed(turner, turningInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turner);
        super.onDetachedFromWindow();
    }

    private void goToFirstPage() {
        current = canLoop ? datas.size() * (LOOP_ROUNDS / 2) : 0;
        layoutManager.scrollToPosition(current);
        refreshIndicator();
    }

    private void select(int position) {
        if (position == current) {
            return;
        }
        current = position;
        refreshIndicator();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position % datas.size());
        }
    }

    private void refreshIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null || datas.isEmpty()) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dot.setImageResource(indicatorIds[i == current % datas.size() ? 1 : 0]);
            indicator.addView(dot);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {

        @Override
        public int getItemCount() {
            return creator == null ? 0 : canLoop ? datas.size() * LOOP_ROUNDS : datas.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(page);
        }

        @Override
        public void onBindViewHolder(Holder<T> holder, int position) {
            final int index = position % datas.size();
            holder.updateUI(datas.get(index));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
        }
    }
}
