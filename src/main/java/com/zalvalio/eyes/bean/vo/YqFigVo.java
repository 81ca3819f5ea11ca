/*
 * Serializable holder for an active flag, a highest count, a highest-points string and a count of
 * remaining seconds.
 */
package com.zalvalio.eyes.bean.vo;

import java.io.Serializable;

public class YqFigVo implements Serializable {
    /**
     * Exposed through isActive and setActive, so bean tools see the property as active rather than
     * isActive.
     */
    private boolean isActive;
    private int highestNum;
    private String highestPoints;

    /**
     * Reads 0 until set; this class only stores the value and does not count it down.
     */
    private long remainingSeconds;

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(long remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public String getHighestPoints() {
        return highestPoints;
    }

    public void setHighestPoints(String highestPoints) {
        this.highestPoints = highestPoints;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getHighestNum() {
        return highestNum;
    }

    public void setHighestNum(int highestNum) {
        this.highestNum = highestNum;
    }
}
