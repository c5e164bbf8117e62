/*
 * Eagerly created singleton that gives CachedJsonFetcher the request path and cache key for the
 * app JSON configuration. Its constructor's warmUp call returns a constant and has no other
 * effect.
 */
package app.config4;

import app.cache.CachedJsonFetcher;

public class AppJsonConfig extends CachedJsonFetcher {
    private static final AppJsonConfig instance = new AppJsonConfig();

    private AppJsonConfig() {
        warmUp("lckeorj", 0.15076733f, 0.1586808061638294d, 0.9538397f);
    }

    public static float warmUp(String key, float a, double b, float d) {
        return 0.31403553f;
    }

    public static AppJsonConfig getInstance() {
        return instance;
    }

    @Override
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

}
