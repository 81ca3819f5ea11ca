/*
 * A task with name, description, completedCount against limitNum, and isCompleted; the flag is
 * stored on its own, not worked out from the two counts.
 */
package com.zalvalio.eyes.bean.vo;

public class MrrwVo {

    private String taskName;
    private String des;
    private int completedCount;
    private int limitNum;
    private boolean isCompleted;

    public String getTaskName() {
        return taskName;
    }

    public String getDes() {
        return des;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
