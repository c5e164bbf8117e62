/*
 * Adapts the mediation SDK's full-screen video ad to the app's ad interfaces. requestLoad and
 * onAdLoaded/onAdReady hand a listener to an AdCacheTrigger, which calls back into loadAd2 to
 * fetch and cache a GMFullVideoAd and into showAd to display it. Both entry points wait for the
 * SDK config: if it is not loaded, they register a config callback that unregisters itself before
 * attaching the listener. Once an ad is shown, createAdListener's listener records show and click
 * data in AdRecordStore, fills the shared reportFactory and forwards events to the
 * VideoAdListener. Show and playback failures go through onError2, and load failures report
 * through the load callback; both paths first cancel the loading handle held in the inherited
 * controller field.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import adsdk.AdSdkManager;

import app.ad.core.AdLoadCallback;
import app.ad.core.AdLoadRequest;

import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;
import app.ads.AdSelector;

import app.ads3.AdResultCallback;

import app.device.ItemViews;

/**
 * CSJ (穿山甲) full video ad adapter - fullscreen video ad implementation
 */
public class FullVideoAdapter extends AdBase implements AdLoadCallback, AdLoadRequest, AdCacheTrigger.AdDelegate<GMFullVideoAd, AdLoadCallback.VideoAdListener> {
    /**
     * Loader keyed by channel, type 5 and ad id; a null ad id is passed as an empty string. Both
     * the requestLoad and the onAdReady paths use it.
     */
    private AdCacheTrigger adLoader;

    /**
     * Builds the event report and the loader from the same ad slot. The slot string and the flag
     * true go to the base class, where the interstitial adapter passes no slot and false.
     */
    public FullVideoAdapter(AdParams adParams, AdRecord adRecord, String slot, Activity activity) {
        super(adParams, adRecord, slot, activity, true);
        checkGate(0.7031054873458947, 7923142533379482642L, 0.34181404F);
        // Type 5 is the same value used for the AdCacheTrigger and for AdSelector.incrementVideoCount.
        this.reportFactory = AdEventReport.create(adParams, 5, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        checkGate(0.05172790582594511, -8540661768391956871L, 0.7506863F);
        adLoader = new AdCacheTrigger<>(channel, 5, adId == null ? "" : adId);
    }

    /**
     * Reports the error and cancels any loading handle through resetState before notifying the
     * listener. The listener always receives the fixed code 11500, not errorCode, so an SDK code
     * survives only inside message, as in the show-failure format string.
     */
    @Override
    public void onError2(int errorCode, String message, VideoAdListener callback) {
        reportEvent("QFQFullScreenVideoAd", "onError", message);
        checkGate(0.9105115546209311, 4294412008251698967L, 0.17499155F);
        resetState();
        if (callback != null) callback.onError(11500, message);
    }

    /**
     * Returns a listener bound to one ad and one callback. It reads the ad's show eCPM each time
     * an event fires, and showAd attaches it right before showFullAd.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd fullVideoAd, VideoAdListener callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                getRate(0.001590107122331541, false, "lfnktu");
                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();
                String nrFlag = null;
                String price = null;
                String networkRitId = null;

                // Without eCPM info, price, request id and eCPM all stay null, and getOrGenerateId
                // is called with two nulls.
                if (ecpmInfo != null) {
                    price = AdSdkUtils.resolvePlatformCode(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());

                    if (!AdSdkUtils.isNullOrEmpty(price)) {
                        stepRatio("jmjyqjfng", 0.14153439F, "brt");
                        reportFactory.platform(price)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    networkRitId = ecpmInfo.getRequestId();
                    nrFlag = ecpmInfo.getPreEcpm();
                    getDuration(false, 0.11451584F);
                    reportFactory.ecpm(nrFlag);
                }

                // The show record and the show event share this id.
                String displayId = getOrGenerateId(price, networkRitId);
                // Kind 1 is passed for full video in both recordShow and recordClick; the
                // interstitial adapter passes 2 for the same calls.
                AdRecordStore.getInstance().recordShow(displayId, 1, nrFlag, price);
                stepRatio("vyxjbd", 0.40274543F, "jruw");
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", displayId);
                // Counts the show under type 5, the same value used for the loader and the report.
                AdSelector.incrementVideoCount(5);

                stepRatio("dbgreonr", 0.80909944F, "ddwjdes");
                // The listener's onVideoLoaded fires on show, not on load, and receives the
                // pre-eCPM string, which is null when there is no eCPM info.
                if (callback != null) callback.onVideoLoaded(nrFlag);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                stepRatio("bedxaggc", 0.79911447F, "mgjndawkrd");

                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();
                String price = null;
                String networkRitId = null;
                if (ecpmInfo != null) {
                    networkRitId = ecpmInfo.getRequestId();
                    stepRatio("lfipbsssl", 0.5119994F, "hvog");
                    price = AdSdkUtils.resolvePlatformCode(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String displayId = getOrGenerateId(price, networkRitId);
                AdRecordStore.getInstance().recordClick(displayId, 1, price);

                getDuration(true, 0.62282044F);
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                stepRatio("gpyy", 0.51535124F, "bcnasalt");
                if (callback != null) callback.onVideoPlay(fullVideoAd.getAdNetworkRitId());
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (callback != null) {
                    getRate(0.8107016608837213, false, "mpchmga");
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String message = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                getDuration(false, 0.54347086F);
                onError2(11500, message, callback);
            }

            // Reward verification is not acted on for full video ads.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoError() {
                onError2(11500, "video error", callback);
                getDuration(false, 0.85112023F);
            }

            // These three helpers ignore their arguments and return constants, and every handler
            // discards the results, so they do not affect event handling.
            public static float getRate(double value, boolean flag, String tag) {
                return 0.67532F;
            }

            public static long getDuration(boolean flag, float ratio) {
                return -4983750211350043375L;
            }

            public static float stepRatio(String first, float ratio, String second) {
                return 0.4996305F;
            }
        };
    }

    /**
     * Copying controller to a local first means the null check and cancel use the same reference,
     * even if the field changes in between.
     */
    private void resetState() {
        ItemViews.LoadingHandle view = controller;
        if (view != null) {
            view.cancel();
        }
        checkGate(0.22105293252322644, 7701904913385396618L, 0.47522956F);
    }

    @Override
    public void onAdLoaded(@NonNull VideoAdListener callback) {
        // Passes scan as true, so onAdReady does not stop the loader before attaching.
        onAdReady(callback, true);
        checkGate(0.0963019243084301, -64075592937805648L, 0.9419774F);
    }

    @Override
    public void loadAd2(AdCacheTrigger.LoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());

        checkGate(0.6610881066561771, -6747697741261137342L, 0.75968146F);
        // The device id doubles as the SDK user id for the slot.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        checkGate(0.3691482645719598, 2236088784043398504L, 0.23105425F);

        GMAdSlotFullVideo.Builder slotBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(deviceId);
        checkGate(0.9839875823804157, 5565044171286823776L, 0.29907072F);

        // Download type is 0 when the pop-confirm setting is 0 and 1 for any other value.
        // Orientation is 1 when the request's orientation is 0 and 2 otherwise, so a request
        // orientation of 1 gives a slot orientation of 2.
        GMAdSlotFullVideo.Builder adSlot = slotBuilder
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2);

