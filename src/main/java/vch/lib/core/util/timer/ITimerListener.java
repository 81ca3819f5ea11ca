/*
 * Single-method callback that a timer calls through onTimer.
 */
package vch.lib.core.util.timer;

public interface ITimerListener {
    /**
     * 定时器执行方法
     */
    public void onTimer();
}
