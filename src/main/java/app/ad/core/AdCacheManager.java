/*
 * Keyed ad cache contract: each load-style method takes an ad id and a CacheCallback and returns
 * an AdCacheManager, so calls can be chained, while the boolean queries report the state of one
 * id. CacheCallback reports completion as onSuccess, or as onError with a numeric code and a
 * message.
 */
package app.ad.core;

public interface AdCacheManager {

    AdCacheManager preload(String rewardAdSensitiveStringId, CacheCallback cache);

    boolean isLoading(String rewardAdSensitiveStringId);

    boolean isPreloaded(String rewardAdSensitiveStringId);

    boolean isReady(String rewardAdSensitiveStringId);

    boolean isDisabled(String rewardAdSensitiveStringId);

    boolean isClosed(String rewardAdSensitiveStringId);

    boolean isExpired(String rewardAdSensitiveStringId);

    AdCacheManager loadAsync(String key, CacheCallback callback);

    AdCacheManager preloadIfNeeded(String key, CacheCallback callback);

    AdCacheManager retryLoad(String key, CacheCallback callback);

    AdCacheManager refresh(String key, CacheCallback callback);

    AdCacheManager scheduleLoad(String key, CacheCallback callback);

    AdCacheManager prefetch(String key, CacheCallback callback);

    boolean isCached(String key);

    interface CacheCallback {
        void onSuccess();

        void onError(int code, String msg);
    }
}
