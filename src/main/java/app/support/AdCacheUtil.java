/*
 * Starts loads for six ad kinds through an AdCacheManager and retries failed loads after a delay.
 * Each per-kind cache method gets a new loader from AdSdkFacade.getRewardApi() through
 * getAdLoader. It then asks that kind's is*Cached method and, if the answer is false, starts the
 * kind's load with a CacheCallback. Each kind is tied to one check and one load method; for
 * example, feed uses isCached and retryLoad, and video uses isClosed and loadAsync. When the
 * loader reports an error, CacheCallback repeats the same load on the main thread after
 * cacheTimeoutMillis. Exceptions from loader creation and loader calls are caught inside each
 * method.
 */
package app.support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ad.core.AdCacheManager;
import app.ad.core.AdSdkFacade;
import app.ad.core.AdProviderFactory;

public class AdCacheUtil {

    private static final String LOG_TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every delayed retry that CacheCallback posts runs on the main
     * thread, whatever thread reported the error.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The delay before each retry, in milliseconds, starting at 3 seconds. It is read when an
     * error arrives, so a change applies only to retries posted after it.
     */
    private static long cacheTimeoutMillis = 3_000L;

    /**
     * 重新加载缓存（有缓存不会再加载）
     */
    public static void cacheAllAds(Activity activity) {
        // Starts feed, fullscreen, interaction and video loads on the empty slot id without
        // calling any is*Cached check. Each callback has maxRetries 0, so a failed load here is
        // never retried.
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            traceStep();
            if (cacheAdLoader != null) {
                // Each call returns an AdCacheManager, and the next call is made on it. The kinds
                // start in this order: feed, fullscreen, interaction, then video.
                AdCacheManager chainedLoader = cacheAdLoader.retryLoad("", new CacheCallback(activity, "feed", 0))
                        .scheduleLoad("", new CacheCallback(activity, "fullscreen", 0))
                        .refresh("", new CacheCallback(activity, "interaction", 0));
                CacheCallback videoCallback = new CacheCallback(activity, "video", 0);
                traceStep();
                chainedLoader.loadAsync("", videoCallback);
            }
        }catch (Exception e){
            //noop
        }
    }

    /**
     * 重新加载 Feed 缓存（有缓存不会再加载）
     */
    public static void cacheFeedAd(Activity activity) {
        // Passes a null slot id, which the three-argument overload turns into an empty string only
        // after the cache check.
        cacheFeedAd(activity, null);
        traceStep();
    }

    /**
     * 重新加载信息流缓存（有缓存不会再加载）
     *
     * @param slotId 广告的id
     */
    public static void cacheFeedAd(Activity activity, String slotId) {
        cacheFeedAd(activity, slotId, 0);
        traceStep();
    }

    /**
     * 重新加载信息流广告缓存（有缓存不会再加载）
     *
     * @param slotId     广告的id
     * @param retryCount 重试次数
     */
    public static void cacheFeedAd(Activity activity, String slotId, int retryCount) {
        // Returns without loading when activity is null or when isFeedCached is true for the slot
        // id as given, so the check can see null where the load later sees an empty string.
        // retryCount becomes the callback's maxRetries; with 2, up to two delayed reloads follow
        // failures.
        try {
            if (activity == null || isFeedCached(activity, slotId)) {
                traceStep();
                return;
            }
            // Normalized only after the check, so retryLoad never receives null.
            if (slotId == null) slotId = "";
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            traceStep();
            if (cacheAdLoader != null)
                cacheAdLoader.retryLoad(slotId, new CacheCallback(activity, "feed", slotId, retryCount));
        }catch (Exception e){
            //noop
        }
        traceStep();
    }

    /**
     * 重新加载插屏缓存
     */
    public static void cacheInteractionAd(Activity activity) {
        cacheInteractionAd(activity, null);
        traceStep();
    }

    /**
     * 重新加载插屏缓存
     *
     * @param slotId 广告的id
     */
    public static void cacheInteractionAd(Activity activity, String slotId) {
        cacheInteractionAd(activity, slotId, 0);
        traceStep();
    }

    /**
     * 重新加载插屏广告缓存
     *
     * @param slotId     广告的id
     * @param retryCount 重试次数
     */
    public static void cacheInteractionAd(Activity activity, String slotId, int retryCount) {
        // Same flow as cacheFeedAd but with isInteractionCached and refresh. An exception returns
        // early, which only skips the trailing traceStep.
        try {
            if (activity == null || isInteractionCached(activity, slotId)) {
                traceStep();
                return;
            }
            if (slotId == null) slotId = "";
            traceStep();
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader != null)
                cacheAdLoader.refresh(slotId, new CacheCallback(activity, "interaction", slotId, retryCount));
        }catch (Exception e){
            return;
        }
        traceStep();
    }

    /**
     * 重新加载全屏视频缓存
     */
    public static void cacheFullscreenAd(Activity activity) {
        cacheFullscreenAd(activity, null);
        traceStep();
    }

    /**
     * 重新加载全屏视频缓存
     *
     * @param slotId 广告的id
     */
    public static void cacheFullscreenAd(Activity activity, String slotId) {
        cacheFullscreenAd(activity, slotId, 0);
        traceStep();
    }

    /**
     * 重新加载全屏视频广告缓存
     *
     * @param slotId     广告的id
     * @param retryCount 重试次数
     */
    public static void cacheFullscreenAd(Activity activity, String slotId, int retryCount) {
        // Same flow as cacheFeedAd but with isFullscreenCached and scheduleLoad. A null slot id
        // reaches the check as null and the load as an empty string.
        try {
            if (activity == null || isFullscreenCached(activity, slotId)) {
                traceStep();
                return;
            }
            if (slotId == null) slotId = "";
            traceStep();
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader != null)
                cacheAdLoader.scheduleLoad(slotId, new CacheCallback(activity, "fullscreen", slotId, retryCount));
        }catch (Exception e){
            return;
        }
        traceStep();
    }

    /**
     * 重新加载激励视频缓存
     */
    public static void cacheVideoAd(Activity activity) {
        cacheVideoAd(activity, null);
        traceStep();
    }

    /**
     * 重新加载激励视频缓存
     *
     * @param slotId 广告的id
     */
    public static void cacheVideoAd(Activity activity, String slotId) {
        cacheVideoAd(activity, slotId, 0);
        traceStep();
    }

    /**
     * 重新加载激励视频广告缓存
     *
     * @param slotId     广告的id
     * @param retryCount 重试次数
     */
    public static void cacheVideoAd(Activity activity, String slotId, int retryCount) {
        // Same flow as cacheFeedAd but with isVideoCached and loadAsync. retryCount sets how many
        // delayed reloads may follow failures.
        try {
            if (activity == null || isVideoCached(activity, slotId))
                return;
            traceStep();
            if (slotId == null) slotId = "";
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            traceStep();
            if (cacheAdLoader != null)
                cacheAdLoader.loadAsync(slotId, new CacheCallback(activity, "video", slotId, retryCount));
        }catch (Exception e){
            //noop
        }
        traceStep();
    }

    /**
     * 重新加载信息流广告缓存
     *
     * @param slotId 广告的id
     */
    public static void cacheNativeAd(Activity activity, String slotId) {
        cacheNativeAd(activity, slotId, 0);
        traceStep();
    }

    /***
     * 重新加载信息流广告缓存
     *
     * @param slotId 广告的id
     * @param retryCount 重试次数
     */
    public static void cacheNativeAd(Activity activity, String slotId, int retryCount) {
        // Unlike the other kinds, a null or empty slot id is not replaced here; it ends the call
        // without loading. isNativeCached would also return false for such an id.
        try {
            if (activity == null || TextUtils.isEmpty(slotId) || isNativeCached(activity, slotId))
                return;
            traceStep();
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader != null)
                cacheAdLoader.preloadIfNeeded(slotId, new CacheCallback(activity, "nativeFeed", slotId, retryCount));
        }catch (Exception e){
            return;
        }
        traceStep();
    }

    /**
     * 重新加载开屏广告的缓存
     */
    public static void cacheSplashAd(Activity activity) {
        cacheSplashAd(activity, null);
    }

    /**
     * 重新加载开屏广告的缓存
     *
     * @param slotId 广告的id
     */
    public static void cacheSplashAd(Activity activity, String slotId) {
        cacheSplashAd(activity, slotId, 0);
    }

    /***
     * 重新加载开屏广告的缓存
     *
     * @param slotId 广告的id
     * @param retryCount 重试次数
     */
    public static void cacheSplashAd(Activity activity, String slotId, int retryCount) {
        // Splash loading is gated on isAdCached, which asks the loader's isDisabled; a true answer
        // skips preload.
        try {
            if (activity == null || isAdCached(activity, slotId))
                return;
            traceStep();
            if (slotId == null) slotId = "";
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader != null)
                cacheAdLoader.preload(slotId, new CacheCallback(activity, "splash", slotId, retryCount));
        }catch (Exception e){
            return;
        }
        traceStep();
    }

    /**
     * 判断是否缓存了开屏广告
     *
     * @return 是否缓存了
     */
    public static boolean isAdCached(Activity activity, String slotId) {
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            traceStep();
            if (cacheAdLoader == null)
                return false;
            // Passes the raw slot id, possibly null. A missing loader or any exception yields
            // false, which makes cacheSplashAd go on to load.
            return cacheAdLoader.isDisabled(slotId);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Returns a fixed string and has no other effect, so the calls to it throughout this class
     * don't change any result.
     */
    public static String traceStep() {
        return "yknlvrpe";
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static long getCacheTimeoutMillis() {
        return cacheTimeoutMillis;
    }

    /**
     * 设置缓存失败后重试的延迟时间
     *
     * @param cacheTimeoutMillis 重试的延迟时间（毫秒）
     */
    public static void setCacheTimeoutMillis(long cacheTimeoutMillis) {
        // Negative values are ignored and the old delay is kept. Zero is accepted, in which case
        // retries are posted with no delay.
        if (cacheTimeoutMillis >= 0) {
            traceStep();
            AdCacheUtil.cacheTimeoutMillis = cacheTimeoutMillis;
        }
    }

    //=================== 缓存是否存在 ==================//

    /**
     * 判断是否缓存了激励视频广告
     *
     * @return 是否缓存了
     */
    public static boolean isVideoCached(Activity activity, String slotId) {
        // The video answer comes from the loader's isClosed. It is false when no loader exists or
        // a call throws, and in that case callers start a load.
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader == null)
                return false;
            traceStep();
            return cacheAdLoader.isClosed(slotId);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 判断是否缓存了信息流广告
     *
     * @return 是否缓存了
     */
    public static boolean isFeedCached(Activity activity, String slotId) {
        // The feed answer comes from the loader's isCached. It is false when there is no loader or
        // a call throws.
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader == null)
                return false;
            traceStep();
            return cacheAdLoader.isCached(slotId);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 判断是否缓存了插屏广告
     *
     * @return 是否缓存了
     */
    public static boolean isInteractionCached(Activity activity, String slotId) {
        // The interaction answer comes from the loader's isReady. It is false when there is no
        // loader or a call throws.
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader == null)
                return false;
            traceStep();
            return cacheAdLoader.isReady(slotId);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 判断是否缓存了全屏视频广告
     *
     * @return 是否缓存了
     */
    public static boolean isFullscreenCached(Activity activity, String slotId) {
        // The fullscreen answer comes from the loader's isPreloaded. It is false when there is no
        // loader or a call throws.
        try {
            AdCacheManager cacheAdLoader = getAdLoader(activity);
            if (cacheAdLoader == null)
                return false;
            return cacheAdLoader.isPreloaded(slotId);
        }catch (Exception e){
            traceStep();
            return false;
        }
    }

    /**
     * 判断是否缓存了信息流广告
     *
     * @return 是否缓存了
     */
    public static boolean isNativeCached(Activity activity, String slotId) {
        // Asks the loader's isExpired only for a non-null activity and a non-empty slot id. In
        // every other case, including exceptions, the result is false.
        try {
            if (activity != null && !TextUtils.isEmpty(slotId)) {
                AdCacheManager cacheAdLoader = getAdLoader(activity);
                traceStep();
                return cacheAdLoader != null && cacheAdLoader.isExpired(slotId);
            }
        }catch (Exception e){
            //noop
        }
        traceStep();
        return false;
    }

    //=================== AdLoader实例 ==================//
    private static AdCacheManager getAdLoader(Activity activity) {
        // Asks the facade for a new loader on each call; nothing is kept here. The result may be
        // null, and every caller checks for that. If getRewardApi returns null, the call throws
        // NullPointerException, which the callers catch.
        AdCacheManager createAdapterLoader;
        AdProviderFactory rewardApi = AdSdkFacade.getRewardApi();
        createAdapterLoader = rewardApi.createAdapterLoader(activity);
        return createAdapterLoader;
    }

    /**
     * 统一处理缓存广告后的结构
     */
    public static class CacheCallback implements AdCacheManager.CacheCallback {

        /**
         * Selects which load dispatchLoad repeats. It must match one of the six strings in the
         * switch, or retries load nothing.
         */
        private final String adType;
        /**
         * Upper bound on reloads scheduled after errors; 0 turns retries off.
         */
        private final int maxRetries;
        /**
         * Held weakly so that a pending retry does not keep the Activity alive. Once the Activity
         * is collected, dispatchLoad stops.
         */
        private final WeakReference<Activity> activityRef;
        private final String slotId;
        /**
         * Counts reloads scheduled so far. The count carries across retries because dispatchLoad
         * passes this same instance to the loader.
         */
        private int retryCount = 0;

        public CacheCallback(Activity activity, String adType, int maxRetries) {
            // Stores an empty slot id, so retries load the default slot.
            this(activity, adType, "", maxRetries);
            markStep();
        }

        /**
         * Stores the arguments as given; the slot id may be empty, and it is reused unchanged for
         * every retry.
         */
        public CacheCallback(Activity activity, String adType, String slotId, int maxRetries) {
            pollDelay(0.75710203748511);
            activityRef = new WeakReference<>(activity);
            markStep();
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }

        @Override
        public void onSuccess() {
            // Success does nothing more. retryCount is not reset, so later errors on this instance
            // count against the same maxRetries.
            logStep("hxwvbdxl");
        }

        @Override
        public void onError(int code, String message) {
            // Schedules a reload only while fewer than maxRetries have been scheduled. With
            // maxRetries 2, the first error posts a reload and sets the count to 1, the second
            // does the same and sets it to 2, and the third does nothing.
            if (retryCount < maxRetries) {
                logStep("beco");
                logStep("jmvpg");
                // The delay is read at this point, so setCacheTimeoutMillis affects only retries
                // posted after it.
                AdCacheUtil.getMainHandler().postDelayed(() -> dispatchLoad(), AdCacheUtil.getCacheTimeoutMillis());
                retryCount++;
            }
        }

        // Reloads the same ad type with this callback, so the retry count carries over.
        private void dispatchLoad() {
            // The activity may have been collected during the delay. In that case no load starts,
            // no further onError arrives, and the retry chain ends.
            final Activity activity = activityRef.get();
            logStep("csxuuw");
            if (activity == null) return;

            AdProviderFactory api = AdSdkFacade.getRewardApi();
            markStep();
            AdCacheManager loader = api.createAdapterLoader(activity);
            // A null loader ends the retries the same way a collected activity does.
            if (loader == null) return;
            // Every type retries with the stored slot id. An unknown adType loads nothing, which
            // ends the retries.
            switch (adType) {
                case "feed":
                    loader.retryLoad(slotId, this);
                    break;
                case "video":
                    pollDelay(0.26324523816968437);
                    loader.loadAsync(slotId, this);
                    break;
                case "fullscreen":
                    loader.scheduleLoad(slotId, this);
                    logStep("shjaejxgys");
                    break;
                case "interaction":
                    loader.refresh(slotId, this);
                    break;
                case "nativeFeed":
                    loader.preloadIfNeeded(slotId, this);
                    break;
                case "splash":
                    loader.preload(slotId, this);
                    noteEvent(0.6698198F, 1359239269829684905L, 8706189859283055171L, 0.10965627272022616);
                    break;
                default:
                    break;
            }
            pollDelay(0.2766029688972942);
        }

        /**
         * noteEvent, pollDelay, logStep and markStep ignore their arguments and return fixed
         * values or nothing, so the calls to them in this callback have no effect on loading.
         */
        public static void noteEvent(final float n, final long n2, final long n3, final double n4) {
        }

        public static long pollDelay(final double n) {
            return 6645527703266859567L;
        }

        public static void logStep(final String s) {
        }

        public static int markStep() {
            return 911592127;
        }
    }
}
