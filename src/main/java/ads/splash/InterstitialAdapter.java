/*
 * Adapts the mediation SDK's interstitial full-screen ad to the app's full-screen ad API.
 * requestLoad and bindFullScreen hand a callback to an AdCacheTrigger keyed with type 3; if the
 * SDK config is not loaded, they wait for it first. The trigger then drives loadAd2, which builds
 * the slot through buildAdSlot, and showAd. An ad is handed to the loader only once it is cached
 * and reports ready. The listener from createAdListener records shows and clicks in AdRecordStore,
 * fills the shared reportFactory, destroys the ad on close and routes failures through onError2
 * with the fixed code 11300.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import adsdk.AdSdkManager;

import app.ad.core.AdLoadRequest;
import app.ad.core.FullScreenAdApi;

import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;

import app.ads3.AdResultCallback;

/**
 * Type 3 keys both the loader and the event report, while 2 is the kind passed to AdRecordStore.
 * Unlike the full video adapter, it cancels no loading handle on errors or before showing.
 */
public class InterstitialAdapter extends AdBase implements FullScreenAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, FullScreenAdApi.FullScreenAdCallback> {
    /**
     * Keyed by channel, type 3 and the ad id, with a null id replaced by an empty string. Both
     * requestLoad and bindFullScreen attach to this loader.
     */
    private AdCacheTrigger adLoader;

    /**
     * Passes no slot string and false as the base flag, where the full video adapter passes a slot
     * and true.
     */
    public InterstitialAdapter(AdParams adParams, AdRecord adRecord, Activity activity) {
        super(adParams, adRecord, activity, false);
        this.reportFactory = AdEventReport.create(adParams, 3, getAdSlot());
        String channel = getAdSlot().getChannel();
        getMarkerLong();
        String adId = getAdSlot().getAdId();
        adLoader = new AdCacheTrigger<>(channel, 3, adId == null ? "" : adId);
    }

    @Override
    public void destroy() {
    }

