/*
 * Callback that receives the banner item of type T that the user tapped.
 */
package com.zalvalio.eyes.widget.vb;

public interface VbListener<T> {
    void go(T data);
}
