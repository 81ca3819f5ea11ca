/*
 * Runs a tumbling-E vision test. Once layout has given the view its size and setParams has
 * supplied the E size and level, each draw fits as many E's as the width allows and gives each a
 * random direction. It marks one E as the answer and, on multi-E levels, draws a finger under it.
 * A swipe past a fixed threshold is turned into a direction and checked against the marked E.
 * Right and wrong counts kept per level then decide whether the level goes up, goes down, repeats
 * or ends. Level changes rebuild the E size from a physical width and the screen's xdpi, and
 * results reach the host only through OnChangeInfoListener.
 */
package com.zalvalio.eyes.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.commons.CommonConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import vch.lib.core.util.storage.AppPreference;

/**
 * Registers itself both as its own touch listener and as a global layout listener, so the view can
 * capture its own size and answer its own swipes.
 */
public class EViewBackup extends View implements ViewTreeObserver.OnGlobalLayoutListener, View.OnTouchListener {
    private OnChangeInfoListener mOnChangeInfoListener;
    public static final int LEFT_DIRECTION = 0;//左
    public static final int TOP_DIRECTION = 1;//上
    public static final int RIGHT_DIRECTION = 2;//右
    public static final int BOTTOM_DIRECTION = 3;//下


    /**
     * Direction of the E the finger points at; every draw overwrites it from the random list, and
     * onTouch compares each swipe against it.
     */
    private int currentDirection = LEFT_DIRECTION;//当前方向，默认向左
    private int visionLevel = 0;//当前视力等级

    /**
     * A stroke is a fifth of the E size, so three bars and two gaps fill the square exactly.
     */
    private static float PRO_PAINT = 0.2f;
    private float eWidth = 0;//e宽
    private float paintWidth = 0;//画笔粗细
    private float initFingerHeight = 0;//手指初始高度
    private float halfPaintWidth = 0;//画笔一半

    private boolean paramsInit = false;//参数是否被初始化

    private float topY = 0;//e顶部Y轴值
    /**
     * Written by drawE during a draw pass and read by drawFinger in the same pass, so the E's must
     * be drawn before the finger.
     */
    private float rightX = 0;//正确e的左侧X轴值

    private Context mContext;
    private Paint mPaint;
    private Bitmap fingerBitmap;
    private int windowWidth;//控件宽度
    private int windowHeight;//控件高度

    private float xdpi;
    private List<Integer> currentEDirectionList = new ArrayList<>();
    private int currentECount = 1;
    private int currentRightEIndex = 0;

    private float downX, downY;
    private int mTouchSlop;

    public EViewBackup(Context context) {
        this(context, null);
    }

    public EViewBackup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EViewBackup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(10);

        fingerBitmap = getBitmap(mContext, R.mipmap.icon_finger);
        // Threshold in raw pixels, not scaled by density; swipes shorter than this on both axes
        // are ignored.
        mTouchSlop = 200;

