// Plain stand-in for the QQ open SDK's com.tencent.tauth.DefaultUiListener: an IUiListener that ignores
// every callback unless overridden.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
