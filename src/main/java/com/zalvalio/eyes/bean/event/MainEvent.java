package com.zalvalio.eyes.bean.event;

/**
 * Asks the main screen to switch tabs: 1 the video tab, 2 the points tab.
 */
public class MainEvent {

    private final int p;

    public MainEvent(int p) {
        this.p = p;
    }

    public int getP() {
        return p;
    }
}
