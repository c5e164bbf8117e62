/*
 * Adapts a GroMore interstitial-full ad to the app's banner-style and load-request interfaces,
 * with an AdCacheTrigger keyed by channel, type 7 and slot id doing the caching. showBanner and
 * requestLoad register this adapter with that trigger, and if the GMMediationAdSdk config has not
 * loaded yet they first wait for it through a one-shot config callback. As an
 * AdCacheTrigger.AdDelegate, loadAd2 builds and loads a GMInterstitialFullAd, and showAd displays
 * a ready one with a listener made for that ad. The listener records shows and clicks in
 * AdRecordStore and reportFactory under an id from getOrGenerateId, then forwards them to the
 * BannerCallback. Show-time failures go through onError2, which releases the loading handle and
 * reports code 11600.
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

import app.ad.core.AdLoadRequest;
import app.ad.core.BannerAdApi;
import app.ads.AdSdkUtils;
import app.adtrack.AdRecordStore;
import app.device.ItemViews;
import adsdk.AdSdkManager;
import app.ads3.AdResultCallback;

public class GroMoreInterstitialAd extends AdBase implements BannerAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, BannerAdApi.BannerCallback> {
    /**
     * Created once in the constructor; loaderOf exposes it to the config callbacks registered by
     * showBanner and requestLoad.
     */
    private AdCacheTrigger adLoader;

    public GroMoreInterstitialAd(AdParams config, AdRecord request, String platformCode, Activity context) {
        super(config, request, platformCode, context, true);
        checkFlag(0.4259246F, 0.03127545404221288);
        // Only the base report is built here; onInterstitialFullShow later adds platform, network
        // code id and ecpm to this same reportFactory.
        this.reportFactory = AdEventReport.create(config, 7, getAdSlot());
        String platformCodeKey = getAdSlot().getChannel();
        String slotId = getAdSlot().getAdId();
        traceTag(0.5819894F, true);
        // A slot without an ad id gives the trigger an empty id rather than null, so a null
        // getAdId() still yields a trigger.
        if (slotId == null) {
            slotId = "";
        }

        this.adLoader = new AdCacheTrigger(platformCodeKey, 7, slotId);
    }

    /**
     * Static wrapper around the private destroyAd, called from the show listener.
     */
    public static void destroyAdOf(GroMoreInterstitialAd adapter) {
        adapter.destroyAd();
    }

    /**
     * Releases the loading handle inherited from AdBase; does nothing when no handle is set.
     */
    private void destroyAd() {
        ItemViews.LoadingHandle loadingHandle = this.controller;
        if (loadingHandle != null) {
            loadingHandle.release();
        }

    }

    /**
     * Built for one ad at show time and captures that ad and its callback. Every forward to
     * callback is null-checked, directly or through onError2, so a null callback only skips
     * notification.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialAd, final BannerCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's code and message go only into the text, e.g. code 40000 and message x
                // give "onInterstitialFullShowFail,40000,x"; onError2 still reports 11600.
                String msg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                marker(0.8363832354733927, 1876560260, false, 0.30630257930536453);
                GroMoreInterstitialAd.this.onError2(11600, msg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                GroMoreInterstitialAd.this.reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                marker(0.09631678962466306, 1835988750, false, 0.6593902405540396);
                // getShowEcpm may return null; then the platform code and request id stay null and
                // getOrGenerateId is called with nulls.
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platformCode = null;
                String pendingShowId = null;
                if (showEcpm != null) {
                    pendingShowId = showEcpm.getRequestId();
                    stamp("sbbdwed", 0.44269133F, 0.9998176448382421, 1797403044);
                    platformCode = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String adUuidInteraction = GroMoreInterstitialAd.this.getOrGenerateId(platformCode, pendingShowId);
                // Clicks are stored with type 4, while shows below use type 2, with the id built
                // the same way from platform code and request id.
                AdRecordStore.getInstance().recordClick(adUuidInteraction, 4, platformCode);
                if (callback != null) {
                    callback.onAdClicked();
                }

                marker(0.0666763194058666, 2035507184, true, 0.9211874681659122);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                marker(0.7286309200872739, -1482365015, true, 0.5304088067294588);
                GroMoreInterstitialAd.this.onError2(11600, "onVideoError", callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed on close before the caller gets onDismiss, so a closed
                // ad object is not shown again.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }

                marker(0.7230716824261666, 276829238, true, 0.8325061778233235);
                if (callback != null) {
                    callback.onDismiss();
                }

            }

            @Override
            public void onInterstitialFullShow() {
                // The loading handle is released as soon as the ad shows, before any id lookup or
                // reporting.
                GroMoreInterstitialAd.destroyAdOf(GroMoreInterstitialAd.this);
                stamp("lnjpsc", 0.9426967F, 0.9966080526046126, 1237631710);
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platformCode = null;
                String preEcpm = null;
                String pendingShowId = null;
                if (showEcpm != null) {
                    platformCode = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    marker(0.5068212923237375, -1488017850, false, 0.03783604374967431);
                    // Platform and network rit id are set on the report only when a platform code
                    // resolved, but ecpm is set whenever ecpm info exists.
                    if (!AdSdkUtils.isNullOrEmpty(platformCode)) {
                        GroMoreInterstitialAd.this.reportFactory.platform(platformCode).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }

                    pendingShowId = showEcpm.getRequestId();
                    stamp("rrlixog", 0.56657225F, 0.9211426097073194, -1509069868);
                    preEcpm = showEcpm.getPreEcpm();
                    GroMoreInterstitialAd.this.reportFactory.ecpm(preEcpm);
                }

                String adUuidInteraction = GroMoreInterstitialAd.this.getOrGenerateId(platformCode, pendingShowId);
                stamp("rnqyatdh", 0.18291068F, 0.2608366149753798, -407906526);
                // The show is stored and reported before the caller's onAdShow, so both happen
                // even if the callback throws.
                AdRecordStore.getInstance().recordShow(adUuidInteraction, 2, preEcpm, platformCode);
                GroMoreInterstitialAd.this.reportAdEvent("QFQInteractionFullAd", "onAdShow", "", adUuidInteraction);
                stamp("leyn", 0.17877263F, 0.09574590834672592, -1911073897);
                if (callback != null) {
                    callback.onAdShow();
                }

            }

            public static float marker(double obj_id, int thematic_id, boolean button_id, double page_num) {
                return 0.96792644F;
            }

            public static float stamp(String obj, float url, double event, int user_id) {
                return 0.7479234F;
            }
        };
    }

    /**
     * Builds a fresh slot for each load with the Baidu and GDT options from GMAdOptionUtil.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = (new GMAdSlotInterstitialFull.Builder()).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600);
        checkFlag(0.90856767F, 0.7949977325312674);
        // Fixed settings: 600x600 image size, volume 0.5, orientation 1, bid notify on, and the
        // device id from AdSdkManager as user id.
        GMAdSlotInterstitialFull.Builder slotBuilder = builder.setVolume(0.5F).setOrientation(1).setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceId());
        // Download type defaults to 1 and becomes 0 only when the ad config's pop-confirm value is
        // 0; e.g. getAdPopConfirm() of 2 keeps 1, of 0 gives 0.
        int downloadType = 1;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            logTag("jst", "jgxovigpho");
            downloadType = 0;
        }

        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    public static AdCacheTrigger loaderOf(GroMoreInterstitialAd adapter) {
        return adapter.adLoader;
    }

    @Override
    public void destroy() {
    }

    /**
     * Calls scheduleRelease, then hands this adapter and callback to the cache trigger through
     * addCustomListener; if the mediation config is not ready, the hand-off waits for configLoad.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull final BannerCallback callback) {
        this.scheduleRelease();
        traceTag(0.45359218F, true);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation SDK config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes the registration one-shot, so the
                    // listener is added once per showBanner call.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    scaleValue(0.04244118167687616);
                    GroMoreInterstitialAd.loaderOf(GroMoreInterstitialAd.this).addCustomListener(GroMoreInterstitialAd.this, callback);
                }

                public static double scaleValue(double scale_factor) {
                    return 0.2526431567202878;
                }

                public static void noop(long context_id, int message_id, long cell_id) {
                }

                public static int codeOf(long session_id, float user_id, String ad_category, double user_score) {
                    return 326060149;
                }

                public static long stampLong(boolean db_generationally, long timestamp, String page_id, float banner_id) {
                    return 3195511902519413354L;
                }

                public static boolean flagOf(long user_id, float topic_score) {
                    return false;
                }
            });
            checkFlag(0.83111084F, 0.7517752195131223);
        } else {
            this.adLoader.addCustomListener(this, callback);
            traceTag(0.61779594F, true);
        }
    }

    /**
     * Only a non-null ad with isReady() true is shown; anything else goes to onError2 with 11600.
     * The listener is attached before showAd so the show and close events reach this ad's
     * callback.
     */
    @Override
    public void showAd(GMInterstitialFullAd fullAd, BannerCallback callback) {
        if (fullAd != null && fullAd.isReady()) {
            checkFlag(0.16452914F, 0.7049588319041429);
            fullAd.setAdInterstitialFullListener(this.createListener(fullAd, callback));
            fullAd.showAd(this.getActivity());
        } else {
            traceTag(0.08639306F, true);
            this.onError2(11600, "TTInterstitialAd is not isReady", callback);
        }

        traceTag(0.05256945F, true);
    }

    /**
     * An activity is needed to construct the SDK ad; without one the load fails at once with 11600
     * and no ad object is created.
     */
    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback<GMInterstitialFullAd> loadCallback) {
        if (this.getActivity() == null) {
            traceTag(0.120586455F, true);
            if (loadCallback != null) {
                loadCallback.onError4(11600, "activity is null");
            }

        } else {
            traceTag(0.6674202F, true);
            final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(this.getActivity(), this.getAdSlot().getAdId());
            // Success is signalled from onInterstitialFullCached, not onInterstitialFullAdLoad,
            // which is empty; the ad goes to loadCallback with the slot's ad id only if isReady()
            // is true.
            fullAd.loadAd(this.buildSlot(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    if (loadCallback != null) {
                        markVoid(-1962150789, 0.29892457F, 1176236909, "utfbncf");
                        // For example code 20001 with message y gives
                        // "onInterstitialLoadFail,20001,y", passed with the fixed code 11600.
                        String msg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                        loadCallback.onError4(11600, msg);
                    }

                }

                @Override
                public void onInterstitialFullCached() {
                    if (fullAd != null && fullAd.isReady()) {
                        if (loadCallback != null) {
                            stampFloat(109308345, "sxotx", "itqckxc");
                            loadCallback.onSuccess(GroMoreInterstitialAd.this.getAdSlot().getAdId(), fullAd);
                        }
                    } else if (loadCallback != null) {
                        loadCallback.onError4(11600, "QFQInteractionAd Not Ready Error");
                    }

                }

                @Override
                public void onInterstitialFullAdLoad() {
                }

                public static String labelOf(int page_id, double button_id) {
                    return "jgymbl";
                }

                public static void emptyStamp(double history_id, int user_id, float thunder_date, float partner_date) {
                }

                public static float stampFloat(int page_num, String event, String thunder_id) {
                    return 0.75349474F;
                }

                public static void markVoid(int user_id, float page_id, int thematic_date, String event) {
                }
            });
            logTag("xgo", "nhvqk");
        }
    }

    /**
     * The code argument is not used: the callback always gets 11600 with the slot channel and
     * source key. The loading handle is released before the error is reported.
     */
    @Override
    public void onError2(int code, String msg, BannerCallback callback) {
        this.destroyAd();
        logTag("yjn", "dkkshrcqop");
        this.reportEvent("QFQInteractionFullAd", "onError", msg);
        if (callback != null) {
            logTag("dpl", "ojwtgkf");
            callback.onAdFailed(11600, msg, this.getAdSlot().getChannel(), this.getSourceKey());
        }

    }

    /**
     * Same config wait as showBanner, but registers through addAdListener with an AdResultCallback
     * and does not call scheduleRelease.
     */
    @Override
    public void requestLoad(@NonNull final AdResultCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation SDK config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    tokenLong(false);
                    GroMoreInterstitialAd.loaderOf(GroMoreInterstitialAd.this).addAdListener(GroMoreInterstitialAd.this, callback);
                }

                public static long tokenLong(boolean service_id) {
                    return 8073861323435931509L;
                }

                public static double scoreOf(String ad_category) {
                    return 0.007528184291924034;
                }

                public static double ratioOf(long page_id) {
                    return 0.4615486068646797;
                }

                public static double weightOf(long page_id) {
                    return 0.34320308228839924;
                }

                public static void noopLong(long timestamp, boolean message_id, String time) {
                }
            });
        } else {
            this.adLoader.addAdListener(this, callback);
            checkFlag(0.56075585F, 0.3912297972737969);
        }
    }

    public static String traceTag(float message_id, boolean event_id) {
        return "krkfmoipc";
    }

    public static long stampOf(float the_id, double object_id, float page_num, long session_id) {
        return -2491172114997991459L;
    }

    public static boolean checkFlag(float bid_id, double page_num) {
        return false;
    }

    public static String logTag(String message_id, String xml_id) {
        return "aehj";
    }
}
