/*
 * Reports which item of a dialog was clicked, by position.
 */
package com.zalvalio.eyes.listener;

public interface DialogItemListener {
    void click(int position);
}
