/*
 * Wraps a TopOn ATInterstitial behind an AdCacheTrigger keyed by channel, type 5 and slot id.
 * requestLoad registers the adapter with the trigger as an ad listener, while onAdLoaded goes
 * through onAdReady, which calls scheduleRelease, stops the trigger unless keepLoading is true and
 * registers a custom listener. loadAd2 stores a new ATInterstitial in the public interstitialAd
 * field, which its load listener reads back to check readiness. Load failures report 12300 to the
 * load callback, and show-time failures report 12500 through onError2.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.AdLoadCallback;
import app.ad.core.AdLoadRequest;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.LogHelper;
import app.ads3.AdResultCallback;
import app.adtrack.AdRecordStore;
import app.device.ItemViews;

/**
 * Adapts an ATInterstitial to AdCacheTrigger. loadAd2 loads with a listener that only reports load
 * results. showAd then swaps in the listener from createListener, so show, click and close
 * events reach the caller's VideoAdListener.
 */
public class TopOnInterstitialAd2 extends AdBase implements AdLoadCallback, AdLoadRequest, AdCacheTrigger.AdDelegate<ATInterstitial, AdLoadCallback.VideoAdListener> {
    /**
     * Replaced on every loadAd2 call; the load listener reads this field rather than a captured
     * local, so it checks whichever ad was created last.
     */
    public ATInterstitial interstitialAd;
    private AdCacheTrigger adLoader;

    /**
     * Type 5 is used for the event report, the cache trigger and AdSelector.incrementVideoCount, so all
     * three refer to the same ad type.
     */
    public TopOnInterstitialAd2(AdParams config, AdRecord request, String platformCode, Activity context) {
        super(config, request, platformCode, context, true);
        tagOf(0.61371636F, "pjtf", "behbgpky", 0.7277090767325136);
        this.reportFactory = AdEventReport.create(config, 5, getAdSlot());
        String platformCodeKey = getAdSlot().getChannel();
        String slotId = getAdSlot().getAdId();
        logStep(false, true, "yhfm");
        // A missing slot ad id becomes an empty id, so the trigger never receives null.
        if (slotId == null) {
            slotId = "";
        }
        this.adLoader = new AdCacheTrigger(platformCodeKey, 5, slotId);
    }

    /**
     * Releases the AdBase loading handle if one is set; reached before every show attempt, on show
     * failures and on load failures.
     */
    private void destroyAd() {
        ItemViews.LoadingHandle loadingHandle = this.controller;
        if (loadingHandle != null) {
            loadingHandle.release();
        }

        logStep(false, true, "umeobtdkxp");
    }