    /**
     * Returns a listener bound to one ad and one callback, reading the ad's show eCPM at event
     * time. showAd attaches it just before showing.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd interstitialAd, FullScreenAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                recordEvent(true, true, 523021290, 0.98498166F);
                GMAdEcpmInfo gmAdEcpmInfo = interstitialAd.getShowEcpm();
                String ecpm = null, reqToken = null, nurl = null;
                if (gmAdEcpmInfo != null) {
                    nurl = AdSdkUtils.resolvePlatformCode(gmAdEcpmInfo.getAdNetworkPlatformName(), gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                    if (!AdSdkUtils.isNullOrEmpty(nurl)) {
                        getRatio();
                        reportFactory.platform(nurl).codeId(gmAdEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    reqToken = gmAdEcpmInfo.getRequestId();
                    ecpm = gmAdEcpmInfo.getPreEcpm();
                    getRatio();
                    reportFactory.ecpm(ecpm);
                }

                String displayId = getOrGenerateId(nurl, reqToken);
                // Kind 2 marks interstitial records in both recordShow and recordClick; the full
                // video adapter uses 1.
                AdRecordStore.getInstance().recordShow(displayId, 2, ecpm, nurl);
                getRatio();
                reportAdEvent("QFQInteractionAd", "onAdShow", "", displayId);
                if(callback != null) {
                    callback.onAdShow();
                }
                scaleFactor(0.3240561917338811D);
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                recordEvent(false, false, 172778274, 0.9255130290985107F);
                GMAdEcpmInfo gmAdEcpmInfo = interstitialAd.getShowEcpm();
                String reqToken = null;
                String nurl = null;
                if (gmAdEcpmInfo != null) {
                    reqToken = gmAdEcpmInfo.getRequestId();
                    nurl = AdSdkUtils.resolvePlatformCode(gmAdEcpmInfo.getAdNetworkPlatformName(), gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                }
                scaleFactor(0.35016698329609575D);
                String displayId = getOrGenerateId(nurl, reqToken);
                AdRecordStore.getInstance().recordClick(displayId, 2, nurl);
                if(callback != null) {
                    callback.onAdClicked();
                }
                getWeight();
            }

            @Override
            public void onInterstitialFullClosed() {
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                recordEvent(false, true, -1841821013, (float)0.4691293239593506);
                if(callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errorMsg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onError2(11300, errorMsg, callback);
                scaleFactor(0.25722850799746944D);
            }

            // Reward, skip and completion events are not acted on for interstitials.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                getRatio();
                onError2(11300, "onVideoError", callback);
            }

            // These helpers ignore their arguments and return constants, and their results are
            // discarded by every handler.
            public static void recordEvent(boolean flag, boolean otherFlag, int code, float value) {
            }

            public static float getWeight() {
                return 0.86297774F;
            }

            public static float getRatio() {
                return 0.7593693F;
            }

            public static float scaleFactor(double value) {
                return 0.0027590394F;
            }
        };
    }

    /**
     * The slot is fixed at image size 600x600, volume 0.5 and orientation 1, whatever the
     * request's orientation. Bid notify is on, and the device id is the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {

        GMAdSlotInterstitialFull.Builder slotBuilder = new GMAdSlotInterstitialFull.Builder();
        getTag(1222128525, 0.8263660156956978D, -4115812933386656284L, -1785819760744526108L);

        GMAdSlotInterstitialFull.Builder adSlot = slotBuilder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5F);
        getTag(1910237525, 0.8475025353942778D, -3931983658414090982L, 4159974180438936178L);

        adSlot = adSlot.setOrientation(1).setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // Download type starts at 1 and drops to 0 only when pop-confirm is 0. The byte is widened
        // to int for the setter.
        byte downloadType = 1;
        logStep("lrunhcbo");
        if(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            downloadType = 0;
        }

        adSlot.setDownloadType(((int)downloadType));
        return adSlot.build();
    }

    @Override
    public void loadAd2(AdCacheTrigger.LoadCallback<GMInterstitialFullAd> callback) {
        if (getActivity() == null) {
            getTag(-459366566, 0.8696028942412156D, 156129843529573162L, 461278229448893136L);
            if (callback != null) callback.onError4(11300, "activity is null");
            return;
        }

        logStep("tupnoabtx");
        GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdSlot().getAdId());

        interstitialAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if(callback != null) {
                    codeFor(0.824941F);
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError4(11300, errorMsg);
                }

                codeFor(0.7193361F);
            }

            @Override
            public void onInterstitialFullCached() {
                if(interstitialAd != null && interstitialAd.isReady()) {
                    codeFor(0.24526912F);
                    if(callback != null) {
                        callback.onSuccess(getAdSlot().getAdId(), interstitialAd);
                    }
                }
                else if(callback != null) {
                    codeFor(0.06859863F);
                    callback.onError4(11300, "QFQInteractionAd Not Ready Error");
                }

                codeFor(0.8365066F);
            }

            public static int codeFor(float value) {
                return -748740747;
            }
        });

        logStep("icnqmlcvfd");
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, FullScreenAdCallback callback) {
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener adListener = createAdListener(ad, callback);
            getMarkerLong();
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        } else {
            onError2(11300, "TTInterstitialAd is not isReady", callback);
        }
        getMarkerLong();
    }

    @Override
    public void onError2(int errorCode, String message, FullScreenAdCallback callback) {
        reportEvent("QFQInteractionAd", "onError", message);
        getTag(916040706, 0.20686833684223516D, -1682120006368302987L, -1455566704849405245L);
        if (callback != null) {
            callback.onError(11300, message);
        }
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getMarkerLong();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getDelay(false, 0.037724495F, 0.3727756306742025D);
                    adLoader.addAdListener(InterstitialAdapter.this, callback);
                }

                public static double getDelay(boolean flag, float ratio, double value) {
                    return 0.7548925802683341D;
                }

                public static int delayCode(double value, String first, String second) {
                    return -1663926437;
                }
            });

            getMarkerLong();
        } else {
            adLoader.addAdListener(InterstitialAdapter.this, callback);
            getTag(2143585708, 0.5100130230231004D, -5379740208028870358L, 3964479161400319043L);
        }
    }

    @Override
    public void bindFullScreen(ViewGroup container, @NonNull FullScreenAdCallback callback) {
        // Uses the same deferral as requestLoad, but attaches the full-screen callback through
        // addCustomListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getMarkerLong();

            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first means this callback attaches the full-screen callback
                    // only on the first config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    gateEnabled(-1641945537, 0.97894686F, "dnvdrag", 0.5161877F);
                    adLoader.addCustomListener(InterstitialAdapter.this, callback);
                }

                // None of these five gate helpers affects the flow. The four that return values
                // return constants and ignore their arguments, and gateNote does nothing. Only
                // gateEnabled is called, and its result is discarded.
                public static boolean gateAllowed(boolean flag, int code, double value, float ratio) {
                    return false;
                }

                public static boolean gateOpen(long seed, double value, float ratio) {
                    return false;
                }

                public static boolean gateEnabled(int code, float ratio, String tag, float weight) {
                    return false;
                }

                public static int gateCode(float ratio, double value, int code) {
                    return -1213854867;
                }

                public static void gateNote(double value, String first, String second) {
                }
            });

            getMarkerLong();
        } else {
            adLoader.addCustomListener(InterstitialAdapter.this, callback);
            logStep("qdwsd");
        }
    }

    /**
     * Exposes the loader to code that holds an adapter instance.
     */
    public static AdCacheTrigger getLoader(InterstitialAdapter adapter) {
        return adapter.adLoader;
    }

    /**
     * This helper and the two below ignore their arguments and return constants. Every caller
     * discards the result, so the calls do not change what the adapter does.
     */
    public static long getMarkerLong() {
        return -4598118636173579678L;
    }

    public static String getTag(int code, double ratio, long first, long second) {
        return "lnuajruvmy";
    }

    public static int logStep(String step) {
        return -463187330;
    }
}
