// Plain stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechRecognizer (a speech service no
// machine here has): it hears nothing by itself. hear(words) plays the part of a user speaking to the
// recogniser that is listening, which reports the words through its RecognizerListener as the service
// does, in the service's dictation JSON. A destroyed recogniser starts no session.
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    private static SpeechRecognizer listening;

    private RecognizerListener listener;

    private boolean destroyed;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        return new SpeechRecognizer();
    }

    /** Engine, audio and end-of-speech settings: there is no engine here to apply them to. */
    public boolean setParameter(String name, String value) {
        return true;
    }

    /** @return 0: the session started; non-zero: it did not (the recogniser was destroyed) */
    public int startListening(RecognizerListener listener) {
        if (destroyed) {
            return 1;
        }
        this.listener = listener;
        listening = this;
        return 0;
    }

    public void stopListening() {
        end();
    }

    public void cancel() {
        end();
    }

    public boolean destroy() {
        destroyed = true;
        end();
        return true;
    }

    private void end() {
        listener = null;
        if (listening == this) {
            listening = null;
        }
    }

    /**
     * The user says words to the recogniser that is listening: it reports the start and end of
     * speech, then the words as the session's last result, and stops listening.
     *
     * @return false when no recogniser was listening, so nobody heard the words
     */
    public static boolean hear(String words) {
        SpeechRecognizer recognizer = listening;
        if (recognizer == null) {
            return false;
        }
        RecognizerListener l = recognizer.listener;
        recognizer.end();
        String json;
        try {
            JSONObject word = new JSONObject().put("w", words);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            json = new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        l.onBeginOfSpeech();
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult(json), true);
        return true;
    }
}
