/*
 * Runs a swipe-or-tap vision test on one view: it draws an E, or a C-shaped arc when ceTag is not
 * 1, centred in the view and pointing in one of four randomly chosen directions. Its size comes
 * from a per-level physical width, converted to pixels with the screen's xdpi. Drawing starts only
 * after setLevel has set paramsInit and the first global layout has stored the view size. An
 * answer arrives as a swipe through onTouch or as a direction through zxClick. A match moves one
 * level up and a miss one level down, and each answer is counted for its level and under key -1
 * for the whole run. Results go to the OnChangeInfoListener, and each level change redraws with a
 * slide-in, which also picks a new direction.
 */
package com.zalvalio.eyes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.zalvalio.eyes.commons.CommonConstants;
import com.zalvalio.eyes.listener.OnChangeInfoListener;
import com.zalvalio.eyes.widget.EViewBackup.RightErrorNumber;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EView extends View implements ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {

    /**
     * Direction codes 0 to 3 are shared by the random pick in onDraw, getOrientation's result and
     * the dir given to zxClick, so checking an answer is a plain int comparison.
     */
    public static final int LEFT_DIRECTION = 0;
    public static final int TOP_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = 2;
    public static final int BOTTOM_DIRECTION = 3;

    //用来控制E显示的方向;
    private int currentDirection = 0;

    private Context mContext;
    //当前等级
    private volatile int visionLevel = 0;
    //画笔
    private Paint mPaint;
    //E的宽度
    private float eWidth = 0;
    //E的放大比例
    private volatile float eSize = 1;
    //笔画宽度
    private float paintWidth = 0;
    //E或者C的绘制比率
    private static float PRO_PAINT = 0.2f;

    //参数初始化
    private boolean paramsInit = false;
    //窗口宽高
    private int windowWidth, windowHeight;
    //窗口宽高初始化
    private boolean mOnce;
    //E的Y坐标
    private float topY = 0;
    //E的x坐标
    private float eX = 0;
    //当前可绘制E的最小等级
    private int minLevel = 0;
    //形状标志：1 绘制E   其他 绘制C
    private int ceTag = 1;

    //存放各级E的对/错数
    private Map<Integer, RightErrorNumber> rightErrorNumberMap = new HashMap<>();
    //接口
    private OnChangeInfoListener mOnChangeInfoListener;

    private boolean isAnimating = false;

    private float currentTranslationX = -getWidth();

    public void setOnChangeInfoListener(OnChangeInfoListener onChangeInfoListener) {
        this.mOnChangeInfoListener = onChangeInfoListener;
    }

    public EView(Context context) {
        this(context, null);
    }

    public EView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stroke width of 10 is replaced once initEWidth runs; mTouchSlop is a fixed 200 pixels,
     * not scaled by density.
     */
    public EView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mPaint = new Paint();
        //实心
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(10);
        //点击误差
        mTouchSlop = 200;
        //屏幕x方向每英寸像素数
        xdpi = getResources().getDisplayMetrics().xdpi;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both flags are needed because eWidth comes from setLevel and the centring comes from the
        // layout size.
        if (paramsInit && mOnce) {
            //设置当前等级E的方向
            currentDirection = new Random().nextInt(4);
            // Example: in a 1080 by 1920 view with eWidth 100, eX is 490 and topY is 910.
            topY = (windowHeight - eWidth) / 2;
            eX = (windowWidth - eWidth) / 2;
            drawE(canvas, currentDirection);
            // Zero deltas only read the counts, but this still creates an empty entry for the
            // level if none exists.
            RightErrorNumber rightErrorNumber = getRightError(visionLevel, 0, 0);
            int right = rightErrorNumber.getRight();
            int error = rightErrorNumber.getError();
            if (mOnChangeInfoListener != null) {
                mOnChangeInfoListener.rightErrorNum(right, error);
            }
        }
    }

    /**
     * 绘制E
     *
     * @param direction
     */
    private void drawE(Canvas canvas, int direction) {
        switch (direction) {
            case LEFT_DIRECTION:
                if (ceTag == 1) {
                    drawLeftE(canvas, eX);
                } else {
                    drawLeftC(canvas);
                }
                break;
            case TOP_DIRECTION:
                if (ceTag == 1) {
                    drawTopE(canvas, eX);
                } else {
                    drawTopC(canvas);
                }
                break;
            case RIGHT_DIRECTION:
                if (ceTag == 1) {
                    drawRightE(canvas, eX);
                } else {
                    drawRightC(canvas);
                }
                break;
            case BOTTOM_DIRECTION:
                if (ceTag == 1) {
                    drawBottomE(canvas, eX);
                } else {
                    drawBottomC(canvas);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绘制向左C
     *
     * @param canvas
     */
    private void drawLeftC(Canvas canvas) {
        // Canvas angles run clockwise from the positive x axis, so starting at 197 and sweeping
        // 325 degrees ends at 162 and leaves a 35-degree gap centred near 180, on the left.
        canvas.drawArc((windowWidth - eWidth) / 2, (windowHeight - eWidth) / 2, (windowWidth + eWidth) / 2,
                (windowHeight + eWidth) / 2, 197, 325, false, mPaint);
    }

    /**
     * 绘制向上C
     *
     * @param canvas
     */
    private void drawTopC(Canvas canvas) {
        // The arc ends at 252, so the gap spans 252 to 287 and is centred near 270, which is
        // straight up.
        canvas.drawArc((windowWidth - eWidth) / 2, (windowHeight - eWidth) / 2, (windowWidth + eWidth) / 2,
                (windowHeight + eWidth) / 2, 287, 325, false, mPaint);
    }

    /**
     * 绘制向右C
     *
     * @param canvas
     */
    private void drawRightC(Canvas canvas) {
        // The gap spans 343 to 18 degrees and is centred near 0, so it opens to the right.
        canvas.drawArc((windowWidth - eWidth) / 2, (windowHeight - eWidth) / 2, (windowWidth + eWidth) / 2,
                (windowHeight + eWidth) / 2, 18, 325, false, mPaint);
    }

    /**
     * 绘制向下C
     *
     * @param canvas
     */
    private void drawBottomC(Canvas canvas) {
        // The gap spans 72 to 107 degrees and is centred near 90, so it opens downward.
        canvas.drawArc((windowWidth - eWidth) / 2, (windowHeight - eWidth) / 2, (windowWidth + eWidth) / 2,
                (windowHeight + eWidth) / 2, 107, 325, false, mPaint);
    }

    /**
     * eWidth is five stroke widths and each stroke is centred in its band; with eWidth 100 and
     * paintWidth 20 the bars lie at topY plus 10, 50 and 90 and the spine at eX plus 90, so the
     * opening faces left.
     */
    private void drawLeftE(Canvas canvas, float eX) {
        canvas.drawLine(eX + paintWidth * 4 + paintWidth / 2, topY, eX + paintWidth * 4 + paintWidth / 2,
                topY + eWidth - paintWidth / 2, mPaint);
        canvas.drawLine(eX, topY + paintWidth / 2, eX + eWidth, topY + paintWidth / 2, mPaint);
        canvas.drawLine(eX, topY + paintWidth * 2 + paintWidth / 2, eX + eWidth, topY + paintWidth * 2 + paintWidth
                / 2, mPaint);
        canvas.drawLine(eX, topY + paintWidth * 4 + paintWidth / 2, eX + eWidth, topY + paintWidth * 4 + paintWidth
                / 2, mPaint);
    }

    /**
     * The spine runs along the bottom band, so the arms point up.
     */
    private void drawTopE(Canvas canvas, float eX) {
        float x = eX + paintWidth / 2;
        canvas.drawLine(x, topY, x, topY + eWidth, mPaint);
        canvas.drawLine(x + paintWidth * 2, topY, x + paintWidth * 2, topY + eWidth, mPaint);
        canvas.drawLine(x + paintWidth * 4, topY, x + paintWidth * 4, topY + eWidth, mPaint);
        canvas.drawLine(x, topY + paintWidth * 4 + paintWidth / 2, x + eWidth - paintWidth / 2, topY + paintWidth * 4 +
                paintWidth / 2, mPaint);
    }

    private void drawRightE(Canvas canvas, float eX) {
        float x = eX + paintWidth / 2;
        // Shifts the shared topY by half a stroke; onDraw recomputes topY before each draw, so the
        // shift does not build up across frames.
        topY = topY + paintWidth / 2;
        canvas.drawLine(x, topY - paintWidth / 2, x, topY + eWidth - paintWidth / 2, mPaint);
        canvas.drawLine(x - paintWidth / 2, topY, x + eWidth - paintWidth / 2, topY, mPaint);
        canvas.drawLine(x - paintWidth / 2, topY + paintWidth * 2, x + eWidth - paintWidth / 2, topY + paintWidth * 2,
                mPaint);
        canvas.drawLine(x - paintWidth / 2, topY + paintWidth * 4, x + eWidth - paintWidth / 2, topY + paintWidth * 4,
                mPaint);
    }

    /**
     * Same bars as drawTopE, but the spine sits in the top band, so the arms point down.
     */
    private void drawBottomE(Canvas canvas, float eX) {
        float x = eX + paintWidth / 2;
        canvas.drawLine(x, topY, x, topY + eWidth, mPaint);
        canvas.drawLine(x + paintWidth * 2, topY, x + paintWidth * 2, topY + eWidth, mPaint);
        canvas.drawLine(x + paintWidth * 4, topY, x + paintWidth * 4, topY + eWidth, mPaint);
        canvas.drawLine(x - paintWidth / 2, topY + paintWidth / 2, x + eWidth - paintWidth / 2, topY + paintWidth / 2,
                mPaint);
    }

    /**
     * 初始化
     */
    @Override
    public void onGlobalLayout() {
        // The size is read only once, from the first layout pass, and mOnce also gates onDraw.
        if (!mOnce) {
            windowWidth = getWidth();
            windowHeight = getHeight();
            setVisibility(View.VISIBLE);
            mOnce = true;
        }
    }

    private float downX, downY;

    /**
     * 滑动判断
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Example: a touch down at (100, 100) and up at (400, 150) gives moveX 300; that
                // exceeds the slop, and getOrientation returns RIGHT_DIRECTION.
                float moveX = currentX - downX;
                float moveY = currentY - downY;
                //点击误差
                if (Math.abs(moveX) > mTouchSlop || Math.abs(moveY) > mTouchSlop) {
                    //滑动方向
                    int swipeDirection = getOrientation(moveX, moveY);
                    if (swipeDirection == currentDirection) {
                        yesSlide();
                    } else {
                        // A wrong swipe always passes 0 to noSlide, whatever way the finger moved.
                        noSlide(0);
                    }
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps ACTION_UP coming after the ACTION_DOWN that set downX and
        // downY.
        return true;
    }

    /**
     * 根据起点和终点坐标值获得滑动方向
     *
     * @param dx x轴滑动的值
     * @param dy y轴滑动的值
     * @return
     */
    private int getOrientation(float dx, float dy) {
        // The larger displacement picks the axis; a tie such as dx 250 and dy -250 falls to the
        // vertical branch and gives TOP_DIRECTION.
        if (Math.abs(dx) > Math.abs(dy)) {
            // X轴移动
            return dx > 0 ? RIGHT_DIRECTION : LEFT_DIRECTION;
        } else {
            // Y轴移动
            return dy > 0 ? BOTTOM_DIRECTION : TOP_DIRECTION;
        }
    }

    /**
     * 根据dir的值去判断是否正确
     *
     * @param dir
     */
    public void zxClick(int dir) {
        // Unlike a swipe, a wrong tap passes the chosen direction on to the listener's error and
        // completeCollection callbacks.
        if (dir == currentDirection) {
            yesSlide();
        } else {
            noSlide(dir);
        }
    }

    /**
     * 正确时执行的方法
     */
    private void yesSlide() {
        // Each hit is counted twice: once in the run total under key -1 and once for the current
        // level.
        getRightError(-1, 1, 0);
        getRightError(visionLevel, 1, 0);
        //当前等级等于最高等级
        if (visionLevel == CommonConstants.E_PHYSICS_WIDTHS.length - 1) {
            if (mOnChangeInfoListener != null) {
                rightErrorNumberMap.clear();
                //通知主界面正确的动画
                mOnChangeInfoListener.right();
                //回调通知主界面测量结果
                mOnChangeInfoListener.completeCollection(0, visionLevel, 1);
                invalidateWithAnimation();
            }
        } else {
            if (mOnChangeInfoListener != null) {
                mOnChangeInfoListener.right();
            }
            nextLevel();
        }
    }

    /**
     * 错误时执行的方法
     */
    public void noSlide(int dir) {
        // The run's error total grows only after at least one hit since the last clear, so misses
        // before the first hit never reach the two-error end.
        if (getRightError(-1, 0, 0).getRight() >= 1) {
            getRightError(-1, 0, 1);
        }
        getRightError(visionLevel, 0, 1);
        //当前等级等于最低等级
        if (visionLevel == minLevel) {
            if (mOnChangeInfoListener != null) {
                rightErrorNumberMap.clear();
                //通知主界面的错误的动画
                mOnChangeInfoListener.error(dir);
                //回调通知主界面测量结果
                mOnChangeInfoListener.completeCollection(dir, visionLevel, 1);
                invalidateWithAnimation();
            }
        } else {
            if (mOnChangeInfoListener != null) {
                mOnChangeInfoListener.error(dir);
            }
            // Two such errors end the test. The result is visionLevel - 1 because prevLevel below
            // then steps down to that level.
            if (getRightError(-1, 0, 0).getError() == 2) {
                rightErrorNumberMap.clear();
                //回调通知主界面测量结果
                if (mOnChangeInfoListener != null) {
                    mOnChangeInfoListener.completeCollection(dir, visionLevel - 1, 2);
                }
            }
            // Runs after either outcome above; after the two-error end the map has been cleared,
            // so counting starts fresh at the lower level.
            prevLevel();
        }
    }

    /**
     * 对/错数的计算
     *
     * @param level 等级
     * @param right 对 级数加一
     * @param error 错 级数加一
     */
    private RightErrorNumber getRightError(int level, int right, int error) {
        // Get-or-create by level, with -1 as the run total; the map keeps the returned object, so
        // two calls getRightError(3, 1, 0) leave level 3 at right 2.
        RightErrorNumber rightErrorNumber = rightErrorNumberMap.get(level);
        //map容器中存在
        if (rightErrorNumber != null) {
            rightErrorNumber.setRight(rightErrorNumber.getRight() + right);
            rightErrorNumber.setError(rightErrorNumber.getError() + error);
        } else {
            rightErrorNumber = new RightErrorNumber();
            rightErrorNumber.setRight(right);
            rightErrorNumber.setError(error);
            rightErrorNumberMap.put(level, rightErrorNumber);
        }
        return rightErrorNumber;
    }

    //touch误差
    private int mTouchSlop;
    /**
     * Horizontal pixels per inch, used by initEWidth to turn a physical width into pixels.
     */
    private float xdpi;

    /**
     * 下一级别
     */
    public void nextLevel() {
        // At the highest index this does nothing: no redraw and no changeLevel callback.
        if (visionLevel < CommonConstants.E_PHYSICS_WIDTHS.length - 1) {
            ++visionLevel;
            initEWidth();
            invalidateWithAnimation();
        }
    }

    /**
     * 上一级别
     */
    public void prevLevel() {
        // minLevel is never reassigned in this class, so the floor is level 0.
        if (visionLevel > minLevel) {
            --visionLevel;
            initEWidth();
            invalidateWithAnimation();
        }
    }

    /**
     * 清除对/错数并重绘
     */
    public void invalidateView() {
        // Also clears the run total under -1, so a new run starts from zero.
        rightErrorNumberMap.clear();
        invalidateWithAnimation();
    }

    /**
     * 根据屏幕密度获取E的宽度
     */
    private void initEWidth() {
        //计算E的宽度
        eWidth = CommonConstants.E_PHYSICS_WIDTHS[visionLevel] * eSize * CommonConstants.MM_TO_INCH * xdpi;
        // eWidth multiplies the level's table entry by eSize, MM_TO_INCH and xdpi to get pixels;
        // strokes are 0.2 of it, so 100 pixels gives 20-pixel strokes, the ratio the drawE methods
        // rely on.
        paintWidth = eWidth * PRO_PAINT;
        mPaint.setStrokeWidth(paintWidth);
        // Fires on every resize, so setLevel and seteSize report the level too.
        if (mOnChangeInfoListener != null) {
            mOnChangeInfoListener.changeLevel(visionLevel);
        }
    }

    /**
     * 具体要设置成多少等级
     *
     * @param level
     */
    public void setLevel(int level) {
        // level must be a valid index into E_PHYSICS_WIDTHS, or initEWidth throws
        // ArrayIndexOutOfBoundsException.
        visionLevel = level;
        // This flag unlocks onDraw; no redraw is requested here, so the new size shows on the next
        // draw.
        paramsInit = true;
        initEWidth();
    }

    /**
     * 测量时E的放大比例
     *
     * @param eSize
     */
    public void seteSize(float eSize) {
        this.eSize = eSize;
        initEWidth();
    }

    /**
     * 标志入参ce，设置样式
     *
     * @param ce 1 for E
     */
    public void setCeTag(int ce) {
        this.ceTag = ce;
        // Canvas ignores the paint style for lines, so this matters only for the arc, which must
        // be stroked rather than filled.
        if (ce == 1) {
            //填充
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * 同步，获得一个view树的观察者
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener lets onGlobalLayout read the laid-out size; onDetachedFromWindow removes
        // it.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    //移除同步
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Before API 16 only the older removeGlobalOnLayoutListener name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void invalidateWithAnimation() {
        // Every call redraws; while a slide is running, it is not started again for the full
        // 500 ms.
        invalidate();
        if (!isAnimating) {
            isAnimating = true;
            // Slides in from one view width to the right; fillAfter keeps the end position.
            TranslateAnimation translateAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the flag lets the next level change start a new slide.
                    isAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(translateAnimation);
        }
    }
}
