/*
 * Called once an upload succeeds, with the resulting url string.
 */
package com.zalvalio.eyes.listener;

public interface MUploadListener {
    void success(String url);
}