        xdpi = getResources().getDisplayMetrics().xdpi;
        setOnTouchListener(this);
        // Lowest level that a wrong answer can step down to.
        minLevel = AppPreference.getInt(CommonConstants.MIN_VISION_LEVEL);
    }

    private boolean mOnce;
    private int minLevel = -1;//最低视力等级
    /**
     * Never cleared, so counts keep adding up when a level is visited again.
     */
    private Map<Integer, RightErrorNumber> rightErrorNumberMap = new HashMap<>();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setParams has run and onGlobalLayout has captured the width and
        // height.
        if (paramsInit) {
            if (mOnce) {
                if (isSingleE()) {//只画一个e
                    // One E alone is centred vertically; otherwise the E, the gap and the finger
                    // are centred as one block.
                    topY = (windowHeight - eWidth) / 2;
                } else {//画e和手指
                    topY = (windowHeight - (eWidth + CommonConstants.FINGER_D_SPACE + initFingerHeight)) / 2 + 70;
                }
                // Runs on every draw, so each invalidate() shows a fresh random question rather
                // than redrawing the old one.
                produceE();//生成e方向
                for (int i = 0; i < currentEDirectionList.size(); i++) {
                    drawE(canvas, i, currentEDirectionList.get(i));//绘制e
                }
                drawFinger(canvas);//绘制手指

                // Adding 0 and 0 only reads the counts, but the first read on a level creates a
                // zeroed entry, so the host sees 0/0 for a new level.
                RightErrorNumber rightError = getRightError(visionLevel, 0, 0);
                int right = rightError.getRight();
                int error = rightError.getError();
                if (mOnChangeInfoListener != null) {
                    mOnChangeInfoListener.rightErrorNum(right, error);
                }
            }
        }
    }

    /**
     * 生成e方向
     */
    private void produceE() {
        //寻找每级e个数
        currentECount = CommonConstants.MAX_E_COUNT;
        for (int i = 1; i <= CommonConstants.MAX_E_COUNT; i++) {
            // Finds the first count that overflows the width. Example: width 1000, eWidth 200,
            // spacing 50: four E's need 950, five need 1200, so four are shown.
            if (i * eWidth + (i - 1) * CommonConstants.E_D_SPACE > windowWidth) {
                currentECount = i - 1;
                break;
            }
        }

        //根据视力级别调整e个数
        if (isSingleE()) {//只画e
            currentECount = 1;
        }

        currentEDirectionList.clear();
        for (int i = 0; i < currentECount; i++) {
            // Each E is drawn independently, so repeated directions are allowed; the values 0 to 3
            // match the direction constants.
            currentEDirectionList.add(new Random().nextInt(4));
        }

        //生成正确e方向
        currentRightEIndex = new Random().nextInt(currentECount);
        currentDirection = currentEDirectionList.get(currentRightEIndex);
    }

    private boolean isSingleE() {
        // Levels 0, 1 and 2 show a single E and no finger.
        return visionLevel == 0 || visionLevel == 1 || visionLevel == 2;
    }

    /**
     * 绘制E
     *
     * @param canvas
     * @param index
     */
    private void drawE(Canvas canvas, int index, int direction) {
        // Centres the whole row and then steps by E width plus spacing. Example: width 1000, four
        // E's of 200, spacing 50: row 950, start 25, index 2 at 25 + 250 × 2 = 525.
        float eX = (windowWidth - (currentECount * eWidth + CommonConstants.E_D_SPACE * (currentECount - 1))) / 2 + (eWidth + CommonConstants.E_D_SPACE) * index;
        if (index == currentRightEIndex) {
            rightX = eX;
        }
        switch (direction) {
            case LEFT_DIRECTION:
                drawLeftE(canvas, eX);
                break;
            case TOP_DIRECTION:
                drawTopE(canvas, eX);
                break;
            case RIGHT_DIRECTION:
                drawRightE(canvas, eX);
                break;
            case BOTTOM_DIRECTION:
                drawBottomE(canvas, eX);
                break;
        }
    }

    /**
     * 画向左e
     *
     * @param canvas
     * @param eX
     */
    private void drawLeftE(Canvas canvas, float eX) {
        // Lines are centred on their coordinate, so a bar is offset by half a stroke to sit inside
        // the square. Example: eWidth 100 gives stroke 20, and bars centred at 10, 50 and 90.
        canvas.drawLine(eX + halfPaintWidth + paintWidth * 4, topY,
                eX + halfPaintWidth + paintWidth * 4, topY + eWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth,
                eX + eWidth, topY + halfPaintWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth + paintWidth * 2,
                eX + eWidth, topY + halfPaintWidth + paintWidth * 2, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth + paintWidth * 4,
                eX + eWidth, topY + halfPaintWidth + paintWidth * 4, mPaint);
    }

    /**
     * 画向上e
     *
     * @param canvas
     * @param eX
     */
    private void drawTopE(Canvas canvas, float eX) {
        // Three vertical bars with a horizontal bar across the bottom leave the opening at the
        // top.
        canvas.drawLine(eX + halfPaintWidth, topY,
                eX + halfPaintWidth, topY + eWidth, mPaint);

        canvas.drawLine(eX + halfPaintWidth + paintWidth * 2, topY,
                eX + halfPaintWidth + paintWidth * 2, topY + eWidth, mPaint);

        canvas.drawLine(eX + halfPaintWidth + paintWidth * 4, topY,
                eX + halfPaintWidth + paintWidth * 4, topY + eWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth + paintWidth * 4,
                eX + eWidth, topY + halfPaintWidth + paintWidth * 4, mPaint);
    }

    /**
     * 画向右e
     *
     * @param canvas
     * @param eX
     */
    private void drawRightE(Canvas canvas, float eX) {
        // Same as the left-facing E, but the spine sits on the left, so the opening faces right.
        canvas.drawLine(eX + halfPaintWidth, topY,
                eX + halfPaintWidth, topY + eWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth,
                eX + eWidth, topY + halfPaintWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth + paintWidth * 2,
                eX + eWidth, topY + halfPaintWidth + paintWidth * 2, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth + paintWidth * 4,
                eX + eWidth, topY + halfPaintWidth + paintWidth * 4, mPaint);
    }

    /**
     * 画向下e
     *
     * @param canvas
     * @param eX
     */
    private void drawBottomE(Canvas canvas, float eX) {
        // The closing bar is at the top, so the three vertical bars open downward.
        canvas.drawLine(eX + halfPaintWidth, topY,
                eX + halfPaintWidth, topY + eWidth, mPaint);

        canvas.drawLine(eX + halfPaintWidth + paintWidth * 2, topY,
                eX + halfPaintWidth + paintWidth * 2, topY + eWidth, mPaint);

        canvas.drawLine(eX + halfPaintWidth + paintWidth * 4, topY,
                eX + halfPaintWidth + paintWidth * 4, topY + eWidth, mPaint);

        canvas.drawLine(eX, topY + halfPaintWidth,
                eX + eWidth, topY + halfPaintWidth, mPaint);
    }

    /**
     * 在正确e的正下方绘制手指
     *
     * @param canvas
     */
    private void drawFinger(Canvas canvas) {
        if (isSingleE()) return;

        // The finger is drawn at a 5:6 width-to-height ratio of the given height.
        float fingerWidth = initFingerHeight * 5 / 6;
        float fingerHeight = initFingerHeight;

        // Centres the unscaled bitmap width under the marked E; the last translate corrects this
        // for the scaled width.
        float fingerLeft = rightX + eWidth / 2 - fingerBitmap.getWidth() / 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(fingerLeft, topY + eWidth + CommonConstants.FINGER_D_SPACE);

        float scaleX = fingerWidth / fingerBitmap.getWidth();
        float scaleY = fingerHeight / fingerBitmap.getHeight();

        // preScale runs before the earlier translate, so the bitmap is scaled at the origin and
        // then moved into place.
        matrix.preScale(scaleX, scaleY);
        // Shifts by half the width lost to scaling. Example: bitmap 60 wide, scaleX 0.5: drawn 30
        // wide, shifted 15 right, so its centre lands on the E's centre.
        matrix.postTranslate(fingerBitmap.getWidth() / 2 - fingerBitmap.getWidth() * scaleX / 2, 0);

        canvas.drawBitmap(fingerBitmap, matrix, mPaint);
    }

    @Override
    public void onGlobalLayout() {
        //设置一次
        if (!mOnce) {
            //获取高和宽
            windowWidth = getWidth();
            windowHeight = getHeight();
            //显示
            setVisibility(View.VISIBLE);
            mOnce = true;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_UP:
                float moveX = x - downX;
                float moveY = y - downY;
                // Either axis passing the threshold counts as a swipe; smaller movements leave the
                // question unchanged.
                if (Math.abs(moveX) > mTouchSlop || Math.abs(moveY) > mTouchSlop) {//滑动距离大于一定数值才确认
                    int orientation = getOrientation(moveX, moveY);
                    if (orientation == currentDirection) {//滑对了
                        yesSlide();
                    } else {
                        noSlide();
                    }
                }
                break;
        }

        // Returning true also consumes ACTION_DOWN, which is what lets this listener receive the
        // matching ACTION_UP.
        return true;
    }

    /**
     * 判断滑动方向
     *
     * @param dx
     * @param dy
     * @return 0左， 1上， 2右， 3下
     */
    private int getOrientation(float dx, float dy) {
        // Equal movement on both axes counts as vertical.
        if (Math.abs(dx) > Math.abs(dy)) {
            //X轴移动 正数是右
            return dx > 0 ? RIGHT_DIRECTION : LEFT_DIRECTION;
        } else {
            //Y轴移动 正数是下
            return dy > 0 ? BOTTOM_DIRECTION : TOP_DIRECTION;
        }
    }

    /**
     * 滑对了
     */
    private void yesSlide() {
        //记录该级别答对次数
        RightErrorNumber rightError = getRightError(visionLevel, 1, 0);
        int right = rightError.getRight();
        int error = rightError.getError();
        // On the last level only four right answers end the test; anything fewer redraws that
        // level.
        if (visionLevel == CommonConstants.E_PHYSICS_WIDTHS.length - 1) {//最后一级
            if (right < 4) {//对的个数少于4个，再来一轮
                invalidate();
            } else {
                mOnChangeInfoListener.completeCollection(visionLevel);//完成
            }
        } else {
            // On other levels four right answers end the test, fewer than two errors move up a
            // level, and otherwise the level repeats. Example: right 1 and error 0 moves up.
            if (right == 4) {//答对4次，完成
                mOnChangeInfoListener.completeCollection(visionLevel);//完成
            } else if (error < 2) {//错误次数少于两次，进入下一级
                nextLevel();
            } else {
                invalidate();
            }
        }
    }

    /**
     * 滑错了
     */
    public void noSlide() {
        //记录该级别答错次数
        RightErrorNumber rightError = getRightError(visionLevel, 0, 1);
        int error = rightError.getError();
        //已到最低等级
        if (visionLevel == minLevel) {
            if (error < 3) {//错误个数少于三次，继续当前等级
                invalidate();
            } else {
                mOnChangeInfoListener.completeCollection(visionLevel);//完成
            }
        } else {
            prevLevel();
        }
    }

    /**
     * 获取当前级别 对错信息
     *
     * @param level
     * @param right
     * @param error
     * @return
     */
    private RightErrorNumber getRightError(int level, int right, int error) {
        RightErrorNumber rightErrorNumber;
        // Adds the given amounts and returns the running totals, so the same call both records and
        // reads.
        if (rightErrorNumberMap.containsKey(level)) {
            rightErrorNumber = rightErrorNumberMap.get(level);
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

    /**
     * 下一级
     */
    private void nextLevel() {
        // The top level is a cap: a right answer there neither advances nor redraws here.
        if (visionLevel < CommonConstants.E_PHYSICS_WIDTHS.length - 1) {
            visionLevel++;
            initEWidth();
            invalidate();
        }
    }

    /**
     * 上一级
     */
    private void prevLevel() {
        // invalidate runs even at the floor, so a new question still appears.
        if (visionLevel > minLevel) {
            visionLevel--;
            initEWidth();
        }
        invalidate();
    }

    /**
     * 初始化e信息
     */
    private void initEWidth() {
        // MM_TO_INCH is 1 / 25.4, which turns the millimetre width into inches, and xdpi turns
        // inches into pixels. Example: 5 mm at 400 dpi is about 78.7 px.
        eWidth = CommonConstants.E_PHYSICS_WIDTHS[visionLevel] * CommonConstants.MM_TO_INCH * xdpi;
        // The stroke is rebuilt from the new size, keeping every bar offset in the draw methods in
        // step.
        paintWidth = eWidth * PRO_PAINT;
        mPaint.setStrokeWidth(paintWidth);
        halfPaintWidth = paintWidth / 2;

        // Only a level change notifies the host; setParams sets the level without calling
        // changeLevel.
        if (mOnChangeInfoListener != null) {
            mOnChangeInfoListener.changeLevel(visionLevel);
        }
    }

    /**
     * 设置参数
     *
     * @param eWidth
     * @param fingerHeight
     * @param visionLevel
     */
    public void setParams(float eWidth, int fingerHeight, int visionLevel) {
        // Takes the E size in pixels directly rather than from the physical width table, which is
        // used only from the next level change on.
        this.eWidth = eWidth;
        this.initFingerHeight = fingerHeight;
        this.visionLevel = visionLevel;

        paramsInit = true;

        paintWidth = eWidth * PRO_PAINT;
        mPaint.setStrokeWidth(paintWidth);

        halfPaintWidth = paintWidth / 2;
    }

    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        // Above API 21 the drawable is rasterised at its intrinsic size, which lets vector
        // drawables be used; older versions decode the resource as a bitmap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so the listener lives only while the view
        // is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Before API 16 the removal method has the older name removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Callbacks for a level change, for the end of the test with its final level, and for the
     * counts on each draw.
     */
    public interface OnChangeInfoListener {
        void changeLevel(int level);

        void completeCollection(int level);

        void rightErrorNum(int right, int error);
    }

    public void setOnChangeInfoListener(OnChangeInfoListener listener) {
        this.mOnChangeInfoListener = listener;
    }

    /**
     * Running right and wrong counts for one level, changed in place through the map.
     */
    static class RightErrorNumber {
        int right;
        int error;

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }
    }
}
