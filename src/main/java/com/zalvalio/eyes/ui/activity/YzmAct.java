/*
 * Shows a captcha page in a WebView and reports success through a named callback. Links on the
 * captcha page's own host and port load inside the WebView; other links go to whatever app handles
 * them. The page calls the AndroidBridge object. A success result fires the "SMS-testInterface"
 * callback with "OK" and closes the screen, while an exit call just closes it.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;

import vch.lib.core.util.callback.CallbackManager;

public class YzmAct extends BaseActivity {
    private static final String CAPTCHA_URL = "https://wx.app.example/captcha.html";

    @Override
    public Object setLayout() {
        return R.layout.activity_yzm;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initView();
    }

    private void initView(){
        WebView webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Remote WebView debugging is switched on only when the application flags mark the build
        // as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 基本设置
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The page needs JavaScript enabled to call the bridge methods.
        settings.setJavaScriptEnabled(true);     //支持js
        settings.setDomStorageEnabled(true);

        // 设置 WebViewClient 确保在 WebView 内导航
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (isCaptchaOrigin(uri)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true tells the WebView that the app has handled the URL, whether it
                // reloaded it here or sent it out. A missing handler app is ignored without
                // notice.
                return true;
            }
        });

        // 注入 JavaScript 接口
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        // 加载验证码页面
        webView.loadUrl(CAPTCHA_URL);
    }

    /**
     * Matches only https URLs whose host (compared case-insensitively) and port equal those of
     * CAPTCHA_URL; the path and query are not compared. Uri reports port -1 when none is written,
     * so an explicit ":443" does not match a URL that leaves the port out.
     */
    private static boolean isCaptchaOrigin(Uri uri) {
        Uri base = Uri.parse(CAPTCHA_URL);
        return uri != null
                && "https".equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    public class AndroidBridge {
        @JavascriptInterface
        public void onCaptchaResult(String result) {
            // The page passes a JSON string. Only a "result" value of "success" has an effect; any
            // other value leaves the screen open. Bridge methods are called on a WebView
            // background thread, not the UI thread.
            JSONObject jsonObject = JSONObject.parseObject(result);
            String status = jsonObject.getString("result");
            if("success".equals(status)){
                // A callback must already be registered under this key before the page reports
                // success.
                CallbackManager.getInstance().getCallback("SMS-testInterface").executeCallback("OK");
                finish();
            }
        }

        @JavascriptInterface
        public void onExit() {
            finish();
        }
    }
}
