/*
 * Single callback for the cancel action of a message dialog.
 */
package com.zalvalio.eyes.listener;

public interface MsgDialogCancelListener {
    void cancel();
}
