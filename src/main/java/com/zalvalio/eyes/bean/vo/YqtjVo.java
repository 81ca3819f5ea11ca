/*
 * Holds two invite counts as ints, one still on the way and one successful.
 */
package com.zalvalio.eyes.bean.vo;

public class YqtjVo {

    /**
     * Both counts read 0 until set, so an unset count cannot be told apart from a real zero.
     */
    private int invitedOnTheWayCount;
    private int invitedSuccessCount;

    public int getInvitedOnTheWayCount() {
        return invitedOnTheWayCount;
    }

    public void setInvitedOnTheWayCount(int invitedOnTheWayCount) {
        this.invitedOnTheWayCount = invitedOnTheWayCount;
    }

    public int getInvitedSuccessCount() {
        return invitedSuccessCount;
    }

    public void setInvitedSuccessCount(int invitedSuccessCount) {
        this.invitedSuccessCount = invitedSuccessCount;
    }
}
