/*
 * Holds one int integral, which reads 0 until it is set.
 */
package com.zalvalio.eyes.bean.vo;

public class JrjfVo {

    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
