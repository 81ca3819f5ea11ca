/*
 * Generic one-method callback that hands back a single value of type T.
 */
package com.zalvalio.eyes.listener;

public interface OnCallback<T> {
    void onCall(T call);
}
