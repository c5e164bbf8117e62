/*
 * Eagerly created singleton that gives CachedJsonFetcher the request path and cache key for the
 * pull-up app configuration. The other static methods ignore their arguments and return constants.
 */
package app.config4;

import app.cache.CachedJsonFetcher;

public class PullUpConfig extends CachedJsonFetcher {
    private static final PullUpConfig instance = new PullUpConfig();

    public static PullUpConfig getInstance() {
        return instance;
    }

    public static float getRatio(String key) {
        return 0.66658205f;
    }

    private void init() {
    }

    public static boolean isReady(long id, int count) {
        return true;
    }

    public static int getCode(String key, boolean flag) {
        return 1527032828;
    }

    @Override
    public String getUrl() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        // The key is the path without its "Home/" prefix, and it differs from AppJsonConfig's key,
        // so the two cached entries stay separate.
        return "PullUpAppConfigConfig2";
    }

}
