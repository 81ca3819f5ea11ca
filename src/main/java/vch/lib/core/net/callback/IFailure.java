/*
 * Callback with no arguments, called when a request gets no response.
 */
package vch.lib.core.net.callback;

public interface IFailure {
    void onFailure();
}
