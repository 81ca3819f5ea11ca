/*
 * Declares no methods, so it serves only as a marker type.
 */
package com.zalvalio.eyes.listener;

public interface OnBadgeListener {
}
