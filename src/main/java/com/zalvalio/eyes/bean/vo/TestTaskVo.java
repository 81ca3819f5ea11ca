/*
 * A task as returned: code, time, week and description as Strings plus an int taskState, which
 * stays 0 whenever it is never filled.
 */
package com.zalvalio.eyes.bean.vo;

public class TestTaskVo {

    private String taskCode;
    private String taskTime;
    private String taskWeek;
    private String taskDes;
    private int taskState;

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTaskWeek() {
        return taskWeek;
    }

    public String getTaskDes() {
        return taskDes;
    }

    public int getTaskState() {
        return taskState;
    }
}
