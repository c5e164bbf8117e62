/*
 * Implements AdCacheManager for one activity by routing each call either to AdCacheTrigger's cache
 * lookup or to a loader from AdLoaderFactory. The boolean queries all go through checkReady and
 * differ only in the type number they pass. The load methods build AdParams for the code, get a
 * loader from the factory and, when it also implements AdLoadRequest, forward its success or error
 * to the caller's CacheCallback; otherwise they report error 500. Every method returns this, so
 * calls can be chained.
 */
package ads.splash;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.AdCacheManager;
import app.ad.core.AdLoadApi;
import app.ad.core.AdLoadCallback;
import app.ad.core.AdLoadRequest;
import app.ad.core.BannerAdApi;
import app.ad.core.FullScreenAdApi;
import app.ad.core.InterstitialAdApi;
import app.ad.core.RewardAdApi;

import app.ads.AdSelector;

import app.ads3.AdResultCallback;

import ads.bridge.AdLoaderFactory;

public class TopOnAdCache implements AdCacheManager {

    private final Activity activity;

    public TopOnAdCache(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resolves the ad record for the code through AdSelector, then asks AdCacheTrigger about its
     * channel, the given type and its ad id, with a null id mapped to an empty string. Type
     * numbers passed here: 0 by isCached and isExpired, 1 by isDisabled, 3 by isReady, 4 by
     * isClosed, 5 by isPreloaded, and 7 by isLoading.
     */
    private boolean checkReady(String originCode, int adType) {
        AdRecord slot = AdSelector.getUnitedAd(originCode, adType);
        String adId = slot.getAdId();
        return AdCacheTrigger.isCached(slot.getChannel(),adType,adId == null ? "" : adId);
    }

    @Override
    public boolean isPreloaded(String originCode) {
        return checkReady(originCode, 5);
    }

    @Override
    public AdCacheManager preload(String originCode, CacheCallback callback) {
        // Loads nothing and reports error 500 at once; unlike the other load methods, it calls the
        // callback without a null check.
        callback.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public boolean isReady(String originCode) {
        // Type 3 is also the type TopOnInterstitialAd gives its AdCacheTrigger, along with the
        // same channel and null-to-empty ad id.
        return checkReady(originCode, 3);
    }

    @Override
    public boolean isLoading(String originCode) {
        return checkReady(originCode, 7);
    }

    @Override
    public AdCacheManager loadAsync(final String originCode, final CacheCallback callback) {
        // Asks for a fixed 1080x1920 accepted size. The factory's return value is only used if it
        // also implements AdLoadRequest.
        RewardAdApi ad = AdLoaderFactory.loadFullScreen(new AdParams.Builder().adCode(originCode).adViewAcceptedSize(1080, 1920).build(), activity);
        if (ad instanceof AdLoadRequest) {
            ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    // The caller's callback may be null; results are then dropped.
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isCached(String originCode) {
        // isCached and isExpired query the same type 0, so they always return the same value.
        return checkReady(originCode, 0);
    }

    @Override
    public AdCacheManager preloadIfNeeded(String originCode, final CacheCallback callback) {

        try {
            // Both values come from the activity's display metrics, so the width is in physical
            // pixels.
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            int margin = 76;
            // Subtracts 76 dp converted to pixels and rounded. For example, width 1080 at density
            // 3.0 gives 3.0 * 76 + 0.5 = 228.5, cast to 228, leaving 852.
            width = width - (int) (density * margin + 0.5f);
            // Height 0 is passed, so only the width is constrained.
            AdLoadApi ad = AdLoaderFactory.loadBidder(new AdParams.Builder().adCode(originCode).adViewAcceptedSize(width, 0).build(), activity);
            if (ad instanceof AdLoadRequest) {
                ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // Any Throwable from the metrics, the factory or requestLoad ends here, and the
            // callback is then never called.
            return this;
        }
        return this;
    }

    @Override
    public AdCacheManager refresh(String originCode, final CacheCallback callback) {
        // Unlike the other load methods, sets interactionType 1 and gives no accepted size.
        FullScreenAdApi ad = AdLoaderFactory.createNativeLoader(new AdParams.Builder().adCode(originCode).interactionType(1).build(), activity);
        if (ad instanceof AdLoadRequest) {
            ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isExpired(String originCode) {
        return checkReady(originCode, 0);
    }

    @Override
    public AdCacheManager prefetch(String originCode, CacheCallback callback) {
        // Uses the same fixed 1080x1920 size as loadAsync, through the factory's loadRewardAd.
        BannerAdApi ad = AdLoaderFactory.loadRewardAd(new AdParams.Builder().adCode(originCode).adViewAcceptedSize(1080, 1920).build(), activity);
        if (ad instanceof AdLoadRequest) {
            ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdCacheManager scheduleLoad(String originCode, CacheCallback callback) {
        // Again uses 1080x1920, through loadAdCallback.
        AdLoadCallback ad = AdLoaderFactory.loadAdCallback(new AdParams.Builder().adCode(originCode).adViewAcceptedSize(1080, 1920).build(), activity);
        if (ad instanceof AdLoadRequest) {
            ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isDisabled(String originCode) {
        return checkReady(originCode, 1);
    }

    @Override
    public boolean isClosed(String originCode) {
        return checkReady(originCode, 4);
    }

    @Override
    public AdCacheManager retryLoad(String originCode, CacheCallback callback) {
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            int margin = 76;
            // Same 76 dp margin calculation as preloadIfNeeded: 1080 px at density 3.0 gives 852.
            width = width - (int) (density * margin + 0.5f);
            InterstitialAdApi ad = AdLoaderFactory.loadSplashAd(new AdParams.Builder().adCode(originCode).adViewAcceptedSize(width, 0).build(), activity);
            if (ad instanceof AdLoadRequest) {
                ((AdLoadRequest) ad).requestLoad(new AdResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {

        }
        // Also reached after any Throwable, because the catch above is empty, so the callback may
        // not have been called.
        return this;
    }

    /**
     * Returns a fixed value and ignores value.
     */
    public static float scale(float value) {
        return 0.6811295F;
    }

    /**
     * Returns a fixed value and ignores flag.
     */
    public static float ratio(boolean flag) {
        return 0.097515166F;
    }

    /**
     * Returns a fixed value and ignores all four arguments.
     */
    public static long mix(int first, int second, double weight, float factor) {
        return -2511166409676031798L;
    }
}
