/*
 * Draws a vertical list of texts as a wheel and turns touch into a scroll offset, mScrollY, kept
 * between 0 and the last item's offset. A drag moves mScrollY directly. On release, a Scroller
 * either flings or settles onto a whole row, and computeScroll copies its position into mScrollY
 * each frame while onDraw paints the rows around the middle. The data list drives touch and
 * selection and the adapter drives measuring and drawing, so text appears only after
 * setWheelAdapter; setWheelData and setWheelAdapter keep both on the same list.
 */
package vch.lib.core.ui.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.ui.wheel.adapter.ArrayWheelAdapter;

/**
 * 滚轮选择器：上下拖动或快速滑动，松手后停在最近的一项，选中项在中间行。
 * 新数据从 setSelection 给出的位置（默认 0）开始，超出范围时取最后一项。
 */
public class WheelView<T> extends View {

    /**
     * Converted to pixels once in the constructor. Every row and every snap step is this tall.
     */
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 16;
    private static final int TEXT_COLOR = 0xFF999999;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Scroller mScroller;
    private final float mDensity;
    private final int mItemHeight;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private List<T> mList = new ArrayList<>();
    private ArrayWheelAdapter<T> mAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;
    private int mWheelSize = 3;
    /**
     * Remembers the requested start position so that setWheelData can apply it again to new data.
     */
    private int mSelection;
    /**
     * Index of the item that is in the middle row, or that will be once settling ends.
     */
    private int mCurrentPosition;
    /** 滚动距离：第 n 项在中间行时为 n * mItemHeight */
    private float mScrollY;
    /**
     * Finger Y from the previous touch event, used to turn each move into a scroll delta.
     */
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mDensity = getResources().getDisplayMetrics().density;
        // Example: at density 2.0, rows are 80 px tall.
        mItemHeight = (int) (ITEM_HEIGHT_DP * mDensity);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
    }

    /**
     * 可见的行数
     */
    public void setWheelSize(int wheelSize) {
        // The view's height is mWheelSize rows, so a new value needs a new measure.
        mWheelSize = wheelSize;
        requestLayout();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidate();
    }

    public void setWheelData(List<T> list) {
        // null becomes an empty list, so mList is never null and touches are ignored until data
        // arrives.
        mList = list == null ? new ArrayList<>() : list;
        if (mAdapter != null) {
            mAdapter.setData(mList);
        }
        // Reapplying mSelection clamps it to the new size. For example, selection 5 with three
        // items lands on index 2.
        moveTo(mSelection);
        requestLayout();
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        // The adapter gets the current list at once, so setWheelData and setWheelAdapter can be
        // called in either order.
        mAdapter.setData(mList);
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        mSelection = position;
        // Moves without telling the listener; only a finger release goes through select.
        moveTo(position);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    private void moveTo(int position) {
        // Stopping the Scroller first keeps a running fling from overwriting the new offset in
        // computeScroll.
        mScroller.forceFinished(true);
        // With no data there is no range to clamp to, so the index is stored as given.
        // setWheelData clamps mSelection later.
        mCurrentPosition = mList.isEmpty() ? position : Math.max(0, Math.min(position, mList.size() - 1));
        mScrollY = mCurrentPosition * mItemHeight;
        invalidate();
    }

    private int maxScroll() {
        // The offset at which the last item sits in the middle row; it is zero for zero or one
        // item.
        return Math.max(0, mList.size() - 1) * mItemHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no data lets the touch pass on to parent views.
        if (mList.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a running fling or settle, so the wheel can be caught mid-motion.
                mScroller.forceFinished(true);
                mLastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes mLastY − y positive, which raises mScrollY and brings
                // later items toward the middle. The result is clamped to 0..maxScroll.
                mScrollY = Math.max(0, Math.min(mScrollY + mLastY - event.getY(), maxScroll()));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system maximum. Its sign is the
                // opposite of mScrollY's direction, which is why the fling uses −velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int start = (int) mScrollY;
                int target;
                // Faster than the system's minimum fling speed, the wheel flings; slower, it only
                // settles onto the nearest row.
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The fling is bounded to 0..maxScroll, and its end point is then snapped to a
                    // whole row. Example: with 80 px rows, a fling ending at 250 gives
                    // round(3.125) = 3, so it stops at 240.
                    mScroller.fling(0, start, 0, (int) -velocity, 0, 0, 0, maxScroll());
                    target = Math.round((float) mScroller.getFinalY() / mItemHeight);
                    mScroller.setFinalY(target * mItemHeight);
                } else {
                    // Example: mScrollY 130 with 80 px rows gives round(1.625) = 2, so the
                    // scroller moves by 160 − 130 = 30 px.
                    target = Math.round(mScrollY / mItemHeight);
                    mScroller.startScroll(0, start, 0, target * mItemHeight - start);
                }
                invalidate();
                // The listener is told at release, before the animation ends, and gets the target
                // row rather than the row drawn in the middle at that moment.
                select(target);
                break;
            default:
                break;
        }
        return true;
    }

    private void select(int position) {
        // Only a change of row reaches the listener; releasing on the same item reports nothing.
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onItemSelected(position, mList.get(position));
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each frame after invalidate. While the Scroller is active, its offset is copied
        // in and another frame is requested, which drives the animation.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        // Width is the widest item text plus one row height as side margin. Without an adapter,
        // only that margin and the padding remain.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(mAdapter.getItemText(i)));
        }
        int width = (int) textWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        // Example: 3 rows of 80 px give 240 px plus vertical padding, and resolveSize then applies
        // the parent's limits.
        int height = mItemHeight * mWheelSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mStyle.backgroundColor);
        // Row i is centred at centerY + i·rowHeight − mScrollY, so the item whose offset equals
        // mScrollY sits in the middle.
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (mStyle.holoBorderWidth > 0) {
            mLinePaint.setColor(mStyle.holoBorderColor);
            mLinePaint.setStrokeWidth(mStyle.holoBorderWidth * mDensity);
            // Two lines half a row above and below the centre frame the selected row.
            canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
            canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // The highlight goes to the row nearest the middle in this frame, so it moves along while
        // the wheel scrolls.
        int middle = Math.round(mScrollY / mItemHeight);
        // ascent is negative and descent is positive, so subtracting their average from y centres
        // the text vertically on its row.
        float textOffset = (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = 0; i < count; i++) {
            float y = centerY + i * mItemHeight - mScrollY;
            // Rows more than one row height outside the view are skipped; only rows that can be
            // seen are drawn.
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            mTextPaint.setColor(i == middle ? mStyle.selectedTextColor : TEXT_COLOR);
            canvas.drawText(mAdapter.getItemText(i), centerX, y - textOffset, mTextPaint);
        }
    }

    /**
     * 外观，字段可在匿名子类的初始化块里改
     */
    public static class WheelViewStyle {
        /** 背景色 */
        public int backgroundColor = Color.TRANSPARENT;
        /** 选中行上下两条线的颜色 */
        public int holoBorderColor = 0xFFDDDDDD;
        /** 选中行上下两条线的宽度（dp），0 为不画 */
        public int holoBorderWidth = 1;
        /** 选中项文字颜色 */
        public int selectedTextColor = Color.BLACK;
    }

    /**
     * Gets the new index and its item from the data list whenever a release settles on a different
     * row.
     */
    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }
}