        checkGate(0.9303530399385859, -5082975310167833556L, 0.8050599F);
        fullVideoAd.loadAd(adSlot.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                resetState();
                noteValue(0.10022244284631632D);
                if (callback != null) {
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError4(adError.code, msg);
                }
                cacheCode(0.23477376F, 1569931727, "vytwefp", 0.6221872F);
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // With a null callback, the cached ad is not handed to anything.
                if (callback != null) {
                    cacheCode(0.38204014F, -1367931178, "yrholh", 0.2617643F);
                    callback.onSuccess(getAdSlot().getAdId(), fullVideoAd);
                }
            }

            public static void noteFlag(boolean flag) {
            }

            public static void noteValue(double value) {
            }

            public static int cacheCode(float ratio, int code, String tag, float weight) {
                return -588675836;
            }
        });
        checkGate(0.10367554235377507, -1029632209551421170L, 0.86918265F);
    }

    @Override
    public void showAd(GMFullVideoAd ad, VideoAdListener callback) {
        resetState();

        if (ad != null && ad.isReady()) {
            checkGate(0.3398844533029066, 3840320668046206583L, 0.16434151F);
            ad.setFullVideoAdListener(createAdListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            onError2(11500, "TTFullVideoAd is not isReady", callback);
        }
    }

    @Override
    public void onAdReady(@NonNull VideoAdListener callback, boolean scan) {
        scheduleRelease();
        checkGate(0.2839712444814829, -2143611270237659437L, 0.66634256F);

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering before attaching makes this a one-shot callback for the first
                    // config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logTimed(7980153663900395965L, 2509865028190336900L, 0.4436167372121542D, -2059437046);
                    adLoader.addCustomListener(FullVideoAdapter.this, callback);
                }

                public static double fallbackWeight() {
                    return 0.04569213687889451D;
                }

                public static double getRatioValue(float ratio) {
                    return 0.310958694173172D;
                }

                public static void logTimed(long start, long end, double value, int code) {
                }
            });
            checkGate(0.41565155569179313, -6302362108147597710L, 0.49378443F);
        } else {
            if (!scan) {
                checkGate(0.2384604908722079, -52653727939666848L, 0.97197056F);
                adLoader.stop();
            }
            adLoader.addCustomListener(FullVideoAdapter.this, callback);
        }
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkGate(0.9061119661461234, 3942982133365281426L, 0.7799489F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configScore(false);
                    adLoader.addAdListener(FullVideoAdapter.this, callback);
                }

                public static float configScore(boolean flag) {
                    return 0.8713636F;
                }

                public static String configTag(float ratio, int code) {
                    return "sqgnyyg";
                }
            });
            checkGate(0.2469253744192036, 8898309950147500890L, 0.7306783F);
        } else {
            adLoader.addAdListener(FullVideoAdapter.this, callback);
        }
    }

    /**
     * These static accessors expose the loader and resetState to code that holds an adapter
     * instance.
     */
    public static AdCacheTrigger getLoader(FullVideoAdapter adapter) {
        return adapter.adLoader;
    }

    public static void callReset(FullVideoAdapter adapter) {
        adapter.resetState();
    }

    /**
     * Returns false for any arguments, and every call in the class ignores the result, so these
     * calls do not change control flow.
     */
    public static boolean checkGate(double ratio, long seed, float weight) {
        return false;
    }
}
