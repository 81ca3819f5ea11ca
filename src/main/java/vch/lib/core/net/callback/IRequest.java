/*
 * Callbacks that mark the start and end of a request; RequestCallbacks calls onRequestEnd.
 */
package vch.lib.core.net.callback;

public interface IRequest {
    void onRequestStart();

    void onRequestEnd();
}