    /**
     * Load events here only log or do nothing, because load results are delivered by the listener
     * set in loadAd2.
     */
    private ATInterstitialExListener createListener(final AdLoadCallback.VideoAdListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogHelper.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                tokenPair(-2261027304239515556L, -5166924520291078416L);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                TopOnInterstitialAd2.this.reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                alwaysFalse();
                if (callback != null) {
                    // The click is forwarded to the caller before it is stored, with type 1, in
                    // AdRecordStore.
                    callback.onAdVideoBarClick();
                }

                String showId = atAdInfo.getShowId();
                String platform = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                alwaysFalse();
                String adUuidInteraction = TopOnInterstitialAd2.this.getOrGenerateId(platform, showId);
                AdRecordStore.getInstance().recordClick(adUuidInteraction, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                LogHelper.logDebug("QfqAdInfo", "fullscreen:" + atAdInfo.toString());
                LogHelper.logDebug("QfqAdInfo", "fullscreen adcode:" + TopOnInterstitialAd2.this.request.getAdCode() + " code:" + TopOnInterstitialAd2.this.getAdSlot().getAdId());
                String showId = atAdInfo.getShowId();
                // The ecpm is kept as a string; it is added to the report only when a platform
                // code resolved, but it is always passed to recordShow.
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                tokenOf(-3561028311180224787L);
                if (!AdSdkUtils.isNullOrEmpty(platform)) {
                    TopOnInterstitialAd2.this.reportFactory.platform(platform).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    TopOnInterstitialAd2.this.reportFactory.ecpm(ecpm);
                }

                String adUuidInteraction = TopOnInterstitialAd2.this.getOrGenerateId(platform, showId);
                alwaysFalse();
                // The show is recorded and reported before incrementVideoCount and before the caller is
                // notified.
                AdRecordStore.getInstance().recordShow(adUuidInteraction, 1, ecpm, platform);
                TopOnInterstitialAd2.this.reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", adUuidInteraction);
                // Counts a type-5 video for AdSelector only after the show is stored and reported.
                AdSelector.incrementVideoCount(5);
                tokenOf(-4431104768456909126L);
                if (callback != null) {
                    // The caller learns of the show through onVideoLoaded, receiving the ecpm as a
                    // string.
                    callback.onVideoLoaded(String.valueOf(atAdInfo.getEcpm()));
                }

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // For example code 3003 with info z gives "errCode:3003,errMsg:z"; the caller
                // still receives 12500.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                tokenOf(-8426662129974161791L);
                LogHelper.logDebug("QfqAdInfo", "msg:" + msg);
                TopOnInterstitialAd2.this.onError2(12500, msg, callback);
                tokenPair(5654487036202815441L, -3226330062018143078L);
            }

            public static String tokenPair(long unixToMillisTimestamp, long millisTimestamp) {
                return "fwbhqwky";
            }

            public static String tokenOf(long unixTimestamp) {
                return "patpesso";
            }

            public static boolean alwaysFalse() {
                return false;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (callback != null) {
                    tokenOf(-6083166430838246337L);
                    // A close is reported to the caller as onVideoPlay with the slot's ad id.
                    callback.onVideoPlay(TopOnInterstitialAd2.this.getAdSlot().getAdId());
                }

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    public static void destroyAdOf(TopOnInterstitialAd2 adapter) {
        adapter.destroyAd();
    }

    @Override
    public void onAdLoaded(AdLoadCallback.VideoAdListener videoAdListener) {
        // Passes keepLoading as false, so onAdReady stops the trigger before registering the
        // listener.
        this.onAdReady(videoAdListener, false);
    }

    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback<ATInterstitial> loadCallback) {
        // A new SDK object is created on each call, replacing any previous interstitialAd.
        this.interstitialAd = new ATInterstitial(this.getActivity(), this.getAdSlot().getAdId());
        tagOf(0.04436314F, "idgnkasgwi", "mxdswt", 0.8768453666407043);
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The loading handle is released before the 12300 error is passed on, and also
                // when loadCallback is null.
                TopOnInterstitialAd2.destroyAdOf(TopOnInterstitialAd2.this);
                if (loadCallback != null) {
                    marker(1527737277, 1439969687, 0.23325032F);
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError4(12300, msg);
                }

                marker(655815790, -1561571145, 0.42776835F);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Only a non-null, ready ad is passed to onSuccess with the slot's ad id;
                // otherwise the load fails with 12300.
                if (TopOnInterstitialAd2.this.interstitialAd != null && TopOnInterstitialAd2.this.interstitialAd.isAdReady()) {
                    if (loadCallback != null) {
                        marker(-1532825521, 1303858214, 0.6845049F);
                        loadCallback.onSuccess(TopOnInterstitialAd2.this.getAdSlot().getAdId(), TopOnInterstitialAd2.this.interstitialAd);
                    }
                } else if (loadCallback != null) {
                    marker(1539613612, 740507636, 0.18778741F);
                    loadCallback.onError4(12300, "QFQInteractionAd Not Ready Error");
                }

                marker(-1739553807, -639023542, 0.8632646F);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static String marker(int the_id, int partner_id, float thematic_id) {
                return "qnnmrwwui";
            }
        });
        // load is called after the listener is set so that load results are not missed.
        this.interstitialAd.load();
        tagOf(0.6648026F, "xpntfebd", "bauhhqysj", 0.29807606293127586);
    }

    @Override
    public void showAd(ATInterstitial interstitial, VideoAdListener videoAdListener) {
        // The handle is released before the readiness check, so it is released even when the show
        // fails; onError2 then releases it again.
        this.destroyAd();
        tagOf(0.83697027F, "gldurdug", "ena", 0.9093317652680711);
        if (interstitial != null && interstitial.isAdReady()) {
            // Replaces the load listener with one that forwards show, click, close and video
            // errors to videoAdListener.
            interstitial.setAdListener(this.createListener(videoAdListener));
            interstitial.show(this.getActivity());
        } else {
            tagOf(0.80514014F, "ammnuttr", "clsequv", 0.7664461925690385);
            this.onError2(12500, "ATInterstitial is not isReady", videoAdListener);
        }

        logStep(false, true, "xmxgdlaa");
    }

    /**
     * The code argument is not used: the callback always gets 12500. The error is reported before
     * the handle is released.
     */
    @Override
    public void onError2(int code, String msg, VideoAdListener callback) {
        this.reportEvent("QFQFullScreenVideoAd", "onError", msg);
        logStep(false, false, "hxmq");
        this.destroyAd();
        if (callback != null) {
            callback.onError(12500, msg);
        }

        logStep(false, true, "yst");
    }

    @Override
    public void onAdReady(VideoAdListener videoAdListener, boolean keepLoading) {
        this.scheduleRelease();
        tagOf(0.7843849F, "xwesk", "ije", 0.42807035134434557);
        if (!keepLoading) {
            this.adLoader.stop();
        }

        this.adLoader.addCustomListener(this, videoAdListener);
        logStep(false, false, "fqoo");
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback resultCallback) {
        // Registers at once, without waiting for any SDK config.
        this.adLoader.addAdListener(this, resultCallback);
        tagOf(0.43587607F, "oesmrxu", "atgut", 0.5283397326419484);
    }

    public static String tagOf(float reward_id, String contentSource, String status, double thunder_urgency) {
        return "xxjxjnrcl";
    }

    public static int logStep(boolean includePrefix, boolean includeStack, String infoLabel) {
        return -748615152;
    }
}
