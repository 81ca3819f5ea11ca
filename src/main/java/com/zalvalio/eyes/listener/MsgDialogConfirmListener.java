/*
 * Single callback for the confirm action of a message dialog.
 */
package com.zalvalio.eyes.listener;

public interface MsgDialogConfirmListener {
    void confirm();
}
