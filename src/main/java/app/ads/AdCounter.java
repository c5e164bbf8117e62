package app.ads;

import ad.model.AdConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Load counters and priority cursors of AdSelector, kept by key for the config in force. A config
 * that differs from the cached one starts every counter again from 0.
 */
public class AdCounter {

    private static final Map<String, Integer> counters = new ConcurrentHashMap<>();
    private static String cachedModel;

    public static int getInt(String key) {
        Integer value = counters.get(key);
        return value == null ? 0 : value;
    }

    public static void putInt(String key, int value) {
        counters.put(key, value);
    }

    public static synchronized void cacheModel(AdConfig.AdConfigModel model) {
        String json = JsonUtils.toJson(model);
        if (json == null || !json.equals(cachedModel)) {
            counters.clear();
        }
        cachedModel = json;
    }
}
