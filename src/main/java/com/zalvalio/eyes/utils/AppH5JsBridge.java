/*
 * Connects a WebView page to native code. attach enables JavaScript and registers a NativeBridge
 * under the name the page calls. Each bridge method except getUserInfo posts its work to
 * mainHandler, so activity, speech state and script calls change on the main thread. A speech
 * session through MscUtil is tracked by speechActive and speechStartAt, and results go back to the
 * page as javascript: URLs through runJs. setSpeechPermissionGate is optional and takes effect for
 * sessions started after it.
 */
package com.zalvalio.eyes.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zalvalio.eyes.MyApplication;
import com.zalvalio.eyes.bean.vo.UserVo;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.utils.StringUtils;

/**
 * 应用内 H5 与 App 的 JS Bridge，供 HTML 通过 {@code window.AppH5NativeBridge.xxx()} 调用。
 * <p>
 * JS 到 Native（同步/异步方法名与 HTML 中需一致）：<br>
 * {@code getUserInfo()} — 同步，返回用户信息 JSON 字符串<br>
 * {@code closePage()} — 关闭当前 H5 页面<br>
 * {@code startSpeechRecognition()} — 开始语音听写；结果通过 JS 回调 {@code window.__appH5SpeechBridge} 推送<br>
 * {@code stopSpeechRecognition()} — 停止听写<br>
 * <p>
 * Native 到 JS：语音结果调用 {@code window.__appH5SpeechBridge.onPartial(text)} / {@code onSuccess(text)} /
 * {@code onCancel()} / {@code onError(msg)}。
 * <p>
 * <b>物理返回键：</b> {@link #handleNativeBackRequest()} 优先执行页面内
 * {@code __appH5HandleNativeBack}，其次 {@code history.back}，均不可用时跳转到 {@link #BACK_FALLBACK_URL}。
 */
public class AppH5JsBridge {

    /**
     * 返回兜底的哨兵地址：页面未处理返回且没有可回退的历史记录时，{@code location.href} 会被设为该地址。
     */
    public static final String BACK_FALLBACK_URL = "https://__app_h5_back_fallback__";

    /**
     * Example: a page that has history but no history.state.back is sent straight to the fallback
     * address. An exception thrown in the first two steps also falls through to it.
     */
    private static final String BACK_JS =
            "(function(){try{"
                    + "if(typeof window.__appH5HandleNativeBack==='function'){window.__appH5HandleNativeBack();return;}"
                    + "if(window.history.state&&window.history.state.back!=null){history.back();return;}"
                    + "}catch(e){}"
                    + "window.location.href='" + BACK_FALLBACK_URL + "';"
                    + "})()";

    /**
     * 开启听写前的录音权限检查；未设置则直接开启听写。
     */
    public interface SpeechPermissionGate {
        void runWithRecordPermission(Runnable onGranted, Runnable onDenied);
    }

    /**
     * Read by startSpeechSession when a session starts; changing it later affects only later
     * sessions.
     */
    private SpeechPermissionGate speechPermissionGate;

    /**
     * 听写开始后至少保持的时长，不足时延后停止。
     */
    private static final long MIN_HOLD_MS = 320;

    private final Activity activity;
    private final WebView webView;
    /**
     * Posts bridge calls and script runs to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Gates handleSpeechFinal. MscUtil calls handleSpeechFinal directly rather than through
     * mainHandler, so the flag is volatile.
     */
    private volatile boolean speechActive;
    /**
     * Start time of the current session. It also acts as a session token: a delayed stop compares
     * it to the value it captured.
     */
    private long speechStartAt;

    public AppH5JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setSpeechPermissionGate(@Nullable SpeechPermissionGate gate) {
        this.speechPermissionGate = gate;
    }

