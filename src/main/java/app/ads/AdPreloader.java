/*
 * Preloads rewarded and full-screen video ads from the aggregation SDK and hands each one out
 * once, keyed by ad id. The schedule methods post a delayed preload on a Handler. A preload builds
 * parameters and calls dispatchLoad, which queues a task on the static SerialExecutor. That
 * executor feeds the one-thread downloadExecutor one task at a time. The load callback either
 * stores a ready ad in rewardCache or fullCache (when no listener is given) or passes it to the
 * listener. The take methods remove and return a stored ad unless it is older than fifty minutes.
 * getInstance must run before any load, because it creates the static executor.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import ad.model.AdParams;
import ad.model.AdRecord;
import app.ads3.AdListener;
import app.ads3.FullVideoAdListener;
import app.ads3.RewardAdListener;
import adsdk.AdSdkManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告预加载管理器
 *
 * 管理广告的预加载和缓存。
 *
 */
public class AdPreloader {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AdPreloader instance;
    /**
     * Assigned only inside getInstance, so it is null until the first getInstance call;
     * dispatchLoad depends on it.
     */
    public static Executor executor;

    // 下载线程池配置
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Numbers each created thread from 1 upward in its name; atomic because the factory may be
        // called from any thread that submits work.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; with one core and one maximum thread, a submission made
     * while the thread is busy and 128 tasks wait is rejected, which throws
     * RejectedExecutionException under the default policy.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);
    /**
     * One worker thread; the one-second keep-alive only applies to threads above the core size, so
     * the single core thread stays alive.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(
            1, // 核心线程数
            1, // 最大线程数
            1L,
            TimeUnit.SECONDS,
            taskQueue,
            threadFactory
    );

    /**
     * 广告缓存项
     */
    public class CachedAd {
        /**
         * Holds either a TTRewardAd or a TTFullVideoAd; the take methods cast it according to
         * which map it came from.
         */
        private Object ad;
        /**
         * Wall-clock milliseconds when the SDK reported the ad cached; isExpired measures age from
         * here.
         */
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    /**
     * Both maps are keyed by the AdRecord ad id and are concurrent because puts from load
     * callbacks and takes from callers may run on different threads.
     */
    private Map<String, CachedAd> rewardCache = new ConcurrentHashMap<>();
    private Map<String, CachedAd> fullCache = new ConcurrentHashMap<>();

    /**
     * 获取单例实例
     */
    public static AdPreloader getInstance() {
        // First check without locking; the second check inside the lock stops two threads that
        // both saw null from creating two instances and two executors.
        if (instance == null) {
            synchronized (AdPreloader.class) {
                if (instance == null) {
                    instance = new AdPreloader();
                    // Created once together with the instance; later getInstance calls leave it
                    // untouched.
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    // ========== 缓存获取方法 ==========

    /**
     * 获取缓存的激励视频广告
     */
    public TTRewardAd takeRewardAd(AdRecord adRecord) {
        // Returns null for a null record, an empty id, a missing entry or an expired entry;
        // otherwise the entry is removed, so a later take for the same id returns null until a new
        // preload stores one.
        TTRewardAd ad = null;
        if (adRecord != null) {
            String adId = adRecord.getAdId();
            if (!AdSdkUtils.isNullOrEmpty(adId) && rewardCache.containsKey(adId)) {
                CachedAd cachedAd = rewardCache.get(adId);
                if (cachedAd != null) {
                    // An expired entry returns null but stays in the map until a new preload
                    // overwrites it or removeCachedAd drops it; example: cached at time T and
                    // taken at T plus 51 minutes gives an age of 3,060,000 ms, above the limit.
                    if (isExpired(cachedAd.timestamp)) {
                        return null;
                    }
                    // The cast holds because only loadRewardAd2 puts into rewardCache, and it puts
                    // a TTRewardAd.
                    ad = (TTRewardAd) cachedAd.ad;
                    rewardCache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * 获取缓存的全屏视频广告
     */
    public TTFullVideoAd takeFullAd(AdRecord adRecord) {
        // Same flow as takeRewardAd, against fullCache with a TTFullVideoAd cast.
        TTFullVideoAd ad = null;
        if (adRecord != null) {
            String adId = adRecord.getAdId();
            if (!AdSdkUtils.isNullOrEmpty(adId) && fullCache.containsKey(adId)) {
                CachedAd cachedAd = fullCache.get(adId);
                if (cachedAd != null) {
                    if (isExpired(cachedAd.timestamp)) {
                        return null;
                    }
                    ad = (TTFullVideoAd) cachedAd.ad;
                    fullCache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * 检查广告是否过期（超过50分钟）
     */
    private boolean isExpired(long timestamp) {
        // 3,000,000 ms is 50 minutes; an age of exactly 50 minutes still counts as fresh because
        // the test is strictly greater, and a clock set backwards gives a negative age that is
        // never expired.
        long elapsed = System.currentTimeMillis() - timestamp;
        return elapsed > 3000000L; // 50分钟
    }

    // ========== 缓存操作方法 ==========

    /**
     * 移除缓存的广告
     */
    public AdPreloader removeCachedAd(String adId, int adType) {
        // A null or empty id does nothing; the method returns this in every case so calls can be
        // chained.
        if (AdSdkUtils.isNullOrEmpty(adId)) {
            return this;
        }

        // Type 4 clears the rewarded cache and type 5 the full-screen cache, matching the codes
        // dispatchLoad uses; any other type does nothing.
        if (adType == 4) {
            // 激励视频
            if (rewardCache.containsKey(adId)) {
                rewardCache.remove(adId);
            }
        } else if (adType == 5) {
            // 全屏视频
            if (fullCache.containsKey(adId)) {
                fullCache.remove(adId);
            }
        }
        return this;
    }

    /**
     * 调度激励视频广告预加载
     */
    public void scheduleRewardPreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; the preload runs there 2 seconds later and only
        // queues work on the serial executor.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadReward();
            }
        }, 2000L); // 2秒延迟
    }

    /**
     * 调度全屏视频广告预加载
     */
    public void scheduleFullPreload(final Activity activity) {
        // Same as scheduleRewardPreload with a 1 second delay; the activity reference is held
        // until the preload runs.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadFull(activity);
            }
        }, 1000L); // 1秒延迟
    }

    // ========== 预加载实现 ==========

    /**
     * 预加载激励视频广告
     */
    private void preloadReward() {
        // 获取预加载专用广告配置
        AdRecord adRecord = AdSelector.getUnitedAd("united_preload", 4);
        // Without a configured record or ad id there is nothing to preload, so nothing is queued.
        if (adRecord == null || AdSdkUtils.isNullOrEmpty(adRecord.getAdId())) {
            return;
        }

        String userId = AdSdkManager.getInstance().getDeviceId();
        // The device id serves as the SDK user id; a null or empty id falls back to a fixed
        // literal.
        String userIdValue = AdSdkUtils.isNullOrEmpty(userId) ? "userId123" : userId;

        // loadRewardAd2 reads only getOrientation from these params and works out the user id
        // again by itself.
        AdParams adParams = new AdParams.Builder()
                .adCode("united_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(userIdValue)
                .build();

        // A null activity and a null listener select preload mode, so the loaded ad goes into
        // rewardCache instead of to a listener.
        dispatchLoad(null, adParams, adRecord, 4, null);
    }

    /**
     * 预加载全屏视频广告
     */
    private void preloadFull(Activity activity) {
        // 获取预加载专用广告配置
        AdRecord adRecord = AdSelector.getUnitedAd("united_full_preload", 5);
        if (adRecord == null || AdSdkUtils.isNullOrEmpty(adRecord.getAdId())) {
            return;
        }

        String userId = AdSdkManager.getInstance().getDeviceId();
        String userIdValue = AdSdkUtils.isNullOrEmpty(userId) ? "userId123" : userId;

        AdParams adParams = new AdParams.Builder()
                .adCode("united_full_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(userIdValue)
                .build();

        // Type 5 with the caller's activity and a null listener, so a loaded ad is cached in
        // fullCache.
        dispatchLoad(activity, adParams, adRecord, 5, null);
    }

    /**
     * 构建原生广告位配置
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId, int nativeAdType) {
        // Orientation 0 maps to 1 and any other value to 2, the same mapping the load methods use;
        // the ad count is fixed at one.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adParams.getOrientation() != 0 ? 2 : 1)
                .setUserID(adParams.getUserId())
                .build();
    }

    /**
     * 加载广告
     */
    public AdPreloader loadAd(Activity activity, AdParams adParams, AdRecord adRecord,
                              int adType, final AdListener callback) {
        // A null record is ignored and no listener is called; the load runs later on the serial
        // executor, so this returns before any result, and the listener must be a RewardAdListener
        // for type 4 or a FullVideoAdListener for type 5 or the cast in the load callback fails.
        if (adRecord != null) {
            dispatchLoad(activity, adParams, adRecord, adType, callback);
        }
        return this;
    }

    /**
     * 分发广告加载请求
     */
    private void dispatchLoad(final Activity activity, final AdParams adParams, final AdRecord adRecord,
                              final int adType, final AdListener callback) {
        // Types other than 4 and 5 still take a turn in the queue but do nothing.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == 4) {
                    loadRewardAd2(activity, adParams, adRecord, callback);
                } else if (adType == 5) {
                    loadFullAd2(activity, adParams, adRecord, callback);
                }
            }
        });
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardAd2(Activity activity, AdParams adParams, AdRecord adRecord,
                               final AdListener callback) {
        // adRecord is non-null here because every caller of dispatchLoad checks it first.
        TTRewardAd rewardAd = new TTRewardAd(activity, adRecord.getAdId());

        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0.0f)
                .build();

        String userId = AdSdkManager.getInstance().getDeviceId();
        String userIdValue = AdSdkUtils.isNullOrEmpty(userId) ? "userId123" : userId;

        // This is the aggregation SDK's AdSlot, a different class from the imported openadsdk
        // AdSlot that buildAdSlot returns.
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userIdValue)
                .setMediaExtra("media_extra")
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2)
                .build();

        // Final copy so the anonymous callback can hand this same instance to the cache or the
        // listener.
        final TTRewardAd ad = rewardAd;
        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // With no listener (preload mode) a failure is dropped and nothing is cached, so a
                // later take returns null; a null error is reported with a fixed code and message.
                if (callback != null) {
                    if (adError != null) {
                        ((RewardAdListener) callback).onAdLoadError(adError.code, adError.message);
                    } else {
                        ((RewardAdListener) callback).onAdLoadError(11400, "激励视频异常");
                    }
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                // Caching happens only on the cached event, not on onRewardVideoAdLoad; in preload
                // mode an ad that is not ready is dropped, and a put replaces any older entry
                // under the same id, expired or not.
                if (callback == null) {
                    // 预加载模式，缓存广告
                    if (ad.isReady()) {
                        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
                        rewardCache.put(adRecord.getAdId(), cachedAd);
                    }
                } else {
                    // 展示模式，返回广告
                    ((RewardAdListener) callback).onRewardAdLoad(ad);
                }
            }
        });
    }

    /**
     * 加载全屏视频广告
     */
    private void loadFullAd2(Activity activity, AdParams adParams, AdRecord adRecord,
                             final AdListener callback) {
        // Same structure as loadRewardAd2, except that the video option comes from AdVideoOptions
        // instead of being built inline.
        TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, adRecord.getAdId());
        TTVideoOption videoOption = AdVideoOptions.createVideoOption();

        String userId = AdSdkManager.getInstance().getDeviceId();
        String userIdValue = AdSdkUtils.isNullOrEmpty(userId) ? "userId123" : userId;

        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userIdValue)
                .setMediaExtra("media_extra")
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2)
                .build();

        final TTFullVideoAd ad = fullVideoAd;
        fullVideoAd.loadFullAd(adSlot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Every failure reports the same code and message; the SDK's AdError is not passed
                // on.
                if (callback != null) {
                    ((FullVideoAdListener) callback).onAdLoadError(11500, "全屏广告异常");
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Preload mode stores a ready ad in fullCache, replacing any entry under that id;
                // otherwise the listener receives the ad.
                if (callback == null) {
                    // 预加载模式
                    if (ad.isReady()) {
                        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
                        fullCache.put(adRecord.getAdId(), cachedAd);
                    }
                } else {
                    // 展示模式
                    ((FullVideoAdListener) callback).onFullVideoAdLoad(ad);
                }
            }
        });
    }

    // ========== 串行执行器 ==========

    /**
     * 串行执行器，确保广告加载任务按顺序执行
     */
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks in submission order, guarded by the instance lock through the two
         * synchronized methods.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The task currently handed to downloadExecutor, or null when idle; execute uses null to
         * decide whether to start the chain.
         */
        public Runnable active;

        /**
         * Private, so only the enclosing AdPreloader can create it, which it does in getInstance.
         */
        private SerialExecutor() {
        }

        /**
         * Each task is wrapped so that, when it ends normally or by throwing, the next queued task
         * is started; this keeps at most one task from this executor on downloadExecutor at a
         * time.
         */
        public synchronized void execute(final Runnable r) {
            // 将任务加入队列
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // 执行完成后调度下一个任务
                        scheduleNext();
                    }
                }
            });

            // 如果当前没有活跃任务，立即执行
            if (active == null) {
                // Only a task submitted while idle starts the chain; later tasks wait for the
                // finally block of the running task.
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // 从队列中取出下一个任务并执行
            if ((active = tasks.poll()) != null) {
                // scheduleNext runs from the worker thread's finally block, so the next task is
                // submitted from there; when poll returns null, active goes back to null and the
                // executor is idle.
                downloadExecutor.execute(active);
            }
        }
    }
}
