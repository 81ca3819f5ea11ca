/*
 * Callback run when the go or tg image on a launcher page is tapped.
 */
package com.zalvalio.eyes.widget.launcher;

public interface LauncherListener {
    void go();
}
