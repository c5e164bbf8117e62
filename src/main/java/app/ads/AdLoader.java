/*
 * Loads reward-video and full-screen-video ads through the TTAdNative SDK, running load requests
 * one at a time on a single-thread pool. loadAd and the delayed preload both pass requests to
 * dispatchAd, which queues them on the serial executor; each load method then builds an AdSlot and
 * calls the SDK. A loaded ad goes to the caller's listener when one is given; otherwise it is kept
 * in a map keyed by ad id until a pop method takes it out. getInstance must run before any
 * dispatch, because it alone creates serialExecutor.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdParams;
import ad.model.AdRecord;

import adsdk.AdSdkManager;

import app.ads3.AdListener;
import app.ads3.FullScreenVideoAdListener;
import app.ads3.RewardVideoAdListener;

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
 * 加载广告
 */
public class AdLoader {
    /**
     * 广告渠道
     */
    private static final String csjChannel = "csj";
    /**
     * 下载线程池的线程工厂，线程名带递增编号
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread this factory creates, starting at 1, so thread names are numbered
        // #1, #2 and so on in creation order.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 waiting tasks; because the pool never grows past one thread, submissions
     * beyond that are rejected by ThreadPoolExecutor's default abort policy.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * One core thread and one maximum thread, so tasks run strictly one after another; the
     * one-second keep-alive applies only to threads above the core size, and there are none.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * 广告加载类单例
     */
    private static volatile AdLoader instance = null;

    /**
     * 广告加载器
     */
    private TTAdNative adNative;
    /**
     * 激励视频广告缓存
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    /**
     * 全屏视频广告缓存
     */
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    /**
     * Read only when getAdNative first builds the TTAdNative, so setContext must be called before
     * the first load; later changes are ignored once adNative is cached.
     */
    private Context context;

    /**
     * Assigned only inside getInstance together with the singleton; dispatchAd depends on it being
     * non-null.
     */
    public static Executor serialExecutor;

    // 按提交顺序逐个在下载线程池中执行任务
    public static class SerialExecutor implements Executor {
        /**
         * Each queued entry wraps a command so that the next entry is handed to downloadExecutor
         * once it ends; active is the entry currently submitted, or null when the executor is
         * idle.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {}

        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        // Placed in finally so that a command which throws still advances the
                        // queue; otherwise active would never be cleared and every later task
                        // would wait forever.
                        scheduleNext();
                    }
                }
            });

            // Starts the chain only when idle, because a running task pulls the next one from its
            // finally block. Example: three calls arrive while idle; the first is submitted, and
            // the second and third wait in tasks until each one before them finishes.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // poll returns null on an empty deque, which resets active to null and lets the next
            // execute call restart the chain.
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }

    public AdLoader() {
        // Concurrent maps, so puts from the load callbacks and removals in the pop methods need no
        // extra locking; a null ad id would be rejected on put, because ConcurrentHashMap forbids
        // null keys.
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    private void preloadAd() {
        // Fetches a reward-video record (type 4) for the "csj_preload" code; a load is dispatched
        // only when the record has a non-empty ad id.
        AdRecord ad = AdSelector.getAd("csj_preload", "csj", 4);
        if (ad != null) {
            if (!AdSdkUtils.isNullOrEmpty(ad.getAdId())) {
                String userId = AdSdkManager.getInstance().getDeviceId();
                // Ensures the params always carry a non-empty user id, even when the device id is
                // null or empty.
                userId = AdSdkUtils.isNullOrEmpty(userId) ? "userId123" : userId;
                AdParams adParams = new AdParams.Builder()
                        .adCode("csj_preload")
                        .adViewAcceptedSize(1080, 1920)
                        .userId(userId) //用户id
                        .build();
                // Passing no callback makes a successful load land in rewardVideoAds, where
                // popRewardVideoAd can later collect it.
                dispatchAd(adParams, ad, 4, null);
            }
        }
    }

    /**
     * 延迟一秒后预加载广告
     */
    public void preloadAfterDelay() {
        //创建一个Handler对象
        Handler handler = new Handler();
        //调用Handler对象的postDelayed()方法，传入一个Runnable对象和延迟时间
        handler.postDelayed(new Runnable() {
            //在Runnable的run()方法中编写要延迟执行的代码
            public void run() {
                //这里是要延迟一秒执行的代码
                preloadAd();
            }
        }, 1000);
    }

