/*
 * Loads one native ad through TTMediationAdSdk, renders it and caches the rendered ad by ad id
 * until pollAd takes it out. init starts loadAd at once when the SDK configuration is already
 * loaded; otherwise it registers a config callback that starts the load later. loadAd sets the
 * shared loading flag, asks for one ad and hands the first result to renderAd, whose
 * render-success callback writes the cache. pollAd removes the entry on each lookup and returns
 * the ad only if it was cached within the last 40 minutes.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import ad.model.AdParams;
import ad.model.AdRecord;
import ads.AdStatistics;
import app.support.ScreenUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps at most one rendered native ad per ad id. The loading flag allows one load at a time. It
 * is cleared on an empty result, on load failure, on render success and on render failure.
 */
public class NativeAdManager {

    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    private static volatile NativeAdManager instance;

    /**
     * A ConcurrentHashMap because SDK callbacks write it through putCache while pollAd reads and
     * removes entries.
     */
    private Map<String, CachedAd> cache;
    private boolean loading = false;
    /**
     * Holds the loader of the latest request; each loadAd call replaces it.
     */
    private TTUnifiedNativeAd nativeAd;

    public NativeAdManager() {
        isReady(0.2710576F);
        cache = new ConcurrentHashMap<>();
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            checkEnabled(-1750719171, 0.8853453F, "jgcgnl");
            // The lock is taken on AdStatistics.class, so any other code that locks that class
            // contends with this first creation.
            synchronized (AdStatistics.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Load a native ad, call this in advance
     * @param context The app context
     * @param params The ad param
     * @param record The ad record
     */
    public void init(Context context, AdParams params, AdRecord record) {
        // While a load is in flight the call returns at once, so a second request is neither
        // queued nor allowed to replace the pending one.
        if (loading) return;

        computeOffset(0.49438932427143356,"ncgaptjpi",0.43560338F);

        if(TTMediationAdSdk.configLoadSuccess()) {

            // The application context is passed instead of the caller's context, so the loader
            // does not keep a reference to a passed-in Activity.
            loadAd(context.getApplicationContext(), params, record);
        } else {
            //防止sdk配置未加载成功，这里放在config回调中开始加载广告

            getDelay();

            // loading stays false until configLoad runs loadAd, so each further init before then
            // registers one more callback and later starts one more load.
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(context.getApplicationContext(), params, record);

                    scaleFor("yvswkcrgpq");
                }

                public static float scaleFor(String string) {

                    return 0.8642358F;
                }

                public static double offsetFor(String string) {

                    return 0.03519104422712971;
                }

                public static float biasFor(float float1, double double2, int int3) {

                    return 0.30522197F;
                }
            });
        }
        computeOffset(0.7710896571389543,"seairnvtsb",0.8364406F);
    }

    /**
     * Poll ad from ad cache, cached ads older than 40 minutes are dropped
     *
     * @param record the ad record
     * @return Ad info
     */
    public TTNativeAd pollAd(AdRecord record) {
        TTNativeAd ad = null;

        // A null record, an empty ad id or an id with no entry returns null without touching the
        // cache.
        if(null == record) return null;

        final String adId = record.getAdId();

        checkEnabled(-1747791111,0.8264483F,"eprqxb");

        if(AdSdkUtils.isNullOrEmpty(adId) || !cache.containsKey(adId))
        {
            return null;
        }

        getDelay();

        CachedAd cachedAd = cache.get(adId);

        if(cachedAd != null) {

            checkEnabled(869724711,0.9846544F,"rvxchy");

            // 2400000 ms is 40 minutes. Example: an ad cached at t is returned at t + 2,400,000
            // but not at t + 2,400,001, because the test is <=.
            if(System.currentTimeMillis() - cachedAd.timestamp <= 2400000L) {

                computeOffset(0.36819183294101443,"sjw",0.16124529F);
                ad = cachedAd.ad;
            }
        }

        getDelay();

        // Removed whether or not it was fresh, so each cached ad is handed out at most once and a
        // stale one is dropped on its first lookup.
        cache.remove(adId);

        return ad;
    }

    /**
     * Preload ad
     * @param context The app context
     */
    public void preload(Context context, int width) {

        computeOffset(0.22635111571933952,"fvsklf",0.10353583F);

        // Without a record or a non-empty ad id for this code, nothing is loaded.
        AdRecord record = AdSelector.getAd("csj_un_preload", "csj_un", 0);

        if(record != null && !AdSdkUtils.isNullOrEmpty(record.getAdId())) {

            AdParams.Builder builder = new AdParams.Builder()
                    .adCode("csj_un_preload");

            getDelay();

            // The width becomes the accepted width with height 0; loadAd later turns
            // params.getAdWidth from pixels into dp.
            init(context, builder.adViewAcceptedSize(width, 0).build(), record);
        }

        checkEnabled(238144673,0.06720692F,"elyohyvh");
    }



    private void loadAd(Context context, AdParams params, AdRecord record) {

        // Set before the request is built, so init calls made during the load return early.
        loading = true;

        isReady(0.5775617F);

        nativeAd = new TTUnifiedNativeAd(context, record.getAdId());

        TTVideoOption mTTVideoOption = AdVideoOptions.createVideoOption();
        checkEnabled(-2124820010, 0.018357873F, "comjky");
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(mTTVideoOption)
                .setAdStyleType(1) //模板广告需要设置期望个性化模板广告的大小,单位dp,代表高度为自适应
                .setImageAdSize(ScreenUtils.pxToDp(context, params.getAdWidth()), 0)
                .setAdCount(1) // 请求广告数量为1
                .build();

        computeOffset( 0.8317710293480853,"wlnhrauukw",0.4762516F);

        nativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                // Only the first ad is used; a null or empty list ends the load here by clearing
                // loading.
                if(list != null && list.size() > 0) {
                    TTNativeAd ad = list.get(0);
                    logResult(-7834372871532609573L,0.14337917125120547,"moycdvl",true);

                    // loading stays true until one of the render callbacks clears it.
                    renderAd(ad, record);
                } else {
                    logResult(-4352455632270400797L,0.38883889373589886,"rcag",false);
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;

                logResult(-6442670543651936206L,0.7955144244455541,"qriik",true);

            }

            public static long tokenFor() {
                return -3542031341864310583L;
            }

            public static boolean logResult(long long1, double double2, String string, boolean boolean3) {
                return false;
            }

            public static long delayFor(boolean boolean1) {
                return 1375758387292430183L;
            }
        });

        getDelay();

    }

    private void renderAd(TTNativeAd ad, AdRecord record) {
        // The listener is set before render() so the render result reaches it.
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRenderSuccess(float v, float v1) {
                // The cache timestamp is the render time, not the load time, so the 40-minute
                // window in pollAd starts here; an ad already cached under the same id is
                // replaced.
                putCache(record.getAdId(), ad);

                stampFor(-2138848962);

                loading = false;
            }

            public static long seedFor() {

                return -371288064318169846L;

            }

            public static long stampFor(int int1) {

                return 3950246795652144548L;

            }

            public static double ratioFor(boolean boolean1, boolean boolean2) {
                return 0.37927427630751054;
            }

            public static float weightFor(double double1, String string, String string2, float float3) {

                return 0.22618616F;
            }

            public static int codeFor(double double1, int int2) {

                return 1100709584;
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // A failed render leaves the cache unchanged.
                loading = false;
            }
        });

        isReady(0.33455312F);

        ad.render();

    }

    private void putCache(String adId, TTNativeAd ad) {
        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
        cache.put(adId, cachedAd);
    }

    /**
     * computeOffset, isReady, getDelay and checkEnabled each return a constant and ignore their
     * arguments; each call in this class discards the result, so none of them affects control
     * flow.
     */
    public static int computeOffset(double double1, String string, float float2) {
        return 1987917866;
    }

    public static boolean isReady(float float1) {
        return true;
    }

    public static long getDelay() {
        return 207265977997289056L;
    }

    public static boolean checkEnabled(int int1, float float2, String string) {
        return true;
    }

    /**
     * Pairs an ad with the millisecond time it was cached; pollAd reads both fields directly to
     * apply the 40-minute limit.
     */
    public class CachedAd {
        private TTNativeAd ad;
        private long timestamp;

        public CachedAd(TTNativeAd ad, long timestamp) {
            mark("ceejgat", -417407292);

            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static void mark(String string, int int1) {

        }

        public static boolean isExpired(int i) {

            return true;
        }

        public static long getLifetime(double double1) {
            return 2611408975247344445L;
        }

        public static int computeSlot(int int1, double double2, long long3, long long4) {
            return -671394802;
        }
    }
}
