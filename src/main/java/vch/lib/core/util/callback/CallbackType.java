/*
 * Its single constant is one shared instance that compares by identity, so it can serve as a map
 * key.
 */
package vch.lib.core.util.callback;

public enum CallbackType {
    /**
     * 微信授权完成
     */
    WX_AUTH
}
