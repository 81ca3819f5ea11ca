/*
 * Shows a full-width popup inflated from a layout resource, next to an anchor view or at a screen
 * gravity, with the activity dimmed behind it. show rebuilds the window unless this instance's
 * window is still showing; building dims via ComUtil, and dismissal clears the dim and notifies
 * the optional listener. After each show, PopViewListener gets the window and inflated view.
 */
package vch.lib.core.util.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗工具类
 */
public class CommPopView {
    private PopupWindow popwindow;
    private PopViewListener popViewListener;
    private OnPopDismissListener onPopDismissListener;
    private View popview;

    /**
     * 添加消失事件
     *
     * @param onPopDismissListener
     * @return
     */
    public CommPopView setOnPopDismissListener(OnPopDismissListener onPopDismissListener) {
        this.onPopDismissListener = onPopDismissListener;
        return this;
    }

    /**
     * 返回是否显示当前
     *
     * @return true 显示 false 消失
     */
    private boolean isShow() {
        return popwindow.isShowing();
    }

    /**
     * Passed to ComUtil, which casts it to Activity, so it must be an Activity.
     */
    Context context;

    public CommPopView(Context context) {
        this.context = context;
    }


    private void initPop(int laySource, int top, boolean isTouch) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(context);
        popview = inflater.inflate(laySource, null);


        popwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置软键盘Mode*/
        popwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // true keeps the popup non-modal: it takes no focus and ignores outside taps, which reach
        // the screen behind; false makes it focusable and closable by an outside tap.
        if (isTouch) {
            popwindow.setTouchable(true);//弹窗可接收触摸事件
            popwindow.setOutsideTouchable(false); //点击外部不消失
            popwindow.setFocusable(false);//弹窗不获取焦点
        } else {

            // Setting a background drawable is what allows outside taps to dismiss the window on
            // platform versions before API 23.
            popwindow.setBackgroundDrawable(new ColorDrawable());//设置MENU菜单透明
            popwindow.setTouchable(true);//弹窗可接收触摸事件
            popwindow.setOutsideTouchable(true); //点击外部消失
            popwindow.setFocusable(true);//弹窗获取焦点
        }

        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ComUtil.setBackgroundAlpha(context, 1f);
                if (null != onPopDismissListener) {
                    onPopDismissListener.dismiss();
                }
            }
        });
        // Dims at build time, before showAtLocation; 0.5f becomes alpha 127 from the top offset
        // down.
        ComUtil.setBackgroundAlpha(context, 0.5f, top);

    }


    /**
     * 设置接口监听
     */
    public CommPopView setPopViewListener(PopViewListener popViewListener) {
        this.popViewListener = popViewListener;
        return this;
    }

    /**
     * These overloads fill the missing arguments with top 0, isTouch false and gravity -1, which
     * places the popup at the bottom.
     */
    public void show(int layId, View view, boolean isTouch) {
        show(layId, view, 0, isTouch, -1);

    }

    public void show(int layId, View view) {
        show(layId, view, 0, false, -1);
    }

    public void show(int layId, View view, int top) {
        show(layId, view, top, false, -1);
    }

    public void show(int layId, int gravity) {
        show(layId, null, 0, false, gravity);
    }

    public void show(int layId, int gravity, boolean isTouch) {
        show(layId, null, 0, isTouch, gravity);
    }

    public void show(int layId, View view, int top, boolean isTouch, int gravity) {
        // While this instance's window is showing, it is kept rather than opening a second one.
        if (popwindow == null || !isShow()) {
            initPop(layId, top, isTouch);
        }
        // Checked again after initPop: a fresh window is not showing yet, while a kept one stays
        // where it is.
        if (!isShow()) {
            if (null != view) {
                int[] pos = PopUtil.calculatePopWindowPos(view, popview);
                // Shifts the computed x 20 pixels left, e.g. (300, 600) shows at (280, 600) from
                // the top-left.
                pos[0] = pos[0] - 20;
                popwindow.showAtLocation(view, Gravity.START | Gravity.TOP, pos[0], pos[1]);//显示
            } else {
                if (gravity < 0) {
                    popwindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
                } else {
                    popwindow.showAtLocation(popview, gravity, 0, 0);//显示
                }
            }
        }
        // Runs on every show, including when the window was already showing, so binding code can
        // repeat.
        if (null != popViewListener)
            popViewListener.popView(popwindow, popview);


    }

    public interface PopViewListener {
        void popView(PopupWindow popupWindow, View popupView);
    }
}
