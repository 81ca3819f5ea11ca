package com.zalvalio.eyes.bean.event;

/**
 * Asks the main screen to switch tabs: 1 the video tab, 2 the points tab.
 */
public class MainEvent {

    private final int tab;

    public MainEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
