/*
 * Hosts an H5 page in an X5 web view, loaded from the "url" param, and links it to native code
 * through AppH5JsBridge. The bridge is given runWithRecordPermission as its speech permission
 * gate. When the microphone permission is missing, the speech start waits in pendingSpeechStart
 * until afterPermissions runs it. Back presses and the toolbar back button go to the bridge's
 * handleNativeBackRequest instead of closing directly. The page can also close the activity by
 * navigating to a reserved fallback URL, and after each page load a user-sync hook is called if
 * the page defines one.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.utils.AppH5JsBridge;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import vch.lib.core.ui.x5.X5WebView;

public class AppH5WebActivity extends BaseActivity {
    /**
     * Returned by needPermissions, so the base class's permission flow and runWithRecordPermission
     * check the same single permission.
     */
    private static final String[] RECORD_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    private X5WebView x5WebView;
    private AppH5JsBridge appH5JsBridge;
    /**
     * A speech start deferred while the permission request is outstanding. It is cleared when it
     * runs, in the request callback and in onDestroy, so it runs at most once.
     */
    private Runnable pendingSpeechStart;

    @Override
    public Object setLayout() {
        return R.layout.activity_x5;
    }

    @Override
    protected String[] needPermissions() {
        return RECORD_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean isGrantedPermission) {
        // Runs whatever the value of isGrantedPermission, so MSC initialisation is retried after
        // every permission outcome.
        MyApplication.initializeMsc(this);
        if (pendingSpeechStart != null) {
            // The field is copied and cleared before run(), so a start that the runnable parks
            // again through runWithRecordPermission is not wiped out afterwards.
            Runnable startSpeech = pendingSpeechStart;
            pendingSpeechStart = null;
            startSpeech.run();
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        MyApplication.initializeMsc(this);
        ((ImageView) back).setImageResource(R.mipmap.fanhui_lanse);
        x5WebView = view.findViewById(R.id.x5View);
        WebSettings webSettings = x5WebView.getSettings();
        // No cache is used, so each load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        appH5JsBridge = new AppH5JsBridge(this, x5WebView);
        appH5JsBridge.setSpeechPermissionGate(this::runWithRecordPermission);
        appH5JsBridge.attach();
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("https://__app_h5_back_fallback__")) {
                    if (!isFinishing()) {
                        finish();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The script checks that the hook exists and swallows any exception, so pages
                // without __appH5TriggerUserSync load without errors. The null callback discards
                // the result.
                view.evaluateJavascript("(function(){try{if(window.__appH5TriggerUserSync){window.__appH5TriggerUserSync();}}catch(e){}})()", null);
            }
        });
        applyWebViewLayout(view);
        String titleText = (String) getParam("title");
        if (!TextUtils.isEmpty(titleText)) {
            setTitleStr(titleText);
        }
        // A missing or empty url finishes the activity before anything loads. The title, by
        // contrast, is optional and is applied only when it is non-empty.
        String url = (String) getParam("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        x5WebView.loadUrl(url);
    }

    /**
     * If RECORD_AUDIO is already granted, this initialises MSC and runs the runnable at once.
     * Otherwise it parks the runnable and requests the permission with a rationale saying the
     * microphone is needed for voice answers in the colour-card test. A grant reaches
     * afterPermissions, which runs the parked runnable. The callback given here drops the parked
     * start, runs onDenied if it is not null, and returns false.
     */
    private void runWithRecordPermission(Runnable runnable, Runnable onDenied) {
        if (checkPermissions(needPermissions())) {
            MyApplication.initializeMsc(this);
            runnable.run();
        } else {
            pendingSpeechStart = runnable;
            verifyStoragePermissions(
                    this,
                    "色卡检测需要麦克风权限，用于语音识别答题",
                    (requestCode, resultCode, data) -> {
                        pendingSpeechStart = null;
                        if (onDenied != null) {
                            onDenied.run();
                        }
                        return false;
                    }
            );
        }
    }

    /**
     * The work is posted to the toolbar so it runs after layout, when getBottom() holds the
     * measured edge. If the toolbar is at y 0 with height 56 px, the web view's top margin becomes
     * 56 and it fills the rest. With no toolbar, or params without margins, the layout stays as it
     * is.
     */
    private void applyWebViewLayout(View rootView) {
        View toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.post(() -> {
            ViewGroup.LayoutParams layoutParams = x5WebView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = toolbar.getBottom();
                marginLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                x5WebView.setLayoutParams(marginLayoutParams);
            }
        });
    }

    @Override
    protected void back() {
        // Replaces the base back behaviour. Without a bridge the button just finishes the
        // activity.
        if (back != null) {
            back.setOnClickListener(v -> {
                if (appH5JsBridge != null) {
                    appH5JsBridge.handleNativeBackRequest();
                } else {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key follows the same path as the toolbar button, so the page decides
        // whether to navigate back or close.
        if (appH5JsBridge != null) {
            appH5JsBridge.handleNativeBackRequest();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // The parked start is dropped before the bridge releases speech, so a late permission
        // result cannot start speech on a destroyed screen.
        pendingSpeechStart = null;
        if (appH5JsBridge != null) {
            appH5JsBridge.releaseSpeech();
        }
        super.onDestroy();
    }
}
