/*
 * A no-argument callback for when a popup closes, so the listener cannot tell which popup it was.
 */
package vch.lib.core.util.utils;

/**
 * 弹窗关闭回调
 */
public interface OnPopDismissListener {

    void dismiss();
}
