// Plain stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (a sign-in service no machine here has):
// the callback of QQ sign-in, share and user-info calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
