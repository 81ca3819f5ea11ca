/*
 * A square view that draws a background ring and a progress arc that starts at the top and sweeps
 * clockwise. Two centered text lines sit inside it: a small title and the percentage below it.
 * Colors and ring width come from XML attributes when given, and from defaults otherwise.
 * setmProgress stores the title, progress and maximum and then requests a redraw. onDraw reads
 * those values together with the size fixed in onMeasure.
 */
package com.zalvalio.eyes.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.zalvalio.eyes.R;

import java.text.DecimalFormat;

@SuppressLint("DrawAllocation")
public class CircleProgressBar extends View {
  private Paint mBackgroundPaint; //背景圆环的画笔
  private Paint mProgressPaint; //进度圆环的画笔
  private Paint textPaint;//文字画笔
  private float ringWidth;//设置圆环的宽
  private String title = "";
  private int mMaxProgress = 100; //最大进度
  private int mProgress = 0;//当前进度
  private int mViewSize;

  public CircleProgressBar(Context context) {
    this(context, null);
  }

  public CircleProgressBar(Context context, AttributeSet set) {
    super(context,set);
    //默认颜色
    int defBack = context.getResources().getColor(R.color.color_C0C0C0);
    int defProgress = context.getResources().getColor(R.color.color_37cbcb);
    ringWidth = AdaptScreenUtils.pt2Px(10);

    //获取自定义属性
    if (set != null) {//判断是否有自定义属性，没有则使用默认的属性
      // Attributes are read by position 0, 1 and 2 of the CircleProgressBar styleable (background
      // color, progress color, ring width), so their order in that declaration matters.
      TypedArray arr = context.obtainStyledAttributes(set, R.styleable.CircleProgressBar, 0, 0);
      defBack = arr.getColor(0, context.getResources().getColor(R.color.color_C0C0C0));
      defProgress = arr.getColor(1, context.getResources().getColor(R.color.color_37cbcb));
      ringWidth = arr.getDimension(2, AdaptScreenUtils.pt2Px(10));
      arr.recycle();  //回收
    }

    //准备画背景圆环的画笔
    mBackgroundPaint = new Paint();
    mBackgroundPaint.setAntiAlias(true);  //设置抗锯齿
    mBackgroundPaint.setColor(defBack);
    mBackgroundPaint.setStyle(Paint.Style.STROKE);  //设置类型 STROKE空心
    mBackgroundPaint.setStrokeWidth(ringWidth);//设置圆环的宽度

    //准备画进度圆环的画笔
    mProgressPaint = new Paint();
    mProgressPaint.setAntiAlias(true);  //设置抗锯齿
    mProgressPaint.setColor(defProgress);
    mProgressPaint.setStyle(Paint.Style.STROKE);  //设置类型 STROKE空心
    mProgressPaint.setStrokeWidth(ringWidth);//设置圆环的宽度
    mProgressPaint.setStrokeCap(Paint.Cap.ROUND);//设置个笔头为圆角

    //设置中间文字的画笔
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    //计算最终的控件大小，取最大的值
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Uses the larger offered size for both sides, so 200×150 measures as 200×200.
    mViewSize = width > height ? width : height;
    //设置最终控件大小
    setMeasuredDimension(mViewSize, mViewSize);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    //绘制背景圆环
    float radius = mViewSize / 2 - ringWidth / 2;
    canvas.drawCircle(mViewSize / 2, mViewSize / 2, radius, mBackgroundPaint);

    //绘制进度圆环
    float sweepAngle = 0;
    if (mMaxProgress > 0) {
      // Integer arithmetic truncates before the cast: progress 1 of 7 gives 360 / 7 = 51 degrees,
      // not 51.43. A maximum of zero or less leaves the arc empty.
      sweepAngle = (float) (mProgress * 360 / mMaxProgress);
    }

    RectF rectF = new RectF(ringWidth / 2, ringWidth / 2, mViewSize - ringWidth / 2, mViewSize - ringWidth / 2);
    canvas.drawArc(rectF, -90, sweepAngle, false, mProgressPaint);

    // 绘制文字
    canvas.translate(getWidth() / 2, getHeight() / 2);

    textPaint.setTextSize(AdaptScreenUtils.pt2Px(10));
    textPaint.setColor(getContext().getResources().getColor(R.color.color_999999));

    float textWidth = textPaint.measureText(title);
    // ascent() is negative, so the title's baseline sits above the center.
    canvas.drawText(title, -textWidth / 2, textPaint.ascent(), textPaint);

    textPaint.setTextSize(AdaptScreenUtils.pt2Px(14));
    textPaint.setColor(getContext().getResources().getColor(R.color.color_000));

    String percentText = percent(mProgress, mMaxProgress);
    textWidth = textPaint.measureText(percentText);
    // The percentage baseline sits below the center by the descent plus 5 pt.
    canvas.drawText(percentText, -textWidth / 2, textPaint.descent() + AdaptScreenUtils.pt2Px(5), textPaint);

  }

  public void setmProgress(String title, int progress, int max) {
    this.title = title;
    this.mProgress = progress;
    this.mMaxProgress = max;
    invalidate();//重新绘制view
  }

  /**
   * Returns "-" when max is 0. Otherwise it gives a two-decimal percentage in the default locale's
   * format, for example 1 of 3 gives "33.33%".
   */
  public String percent(int progress, int max) {
    if (max == 0) {
      return "-";
    }

    DecimalFormat df = new DecimalFormat();
    df.setMaximumFractionDigits(2);
    df.setMinimumFractionDigits(2);
    return df.format(progress * 100d / max) + "%";
  }
}
