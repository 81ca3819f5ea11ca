/*
 * Keys and status codes of the server's JSON envelope, which RequestCallbacks reads.
 */
package vch.lib.core.net.common;

public interface Constant {
    String SERVER_CODE = "code";
    String SERVER_MSG = "msg";
    String SERVER_DATA = "data";
    int SERVER_CODE_SUCCESS = 0;
    int SERVER_CODE_UNAUTHORIZED = 401;
}