    /**
     * Must run before the page calls window.AppH5NativeBridge. The registered name must match the
     * one used in the HTML.
     */
    public void attach() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new NativeBridge(), "AppH5NativeBridge");
    }

    /**
     * 供物理返回键等调用：使页面内导航语义与浏览器返回键一致，必要时跳转到兜底地址。
     */
    public void handleNativeBackRequest() {
        runJs(BACK_JS);
    }

    /**
     * Clearing the flag first means a final result that arrives after stop is dropped by
     * handleSpeechFinal, and the page gets no reply.
     */
    public void releaseSpeech() {
        speechActive = false;
        MscUtil.getInstance().stop();
    }

    /**
     * Does nothing for a null WebView or an empty script. Otherwise it posts the script to the
     * main thread as a javascript: URL and drops any exception loadUrl throws.
     */
    private void runJs(@Nullable String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        mainHandler.post(() -> {
            try {
                webView.loadUrl("javascript:" + script);
            } catch (Exception ignore) {
            }
        });
    }

    private static String safe(@Nullable String s) {
        return s == null ? "" : s;
    }

    /**
     * Every key is always present: with no logged-in user the four user fields are empty strings.
     * userHeader falls back to userPhoto when the header is empty. The token comes from the
     * "Authorization" preference, and a null one becomes "".
     */
    static String buildUserInfoJson() {
        JSONObject obj = new JSONObject();
        UserVo user = MyApplication.userVo;
        String token = AppPreference.getString("Authorization");
        if (user != null) {
            obj.put("userCode", safe(user.getUserCode()));
            obj.put("userName", safe(user.getUserName()));
            obj.put("userMobile", safe(user.getUserMobile()));
            String header = safe(user.getUserHeader());
            if (TextUtils.isEmpty(header)) {
                header = safe(user.getUserPhoto());
            }
            obj.put("userHeader", header);
        } else {
            obj.put("userCode", "");
            obj.put("userName", "");
            obj.put("userMobile", "");
            obj.put("userHeader", "");
        }
        obj.put("token", safe(token));
        obj.put("platform", "android");
        obj.put("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName() != null
                ? com.blankj.utilcode.util.AppUtils.getAppVersionName() : "");
        return obj.toJSONString();
    }

    private void pushSpeechPartial(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Turning the text into a JSON string yields a quoted JS string literal, so quotes or line
        // breaks in the text stay inside the argument.
        String arg = JSONObject.toJSONString(text);
        runJs("(function(){try{var b=window.__appH5SpeechBridge;if(b&&b.onPartial)b.onPartial("
                + arg + ");}catch(e){}})()");
    }

    /**
     * Ends the session before replying, so a later final result from MscUtil is ignored. The
     * payload is inlined as a JS object. The message key is added only when err has text, and the
     * page-side script supplies its own default error text otherwise.
     */
    private void replySpeech(String status, @Nullable String text, @Nullable String err) {
        speechActive = false;
        JSONObject payload = new JSONObject();
        payload.put("status", status);
        payload.put("text", text == null ? "" : text);
        if (!TextUtils.isEmpty(err)) {
            payload.put("message", err);
        }
        String json = payload.toJSONString();
        runJs("(function(){try{var b=window.__appH5SpeechBridge,p=" + json + ";"
                + "if(!b)return;"
                + "if(p.status==='success'&&b.onSuccess)b.onSuccess(p.text||'');"
                + "else if(p.status==='cancel'&&b.onCancel)b.onCancel();"
                + "else if(p.status==='error'&&b.onError)b.onError(p.message||'语音识别失败');"
                + "}catch(e){}})()");
    }

    private void handleSpeechFinal(String result) {
        if (!speechActive) {
            return;
        }
        // Example: a result of "-1", "" or "  " replies cancel; "hello" replies success with that
        // text.
        if ("-1".equals(result) || StringUtils.isBlank(result)) {
            replySpeech("cancel", "", null);
        } else {
            replySpeech("success", result, null);
        }
    }

    private void startSpeechSession() {
        // The active flag and start time are set before MscUtil.begin, so a final result delivered
        // right away is not dropped. Partial results are posted to the main thread; final ones go
        // straight to handleSpeechFinal.
        Runnable begin = () -> {
            speechActive = true;
            speechStartAt = System.currentTimeMillis();
            MscUtil.getInstance().begin(
                    this::handleSpeechFinal,
                    partial -> mainHandler.post(() -> pushSpeechPartial(partial))
            );
        };
        // If permission is denied, the page gets an error reply and no session starts.
        if (speechPermissionGate != null) {
            speechPermissionGate.runWithRecordPermission(begin,
                    () -> replySpeech("error", "", "请先开启麦克风权限"));
        } else {
            begin.run();
        }
    }

    private void stopSpeechSession() {
        if (!speechActive) {
            return;
        }
        long startedAt = speechStartAt;
        long elapsed = System.currentTimeMillis() - startedAt;
        // A delayed stop is skipped if a newer session has started in the meantime.
        Runnable stopMsc = () -> {
            if (speechStartAt == startedAt) MscUtil.getInstance().stop();
        };
        // Example: a start at 1000 ms and a stop at 1100 ms gives elapsed 100, so the stop runs
        // 220 ms later. If a new session starts at 1200 ms, speechStartAt changes and that delayed
        // stop does nothing.
        if (elapsed >= MIN_HOLD_MS) {
            stopMsc.run();
        } else {
            mainHandler.postDelayed(stopMsc, MIN_HOLD_MS - elapsed);
        }
    }

    private class NativeBridge {
        @JavascriptInterface
        public String getUserInfo() {
            return buildUserInfoJson();
        }

        @JavascriptInterface
        public void closePage() {
            // Finishes on the main thread and skips activities already finishing.
            mainHandler.post(() -> {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            });
        }

        @JavascriptInterface
        public void startSpeechRecognition() {
            mainHandler.post(() -> {
                // A start request during an active session first sends cancel for the old one,
                // then starts a new one.
                if (speechActive) {
                    replySpeech("cancel", "", null);
                }
                startSpeechSession();
            });
        }

        @JavascriptInterface
        public void stopSpeechRecognition() {
            mainHandler.post(() -> stopSpeechSession());
        }
    }
}
