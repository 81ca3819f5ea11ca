/*
 * Holds one private createTime string and declares no accessors.
 */
package com.zalvalio.eyes.bean.vo;

public class YxJfLsVo {

    private String createTime;
}
