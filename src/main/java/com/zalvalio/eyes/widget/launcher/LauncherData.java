/*
 * Holds one launcher banner page: a drawable resource id used as the page background and the text
 * shown on it.
 */
package com.zalvalio.eyes.widget.launcher;

public class LauncherData {
    private Integer resId;
    private String str;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
