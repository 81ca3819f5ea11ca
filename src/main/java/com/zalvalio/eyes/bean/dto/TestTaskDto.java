/*
 * Holds a task's week, description and time as plain Strings; only taskWeek can be read back here,
 * the other two have setters only.
 */
package com.zalvalio.eyes.bean.dto;

public class TestTaskDto {

    private String taskWeek;
    private String taskDes;
    private String taskTime;

    public String getTaskWeek() {
        return taskWeek;
    }

    public void setTaskWeek(String taskWeek) {
        this.taskWeek = taskWeek;
    }

    public void setTaskDes(String taskDes) {
        this.taskDes = taskDes;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }
}
