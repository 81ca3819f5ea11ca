/*
 * A callback with one method and a typed argument, so it can be written as a lambda.
 */
package vch.lib.core.util.callback;

public interface IGlobalCallback<T> {

    void executeCallback(T args);
}