    /**
     * Requests a single ad for the given code id. Orientation 0 in the params maps to slot
     * orientation 1, and any other value maps to 2. The native ad type comes from the caller (7
     * for reward video, 8 for full-screen video), and the user id comes directly from the device
     * id rather than from adParams.
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId, int adType) {
        String userId = AdSdkManager.getInstance().getDeviceId();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)                              //广告id
                .setAdCount(1)                                                 //加载广告数量
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)//请求广告的视图大小
                .setSupportDeepLink(true)                                       //支持deeplink
                .setNativeAdType(adType)//广告类型
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2)            //设置横竖版
                .setMediaExtra(Integer.toString(15))            //设置透传字段
                .setUserID(userId)                                   //透传用户id
                .build();
        return slot;
    }

    /**
     * Double-checked locking on the volatile field: only the first caller creates the loader and
     * the serial executor, and later calls return the same object without taking the lock.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    public void loadAd(AdParams adParams, AdRecord ad, int adType, AdListener callback) {
        // A null record is dropped silently and no callback is invoked.
        if (ad != null) {
            dispatchAd(adParams, ad, adType, callback);
        }
    }

    private void dispatchAd(AdParams adParams, AdRecord ad, int adType, AdListener callback) {
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Type 4 selects reward video and type 5 selects full-screen video; for any other
                // type the queued task does nothing and the callback never fires.
                if (adType == 4) {
                    loadRewardVideoAd2(adParams, ad, callback);
                } else if (adType == 5) {
                    loadFullScreenVideoAd2(adParams, ad, callback);
                }
            }
        });
    }

    private TTAdNative getAdNative() {
        // The null check runs on every call, so if creation returns null it is attempted again
        // next time.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * 加载激励视频广告
     *
     * @param adParams 一些配置参数，看AdParams类的成员变量
     * @param ad       广告记录
     * @param callback 广告加载状态回调
     */
    private void loadRewardVideoAd2(AdParams adParams, AdRecord ad, AdListener callback) {
        // When no TTAdNative is available, the callback receives code 2400 and nothing is loaded;
        // the cast assumes the caller supplied a RewardVideoAdListener.
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardVideoAdListener) callback).onAdLoadError(2400, "TTAdNative is null");
            }
            return;
        }
        getAdNative().loadRewardVideoAd(buildAdSlot(adParams, ad.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // The SDK's code and message are folded into the message text while the
                    // reported code stays 2400; for example, SDK code -1 with message "timeout"
                    // becomes "-1,timeout".
                    String msg = String.format("%d,%s", code, message);
                    ((RewardVideoAdListener) callback).onAdLoadError(2400, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    if (callback != null) {
                        ((RewardVideoAdListener) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // With no callback (the preload path), the ad is cached under its ad id
                        // and replaces any earlier ad stored for that id.
                        rewardVideoAds.put(ad.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((RewardVideoAdListener) callback).onAdLoadError(2400, "ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * 加载全屏视频广告
     *
     * @param adParams 一些配置参数，看AdParams类的成员变量
     * @param ad       广告记录
     * @param callback 广告加载状态回调
     */
    private void loadFullScreenVideoAd2(AdParams adParams, AdRecord ad, AdListener callback) {
        // Follows the same pattern as the reward path but reports code 5200; SDK errors are passed
        // through below with the SDK's own code and message, unchanged.
        if (getAdNative() == null) {
            if (callback != null) {
                ((FullScreenVideoAdListener) callback).onAdLoadError(5200, "全屏广告异常");
            }
            return;
        }
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adParams, ad.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((FullScreenVideoAdListener) callback).onAdLoadError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    if (callback != null) {
                        ((FullScreenVideoAdListener) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        // With no callback, the ad is cached under its ad id and replaces any
                        // earlier full-screen ad stored for that id.
                        fullScreenVideoAds.put(ad.getAdId(), ttFullScreenVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((FullScreenVideoAdListener) callback).onAdLoadError(5200, "全屏广告异常");
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 弹出全屏视频广告
     */
    public TTFullScreenVideoAd popFullScreenVideoAd(AdRecord ad) {
        // Returns the cached ad for the record's id and removes it, so a later pop for the same id
        // returns null until another load stores a new one; a null record, a null or empty id, or
        // a missing entry also gives null.
        if (ad != null) {
            String adId = ad.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenVideoAds.containsKey(adId)) {
                    TTFullScreenVideoAd ttFullScreenVideoAd = fullScreenVideoAds.get(adId);
                    fullScreenVideoAds.remove(adId);
                    return ttFullScreenVideoAd;
                }
            }
        }
        return null;
    }

    /**
     * 弹出激励视频广告
     */
    public TTRewardVideoAd popRewardVideoAd(AdRecord ad) {
        TTRewardVideoAd rewardVideoAd = null;
        if (ad != null) {
            String adId = ad.getAdId();
            // Same take-and-remove rule as popFullScreenVideoAd, with the empty-id check done
            // through AdSdkUtils.
            if (!AdSdkUtils.isNullOrEmpty(adId)) {
                if (rewardVideoAds.containsKey(adId)) {
                    rewardVideoAd = rewardVideoAds.get(adId);
                    rewardVideoAds.remove(adId);
                }
            }
        }
        return rewardVideoAd;
    }
}
