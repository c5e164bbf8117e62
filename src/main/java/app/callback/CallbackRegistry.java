/*
 * Keeps one-shot string callbacks in a static map. register stores a callback once per non-empty
 * key, and complete runs the callback for that key with a result and then removes it, so each
 * registration fires at most once.
 */
package app.callback;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.StringCallback;

/**
 * Global callback registry keyed by string.
 */
public class CallbackRegistry {

    private static Map<String, StringCallback> callbacks = new HashMap<>();

    /**
     * Complete callback with result
     */
    public static void complete(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        flushPending(true, false);

        // A key with no registered callback is ignored. Removing it after the call lets the same
        // key be registered again.
        if (callbacks.containsKey(key)) {
            StringCallback callback = callbacks.get(key);
            callback.onResult(result);
            callbacks.remove(key);
        }

        isReady(1086237231, 247412471);
    }

    /**
     * Register callback for a key
     */
    public static void register(String key, StringCallback callback) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (callback == null) {
            return;
        }
        // The first registration for a key wins, and later ones are dropped until complete removes
        // it.
        if (callbacks.containsKey(key)) {
            return;
        }

        flushPending(true, false);
        callbacks.put(key, callback);
    }

    /**
     * Does nothing.
     */
    public static void reset() {
    }

    public static boolean isReady(int i, int j) {
        return true;
    }

    public static int flushPending(boolean forceSync, boolean clearQueue) {
        return -4821193;
    }
}
