/*
 * One click callback that passes a single string value back.
 */
package com.zalvalio.eyes.listener;

public interface OnStrListener {
    void click(String re);
}
