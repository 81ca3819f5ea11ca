/*
 * Callback that receives an RException when a request ends in an error.
 */
package vch.lib.core.net.callback;

import vch.lib.core.net.common.RException;

public interface IError{
    void onError(RException exception);
}
