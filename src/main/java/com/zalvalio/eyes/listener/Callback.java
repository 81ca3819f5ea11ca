package com.zalvalio.eyes.listener;

/**
 * Told when a sound has ended: true when it played to its end, false when it could not play.
 */
public interface Callback {
    void onCompletion(Boolean success);
}
