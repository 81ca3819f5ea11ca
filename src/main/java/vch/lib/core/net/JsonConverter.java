/*
 * Holds a single static method, pr, which always returns null.
 */
package vch.lib.core.net;

public class JsonConverter {

    public static Object pr() {
        return null;
    }
}
