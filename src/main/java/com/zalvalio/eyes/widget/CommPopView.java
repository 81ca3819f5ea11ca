/*
 * Wraps a PopupWindow that is inflated from a layout id when needed and shown either beside an
 * anchor view or at a screen gravity. Each show while no window is visible builds a fresh window
 * and dims the activity background. Dismissal restores full brightness and then notifies the
 * optional dismiss listener. After every show, the optional view listener receives the window and
 * its content view so the caller can fill them in.
 */
package com.zalvalio.eyes.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import vch.lib.core.util.utils.ComUtil;
import vch.lib.core.util.utils.OnPopDismissListener;
import vch.lib.core.util.utils.PopUtil;

/** 通用的popwindow
 */
public class CommPopView {
    Context context;
    private OnPopDismissListener onPopDismissListener;
    private PopupWindow popwindow;
    private View popview;
    private PopViewListener popViewListener;

    public CommPopView setOnPopDismissListener(OnPopDismissListener onPopDismissListener) {
        this.onPopDismissListener = onPopDismissListener;
        return this;
    }

    /**
     * popwindow is null until initPop has run.
     */
    private boolean isShow() {
        return popwindow.isShowing();
    }

    public CommPopView(Context context) {
        this.context = context;
    }

    //内部初始化对象
    private void initPop(int layoutId, int dimTop, boolean isSmallLayout) {
        // The content is inflated without a parent, so only the PopupWindow positions it.
        popview = LayoutInflater.from(context).inflate(layoutId, null);
        popwindow = new PopupWindow(popview,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Small layouts stay unfocusable and ignore outside touches. Otherwise the window gets an
        // empty background drawable and is focusable and outside-touchable, so touches outside it
        // can close it.
        if (isSmallLayout) {
            popwindow.setTouchable(true);
            popwindow.setOutsideTouchable(false);
            popwindow.setFocusable(false);
        } else {
            popwindow.setBackgroundDrawable(new ColorDrawable());
            popwindow.setTouchable(true);
            popwindow.setOutsideTouchable(true);
            popwindow.setFocusable(true);
        }

        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ComUtil.setBackgroundAlpha(context, 1.0F);

                if (onPopDismissListener != null) {
                    onPopDismissListener.dismiss();
                }
            }
        });
        // Dimming starts as soon as the window is built, with dimTop passed to the helper, and is
        // undone only in the dismiss callback above.
        ComUtil.setBackgroundAlpha(context, 0.5F, dimTop);
    }

    public CommPopView setPopViewListener(PopViewListener popViewListener) {
        this.popViewListener = popViewListener;
        return this;
    }

    public void show(int layoutId, View anchor, boolean isSmallLayout) {
        show(layoutId, anchor, 0, isSmallLayout, -1);
    }

    public void show(int layoutId, View anchor) {
        show(layoutId, anchor, 0, false, -1);
    }

    public void show(int layoutId, View anchor, int dimTop) {
        show(layoutId, anchor, dimTop, false, -1);
    }

    public void show(int layoutId, int gravity) {
        show(layoutId, null, 0, false, gravity);
    }

    public void show(int layoutId, View anchor, int dimTop, boolean isSmallLayout, int gravity) {
        // While this instance's window is showing, it is kept rather than opening a second one.
        if (popwindow == null || !isShow()) {
            initPop(layoutId, dimTop, isSmallLayout);
        }

        if (!isShow()) {
            if (anchor != null) {
                int[] pos = PopUtil.calculatePopWindowPos(anchor, popview);
                // The computed x position is shifted 20 pixels to the left.
                pos[0] -= 20;
                popwindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, pos[0], pos[1]);
            } else {
                // With no anchor, a negative gravity (the -1 passed by the other overloads) means
                // bottom.
                if (gravity < 0) {
                    popwindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
                } else {
                    popwindow.showAtLocation(popview, gravity, 0, 0);
                }

            }

        }
        // This also runs when the window was already showing, so the listener can be called
        // several times for the same window.
        if (popViewListener != null) {
            popViewListener.popView(popwindow, popview);
        }
    }

    //定义监听
    public interface PopViewListener {
        void popView(PopupWindow popwindow, View popview);
    }

}
