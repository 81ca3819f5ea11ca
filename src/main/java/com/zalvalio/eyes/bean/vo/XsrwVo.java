/*
 * A task's name, description and isCompleted flag; unlike MrrwVo it holds no counts.
 */
package com.zalvalio.eyes.bean.vo;

public class XsrwVo {

    private String taskName;
    private String des;
    private boolean isCompleted;

    public String getTaskName() {
        return taskName;
    }

    public String getDes() {
        return des;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
