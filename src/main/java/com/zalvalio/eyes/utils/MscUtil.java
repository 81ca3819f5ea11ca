/*
 * Wraps one speech recogniser in a process-wide singleton. begin() stops any running session,
 * recreates the recogniser if release() dropped it, stores the callbacks and starts listening. The
 * shared mRecognizerListener then appends each parsed chunk to result, passes the running text to
 * the partial callback, and on the last chunk strips full stops and hands the text to the final
 * callback. A failed start, an error and empty final text are each reported to the final callback
 * as "-1", while non-empty final text arrives on a new thread rather than the caller's.
 */
package com.zalvalio.eyes.utils;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.zalvalio.eyes.listener.OnStrListener;

import vch.lib.core.app.AppCore;
import vch.lib.core.util.utils.StringUtils;

public class MscUtil {

    /**
     * Passed as engine_type by setParam() every time the recogniser is configured.
     */
    private String mEngineType = "cloud";

    private SpeechRecognizer mIat;

    /**
     * Return code of the latest startListening call; only a non-zero value is acted on.
     */
    private int ret = 0;

    /**
     * strListener gets the final text or "-1"; partialListener gets the growing text after every
     * chunk.
     */
    private OnStrListener strListener, partialListener;

    /**用于实时回显的累积结果*/
    private String result = "";

    /**
     * Private so the only instance is the one Holder builds; the init listener ignores its result
     * code.
     */
    private MscUtil(){
        InitListener initListener = new InitListener() {

            @Override
            public void onInit(int code) {
            }
        };

        // Built with the application context, so the recogniser outlives any single screen.
        mIat = SpeechRecognizer.createRecognizer(AppCore.getApplicationContext(), initListener);
        setParam();
    }

    /**
     * The JVM initialises Holder, and so creates INSTANCE, on the first getInstance() call, and
     * class initialisation runs only once even across threads.
     */
    private static class Holder {
        private static final MscUtil INSTANCE = new MscUtil();
    }

    public static MscUtil getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Same as the two-listener begin with no partial callback.
     */
    public void begin(OnStrListener strListener) {
        begin(strListener, null);
    }

    /**
     * 开始识别
     *
     * @param strListener     最终结果回调
     * @param partialListener 实时识别回调（每个中间结果都会触发，可能会很频繁，请在监听方做合适处理）
     */
    public void begin(OnStrListener strListener, OnStrListener partialListener) {
        // Ends the previous session before the callbacks are replaced and listening restarts.
        stop();
        // After release() a fresh recogniser is made, with the same parameters.
        if (mIat == null) {
            mIat = SpeechRecognizer.createRecognizer(AppCore.getApplicationContext(), null);
            setParam();
        }
        this.strListener = strListener;
        this.partialListener = partialListener;
        // Cleared so text from an earlier session is not prefixed to the new one.
        result = "";
        // A non-zero ret means the start failed; the final listener gets "-1", as from onError.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            if (strListener != null) {
                strListener.click("-1");
            }
        }
    }

    /**
     * 停止识别
     */
    public void stop() {
        if (mIat != null) {
            mIat.stopListening();
            Log.i("识别","stop");
        }
    }

    /**
     * Also drops both callbacks, so any later recogniser callback finds no listener to call.
     */
    public void release(){
        if (mIat != null) {
            mIat.stopListening();
            mIat.cancel();

            // getInstance() keeps returning this same instance; the next begin() recreates mIat.
            mIat.destroy();
            mIat = null;

            strListener = null;
            partialListener = null;

            Log.i("识别","release");
        }
    }

    /**
     * 识别监听器。
     */
    RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d("","返回音频数据："+data.length);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
            Log.i("识别结果","结束说话");
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            // result_type is set to json in setParam(), so each chunk is parsed as JSON into plain
            // text.
            String text = JsonParser.parseIatResult(results.getResultString());
            Log.i("识别结果", text + "-----");
            result += text;
            if (partialListener != null && !StringUtils.isBlank(result)) {
                partialListener.click(result);
            }
            // On the last chunk every "。" and "." is removed; the dot is escaped because
            // replaceAll takes a regex. For example, chunks "打开" and "设置。" give partial texts "打开"
            // then "打开设置。" and final text "打开设置".
            if (isLast) {
                // 最后一句
                result = result.replaceAll("。","").replaceAll("\\.", "");
                Log.i("识别结果", text + "+++++++");
                // Also covers a session whose only text was punctuation, such as "。", which is
                // empty once stripped.
                if (StringUtils.isBlank(result)) {
                    if (strListener != null) {
                        strListener.click("-1");
                    }
                    return;
                }
                // Non-empty final text is delivered on a new thread, so a listener that updates
                // views must switch to the main thread. Text and listener are taken now, so a
                // begin() before the thread runs does not change them.
                final OnStrListener l = strListener;
                final String finalText = result;
                new Thread(() -> {
                    if (l != null) {
                        l.click(finalText);
                    }
                }).start();
            }
        }

        @Override
        public void onError(SpeechError error) {
            Log.d("","返回音频数据：onError");
            Log.e("MscUtil", "MSC onError code=" + error.getErrorCode() + " desc=" + error.getErrorDescription());
            // 出错时以 "-1" 通知最终结果回调
            if (strListener != null) {
                strListener.click("-1");
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 事件 20001 携带 audio_url，目前读取后未使用
            if (20001 == eventType) {
                String audioUrl = obj.getString("audio_url");
            }
        }

    };

    /**
     * 参数设置
     */
    public void setParam(){
        // 清空参数
        mIat.setParameter("params", null);

        // 设置识别引擎
        mIat.setParameter("engine_type", mEngineType);

        // Must stay json to match JsonParser.parseIatResult in onResult.
        mIat.setParameter("result_type", "json");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "60000");
        // 设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间后即认为本次会话已经结束
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0");

        // 设置音频保存路径
        mIat.setParameter("audio_format", "wav");
        // The audio is written to iat.wav inside the app's external files directory "msc".
        mIat.setParameter("asr_audio_path", AppCore.getApplicationContext().getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

}
