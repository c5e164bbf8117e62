/*
 * Loads one native feed ad through the mediation SDK and hands it to listeners by way of an
 * AdCacheTrigger made once per instance for the slot's channel and ad id. As the trigger's
 * delegate this class supplies loadAd2 to fetch an ad, showAd to deliver one and onError2 to
 * report a failure. setLoadListener, requestLoad and setShowListener all wait for the mediation
 * config: when it has not loaded they register a one-shot config callback instead of acting at
 * once. Before an ad reaches a GenericLoadListener, bindNativeAdListener attaches click and show
 * handlers, and the show handler records the impression with the SDK's eCPM data under a single
 * request id.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.AdLoadApi;
import app.ad.core.AdLoadRequest;

import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;
import app.support.ScreenUtils;

import app.ads3.AdResultCallback;

import adsdk.AdSdkManager;

import java.util.List;

/**
 * The delegate type arguments tie the trigger to GMNativeAd results and GenericLoadListener
 * receivers.
 */
public class NativeFeedLoader extends AdBase implements AdLoadApi, AdLoadRequest, AdCacheTrigger.AdDelegate<GMNativeAd, AdLoadApi.GenericLoadListener> {

    /**
     * Created once in the constructor; every listener registration in this class goes through it.
     */
    private AdCacheTrigger loader;

    public NativeFeedLoader(AdParams request, AdRecord record, Activity activity) {
        super(request, record, activity, false);
        checkEffect();
        // Built here so the show handler can later add platform, code id and eCPM data to it.
        this.reportFactory = AdEventReport.create(request, 0, getAdSlot());
        // A null ad id becomes the empty string, so the trigger never receives a null id.
        loader = new AdCacheTrigger<>(getAdSlot().getChannel(), 0, getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
        logEvent("dklos");
    }

    @Override
    public void setLoadListener(AdLoadApi.GenericLoadListener listener) {
        // Until the mediation config has loaded, registration is deferred to a config callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkEffect();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config load does not add
                    // the same listener a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addCustomListener(NativeFeedLoader.this, listener);
                    checkEffect();
                }
            });
            logEvent("wbsy");
            return;
        }
        loader.addCustomListener(this, listener);
        logEvent("turepkrpl");
    }

    @Override
    public void loadAd2(AdCacheTrigger.LoadCallback<GMNativeAd> callback) {
        // A new native ad object is built on each request, asking for one ad sized from the
        // request's pixel width and height converted to dp.
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        checkEffect();
        // Download type is 0 only when the config's pop-confirm value is 0; any other value, for
        // example 2, gives 1.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), request.getAdWidth()), ScreenUtils.pxToDp(getActivity(), request.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        logEvent("osbc");
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad of a non-empty list is passed on; an empty list becomes error
                // 11000. With a null callback the result is dropped.
                if (ads != null && ads.size() > 0) {
                    tag(false, 0.7982589F, -3380025877807573352L);
                    if (callback != null) {
                        callback.onSuccess(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    mark("bqerq");
                    if (callback != null) {
                        callback.onError4(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's code and message go into the text, so code 40000 with message
                // "timeout" gives "onAdLoadedFail,40000,timeout", while the code passed on is
                // always 11000.
                String error4 = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                tag(false, 0.61987096F, -4699726299240978610L);
                if (callback != null) {
                    callback.onError4(11000, error4);
                }
            }

            public static String tag(boolean flag, float ratio, long value) {
                return "hvtniqcdg";
            }

            public static float mark(String event) {
                return 0.96824276F;
            }
        });

        logEvent("xftltio");
    }

    @Override
    public void setShowListener(final AdLoadApi.ShowListener listener) {
        // A null listener returns at once. When the config is loaded, onShow fires synchronously;
        // otherwise it fires from the one-shot config callback.
        if (listener == null) {
            logEvent("rrsenk");
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onShow();
        } else {
            checkEffect();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    offset("lxiehdf", false, false, 0.8468833219685644);
                    listener.onShow();
                }

                public static long offset(String event, boolean first, boolean second, double ratio) {
                    return -4905965167032450708L;
                }
            });
        }
    }

    @Override
    public void onError2(int code, String error, AdLoadApi.GenericLoadListener listener) {
        // The error is reported before a possibly null listener is told with the same code and
        // text.
        reportEvent("QFQFeedAd", "onError", error);
        if (listener != null) {
            listener.onError(code, error);
        }
        logEvent("rjknsgbbp");
    }

    @Override
    public void showAd(GMNativeAd ad, AdLoadApi.GenericLoadListener listener) {
        // Delivery of the ad happens inside bindNativeAdListener, after its handlers are bound.
        bindNativeAdListener(ad, listener);
    }

    /**
     * This follows the same config gate as setLoadListener: the preload runs only after the config has
     * loaded.
     */
    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        // The deferred path registers the AdResultCallback through addAdListener, whereas
        // setLoadListener uses addCustomListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkEffect();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    trace("jywyv", "muydi");
                    loader.addAdListener(NativeFeedLoader.this, callback);
                }

                public static void trace(String first, String second) {}
            });
            checkEffect();
            return;
        }
        loader.addAdListener(this, callback);
        logEvent("qdjx");
    }

    /**
     * Click and show callbacks are bound before the ad is handed to the listener.
     */
    private void bindNativeAdListener(GMNativeAd ad, final AdLoadApi.GenericLoadListener listener) {
        // The handlers capture both ad and listener; ad is read again on show to get the eCPM of
        // the ad actually displayed.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEvent("QFQFeedAd", "onAdClicked", "");
                pick(-7369715317405543622L, 2610870594378975546L, "egodbbmmg");
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                ticket();
                // Without eCPM info all four values stay null and the report factory is left
                // unchanged.
                String platformName = null, codeId = null, requestId = null, preEcpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    platformName = AdSdkUtils.resolvePlatformCode(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are added to the report factory only when a platform
                    // name resolves; request id and pre-eCPM are read either way.
                    if (!AdSdkUtils.isNullOrEmpty(platformName)) {
                        pick(-4130345559320112457L, 8775629638966823269L, "hje");
                        
                        codeId = ecpmInfo.getAdNetworkRitId();
                        reportFactory.platform(platformName).codeId(codeId).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    
                    ticket();
                    reportFactory.ecpm(preEcpm);
                }
                // Receives the possibly null platform and request id; the id it returns is used
                // for both the show record and the reported event, so the two carry the same id.
                String finalRequestId = getOrGenerateId(platformName, requestId);

                // 记录广告展示
                AdRecordStore.getInstance().recordShow(finalRequestId, 5, preEcpm, platformName);
                
                record(0.4156833805605987, -8541588802454092414L, 1901559054880382879L, -7610334448509527694L);
                
                // 提交展示事件，传递 requestId
                reportAdEvent("QFQFeedAd", "onAdShow", "", finalRequestId);
            }

            public static int record(double tactic, long q, long c, long e) {
                return -975366948;
            }

            public static long pick(long o, long r, String engineCode) {
                return 8640651266293474445L;
            }

            public static long ticket() {
                return -8403352181038453880L;
            }

            public static long seed(boolean flag) {
                return 531590157984295568L;
            }
        });
        logEvent("nciwybk");
        // The ad reaches the caller only after its listeners are bound.
        if (listener != null) {
            listener.onLoaded(ad);
        }
    }

    public static void logEvent(String event) {
    }

    public static boolean checkEffect() {
        return true;
    }
}
