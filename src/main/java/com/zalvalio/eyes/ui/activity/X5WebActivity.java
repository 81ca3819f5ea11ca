/*
 * Hosts a Tencent X5 web view that loads the URL passed as the url parameter, with caching turned
 * off. Links with http or https stay in the page. Any other scheme is sent to an outside app
 * through an ACTION_VIEW intent, and when that launch succeeds the activity closes.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import vch.lib.core.ui.x5.X5WebView;
import vch.lib.core.util.appUtils.AppToast;

public class X5WebActivity extends BaseActivity {
    private X5WebView x5WebView;

    @Override
    public Object setLayout() {
        return R.layout.activity_x5;
    }

    /**
     * Assumes the inherited back view is an ImageView; the cast throws otherwise. LOAD_NO_CACHE
     * makes each load skip the cache and go to the network.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        x5WebView = rootView.findViewById(R.id.x5View);

        //设置缓存模式
        x5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        /**
         * 监听拦截
         */
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String scheme = Uri.parse(url).getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                // For the weixin scheme, looking up the com.tencent.mm package throws when it is
                // not installed. In that case a toast is shown, and returning false lets the web
                // view handle the link itself.
                if ("weixin".equals(scheme)) {
                    try {
                        getPackageManager().getApplicationInfo("com.tencent.mm", 0);
                    } catch (Exception e) {
                        AppToast.show("未安装微信，无法使用");
                        return false;
                    }
                }
                // 非 http(s) 链接交给外部应用打开
                x5WebView.setVisibility(View.GONE);
                // The web view is already hidden when the intent fires. NEW_TASK starts the
                // handling app in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app takes this scheme: the page stays, and the link is not loaded.
                    x5WebView.setVisibility(View.VISIBLE);
                    return true;
                }
                // After a successful launch the activity finishes, so coming back from the other
                // app skips this page.
                finish();
                return false;
            }
        });

        // The url parameter must be a String; the cast fails on any other type.
        x5WebView.loadUrl((String) getParam("url"));
    }
}
