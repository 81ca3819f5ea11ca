package com.zalvalio.eyes.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * 拖动触摸辅助：为 View 绑定常用的拖动行为（触摸滑动 + 点击分离）。
 * 拖动期间请求父容器不拦截触摸事件。
 */
public final class FloatingViewDragHelper {

    private FloatingViewDragHelper() {
    }

    /**
     * 为 [target] 绑定默认的垂直拖动行为（覆盖其 onTouch 监听器）。
     * 拖动时清除 translationX，并把 translationY 限制在父容器范围内；未拖动就抬起则视为点击。
     */
    public static void bindVerticalDrag(final View target) {
        if (target == null) return;
        final int touchSlop = ViewConfiguration.get(target.getContext()).getScaledTouchSlop();
        // downRaw holds the raw X at index 0 and the raw Y at index 1 from ACTION_DOWN. Arrays
        // let the lambda update state it captured.
        final float[] downRaw = new float[2];
        final float[] startY = new float[1];
        final boolean[] isDragging = new boolean[]{false};

        target.setClickable(true);
        target.setOnTouchListener((v, event) -> {
            ViewParent parent = v.getParent();
            // Without a View parent there are no bounds to clamp against, so the event is not
            // consumed.
            if (!(parent instanceof View)) return false;
            View parentView = (View) parent;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRaw[0] = event.getRawX();
                    downRaw[1] = event.getRawY();
                    startY[0] = v.getTranslationY();
                    isDragging[0] = false;
                    v.setTranslationX(0f);
                    // Keeps scrolling parents from taking over the gesture. It is released again
                    // on UP or CANCEL.
                    parent.requestDisallowInterceptTouchEvent(true);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRaw[0];
                    float dy = event.getRawY() - downRaw[1];
                    // Dragging starts once either axis passes the touch slop, and stays on until
                    // the next DOWN.
                    if (!isDragging[0] && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                        isDragging[0] = true;
                    }
                    if (isDragging[0]) {
                        float newY = startY[0] + dy;
                        // Clamps the view inside the parent. For example, with top 100, height 50
                        // and parent height 600, the allowed range is -100 to 450.
                        float minY = -v.getTop();
                        float maxY = parentView.getHeight() - (v.getTop() + v.getHeight());
                        newY = Math.max(minY, Math.min(newY, maxY));
                        v.setTranslationX(0f);
                        v.setTranslationY(newY);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    if (!isDragging[0] && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // A touch lifted without a drag counts as a tap; a cancelled one does not.
                        // The click is posted so it runs after this event has been handled.
                        v.post(v::performClick);
                    }
                    return true;

                default:
                    return false;
            }
        });
    }

    /**
     * 清除 [target] 的拖动偏移（translationX/Y=0）。
     */
    public static void resetDragOffset(View target) {
        if (target == null) return;
        target.setTranslationX(0f);
        target.setTranslationY(0f);
    }
}
