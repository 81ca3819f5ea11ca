/*
 * A process-wide map from keys to IGlobalCallback, created on the first getInstance through the
 * holder class. Both methods are synchronized, so callbacks can be added and looked up from
 * different threads. getCallback returns null for an unknown key.
 */
package vch.lib.core.util.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局回调：按 key 登记，后登记的覆盖先登记的
 */
public final class CallbackManager {

    private final Map<Object, IGlobalCallback> callbacks = new HashMap<>();

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized CallbackManager addCallback(Object key, IGlobalCallback callback) {
        callbacks.put(key, callback);
        return this;
    }

    public synchronized IGlobalCallback getCallback(Object key) {
        return callbacks.get(key);
    }

    private static class Holder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }
}
