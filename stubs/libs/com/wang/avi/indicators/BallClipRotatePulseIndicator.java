// Stand-in for AVLoadingIndicatorView's com.wang.avi.indicators.BallClipRotatePulseIndicator,
// the style LoaderStyle names: a pulsing ball inside two arcs that turn around it.
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.wang.avi.Indicator;

public class BallClipRotatePulseIndicator extends Indicator {

    private final RectF arcBounds = new RectF();

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float half = Math.min(b.width(), b.height()) / 2f;
        float stroke = half / 8f;
        // The ball shrinks to 30 % and grows back once per cycle.
        float scale = 1f - 0.7f * (float) Math.sin(Math.PI * fraction);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, half / 3f * scale, paint);

        float r = half - stroke;
        arcBounds.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        float angle = 360f * fraction;
        canvas.drawArc(arcBounds, 225 + angle, 90, false, paint);
        canvas.drawArc(arcBounds, 45 + angle, 90, false, paint);
    }
}
