package vch.lib.core.ui.loader;

/**
 * 加载动画样式：常量名即 com.wang.avi.indicators 下的类名（由 LoaderCreator 反射创建）
 */
public enum LoaderStyle {
    BallClipRotatePulseIndicator
}
