/*
 * A configValue with its remarks, both Strings, neither of which can be set here.
 */
package com.zalvalio.eyes.bean.vo;

public class VersionVo {

    private String remarks;
    private String configValue;

    public String getRemarks() {
        return remarks;
    }

    public String getConfigValue() {
        return configValue;
    }
}
