// Plain stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechUtility (a speech service no machine
// here has): there is no service to sign in to with the app id, so it only stands for the started SDK.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
