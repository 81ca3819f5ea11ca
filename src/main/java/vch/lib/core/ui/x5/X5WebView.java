/*
 * An X5 WebView that applies the same settings in both constructors. JavaScript and DOM storage
 * are turned on, and pages are laid out on a wide viewport and then zoomed out to fit the screen
 * width.
 */
package vch.lib.core.ui.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 内核 WebView，带常用的默认设置（JS、DOM 存储、自适应屏幕）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
