// Plain stand-in for the iFlytek speech SDK's com.iflytek.cloud.InitListener (a speech service no machine
// here has).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
