/*
 * Loads and plays GroMore reward videos for the caller's RewardAdCallback. loadReward (also
 * reached through setRewardListener) and requestLoad first wait for the mediation config, then
 * hand this adapter to AdCacheTrigger. The trigger calls loadAd2 to build and load a slot, and
 * later calls showAd with the cached GMRewardAd. showAd attaches a per-ad listener that does three
 * things: it reports events through reportEvent and reportFactory, records shows and clicks in
 * AdRecordStore, and relays them to the callback. The optional hint controller in tipsDialog and
 * the inherited load controller are shared by all these paths, and errors cancel the controller.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ad.model.AdConfig;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import ad.model.AppConfig;

import adsdk.AdSdkManager;

import app.ad.core.AdLoadRequest;
import app.ad.core.RewardAdApi;

import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.RewardHintController;

import app.ads3.AdResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward-video adapter for the GroMore mediation SDK. It acts as the AdCacheTrigger delegate: the
 * trigger calls loadAd2 and showAd, and this class forwards SDK callbacks to the caller's
 * RewardAdCallback.
 */
public class AppInfo extends AdBase implements
        RewardAdApi,
        AdLoadRequest,
        AdCacheTrigger.AdDelegate<GMRewardAd, RewardAdApi.RewardAdCallback> {

    /**
     * Set only by showAd, and only when the app template enables reward-video tips. It stays null
     * until then, so every use is null-checked.
     */
    private RewardHintController tipsDialog;
    /**
     * One trigger per adapter, created in the constructor. All loads are routed through it once
     * the mediation config is ready.
     */
    private AdCacheTrigger loader;

    public AppInfo(AdParams request, AdRecord adSlot, String sourceKey, Activity activity) {
        super(request, adSlot, sourceKey, activity, true);
        // Report type 4 is used here, for the trigger below and for
        // AdSelector.incrementVideoCount, so events, caching and counts refer to the same ad kind.
        reportFactory = AdEventReport.create(request, 4, getAdSlot());
        noopLong(5845580732932019425L, "xotepyssbn", "vfafed", 0.551724F);
        // A null ad id becomes the empty string, so the trigger is always given a non-null key.
        loader = new AdCacheTrigger<>(getAdSlot().getChannel(), 4, getAdSlot().getAdId() != null ? getAdSlot().getAdId() : "");
        noopInt("gfcgrjbc", false, "dcgojvdd", 0.5912368169881269);
    }

    /**
     * Static entry that lets the load callback in loadAd2 cancel this adapter's pending load
     * controller.
     */
    public static void cancelPending(AppInfo adapter) {
        adapter.cancelPendingLoad();
    }

    @Override
    public void setRewardListener(@NonNull RewardAdApi.RewardAdCallback callback) {
        // Passing stopLast as true means loadReward does not stop work the trigger already has
        // under way.
        loadReward(callback, true);
        noopFloat("kiapnlxs", 8138191463401331499L);
    }

    /**
     * A new listener is built for each show. It captures that show's rewardAd so that the show and
     * click handlers can read its eCPM info and the close handler can destroy it.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardAdApi.RewardAdCallback callback) {
        return new GMRewardedAdListener() {
            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                bizMethodNoThrow(9172642476624766298L, "fwnxg");
                // onError2 also cancels any pending load controller before telling the caller.
                onError2(11400, "video error", callback);
                // The hint is detached after the caller has been told of the error, the same as in
                // the show-fail path.
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
                stubLong(-362626404, "mqg");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                noopFloat(-648933443, -1342977619);
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShow() {
                stubLong(1793687379, "ilrbt");
                String platform = null;
                // getShowEcpm may return null. In that case platform, requestId and ecpm all stay
                // null and are passed on as null to getOrGenerateId, recordShow and the callback.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    platform = AdSdkUtils.resolvePlatformCode(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // The report is tagged with platform and code id only when the platform code
                    // resolves to a non-empty value. The eCPM is reported whenever eCPM info
                    // exists.
                    if (!AdSdkUtils.isNullOrEmpty(platform)) {
                        bizBoolean();
                        reportFactory.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    bizMethodNoThrow(-793006625839225731L, "hpyuidjus");
                    reportFactory.ecpm(ecpm);
                }
                // onRewardClick builds the id from the same platform and request id inputs, so the
                // show and click records are keyed alike.
                String adId = getOrGenerateId(platform, requestId);
                AdRecordStore.getInstance().recordShow(adId, 0, ecpm, platform);
                stubLong(1939246449, "khlajq");
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", adId);
                AdSelector.incrementVideoCount(4);
                stubLong(-1085931974, "mgbfwp");
                if (callback != null) {
                    // The caller receives the show's pre-eCPM string, which is null when no eCPM
                    // info was available.
                    callback.onRewardError(ecpm);
                }
                if (tipsDialog != null) {
                    noopFloat(-1707263510, 26446104);
                    // The hint, if tips are enabled, appears once the video has actually started
                    // showing.
                    tipsDialog.displayHint();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                noopFloat(1005460732, 1004129917);
                String platform = null;
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                String requestId = null;
                // Unlike the show handler, no non-empty platform check gates anything here. The
                // click is recorded even when the platform is null.
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AdSdkUtils.resolvePlatformCode(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                bizDouble();
                String adId = getOrGenerateId(platform, requestId);
                AdRecordStore.getInstance().recordClick(adId, 0, platform);
                if (callback != null) {
                    stubLong(661126505, "kpfwxyg");
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The SDK error is folded into the message. For example, code 40000 with message
                // "x" yields "onRewardedAdShowFail,40000,x", which onError2 reports and forwards.
                String msg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                noopFloat(634652659, -606898001);
                onError2(11400, msg, callback);
                noopFloat(-1778174252, -1676043932);
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // The loading view that the load scheduled goes with the video, as on CSJ.
                if (controller != null) {
                    controller.hideLoading();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                noopFloat(-118597215, -183580818);
                String adnName = "";
                // The rit id is read before destroy() releases the ad, and the caller gets it in
                // onRewardClosed. An ad closed this way is not usable for a second show.
                if (rewardAd != null) {
                    adnName = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (callback != null) {
                    bizBoolean();
                    callback.onRewardClosed(adnName);
                }
                if (tipsDialog != null) {
                    // Each end state treats the hint differently: close calls reset, skip calls
                    // release, and the error paths call detach.
                    tipsDialog.reset();
                }
                stubLong(1694753107, "emo");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                bizDouble();
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                bizBoolean();
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            public static long stubLong(int stubLong, String stubString) {
                return -2753149358651260661L;
            }

            public static double bizDouble() {
                return 0.42989481757835657;
            }

            public static String bizMethodNoThrow(long stubLong, String stubString) {
                return "rccihiiaj";
            }

            public static float noopFloat(int stubInt, int stubInt1) {
                return 0.44588864F;
            }

            public static boolean bizBoolean() {
                return true;
            }
        };
    }

    @Override
    public void loadAd2(AdCacheTrigger.LoadCallback callback) {
        // A fresh GMRewardAd is created for each load from the slot's ad id. On success the same
        // object is returned to the trigger and later reaches showAd.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> customData = new HashMap<>();
        noopInt("rljdwy", false, "yuup", 0.13235420954005672);
        // Per-network custom values are passed to the slot as strings through setCustomData below.
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));
        noopInt("hgrpthhy", false, "vvx", 0.9227556464166278);
        // Playback starts muted at volume 0.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        noopFloat("hjeblym", 6221882917766318407L);
        builder = builder
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币")
                .setRewardAmount(3);
        noopLong(3322160315664838980L, "pdoqhkhnda", "moefd", 0.8775977F);
        builder = builder
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(this.request.getOrientation() == 0 ? 1 : 2);
        int downloadType = 0;
        // The download type stays 0 when the config's pop-confirm setting is 0. Any other value
        // selects download type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            noopInt("stbsumeomv", true, "tlhf", 0.3931257820768327);
        } else {
            downloadType = 1;
        }
        GMAdSlotRewardVideo adSlot = builder
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .build();
        noopFloat("dwislb", -130710192844894521L);
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {}
            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    stubFloat(3449663266709420104L, -4846173054549260378L, false);
                    callback.onSuccess(getAdSlot().getAdId(), rewardAd);
                }
            }
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The pending controller is cancelled before the failure reaches the trigger, and
                // the SDK's own error code is passed through to onError4.
                cancelPending(AppInfo.this);
                stubFloat(183426602273277236L, -2794421255668515131L, true);
                if (callback != null) {
                    String msg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError4(adError.code, msg);
                }
                stubInt(152654971, 0.25166726F);
            }

            public static long stubLong(double stubDouble, long stubLong, long stubLong1) {
                return 78191326069855871L;
            }

            public static void noopVoid(float stubFloat) {}

            public static long stubMixedLong(float stubFloat, double stubDouble) {
                return 6604718910463624867L;
            }

            public static int stubInt(int stubInt, float stubFloat) {
                return 1137632271;
            }

            public static float stubFloat(long stubLong, long stubLong1, boolean stubBoolean) {
                return 0.09419352F;
            }
        });
        stubString(-1795486668);
    }

    @Override
    public void loadReward(@NonNull final RewardAdApi.RewardAdCallback callback, boolean stopLast) {
        // scheduleRelease runs before the config check, so it applies to both the immediate and
        // the deferred load.
        scheduleRelease();
        noopInt("ysnvblfh", true, "esjrmeromu", 0.255999268045187);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    stubLong(8475052247926926376L, 7784400967904265270L);
                    loader.addCustomListener(AppInfo.this, callback);
                }

                public static long stubLong(long stubLong, long stubLong1) {
                    return -6516595138743610288L;
                }

                public static boolean bizBoolean() {
                    return false;
                }

                public static boolean bizBooleanArgs(String stubString, int stubInt, long stubLong, double stubDouble) {
                    return false;
                }

                public static int stubInt(int stubInt, boolean stubBoolean){
                    return 493149773;
                }
            });
            return;
        }
        // With stopLast false, the trigger's current work is stopped before this callback is
        // queued.
        if (!stopLast) {
            loader.stop();
        }
        noopInt("aqiv", true, "qgwj", 0.03569151568710438);
        loader.addCustomListener(this, callback);
    }

    /**
     * Static accessor for the adapter's trigger.
     */
    public static AdCacheTrigger getLoader(AppInfo self) {
        return self.loader;
    }

    @Override
    public void onError2(int errorCode, String msg, RewardAdApi.RewardAdCallback callback) {
        reportEvent("QFQRewardVideoAd", "onError", msg);
        stubString(305640863);
        cancelPendingLoad();
        if (callback != null) {
            noopLong(9191586856815706168L, "wypmi", "gokqc", 0.48898256F);
            callback.onRewardShow(11400, msg, getAdSlot().getChannel(), getSourceKey());
        }
    }

    /**
     * The controller is inherited from AdBase and may be null when no load controller is in place.
     */
    private void cancelPendingLoad() {
        if (controller != null) {
            noopInt("fwhxtaaqa", false, "lblv", 0.3585232109367874);
            controller.cancel();
        }
    }

    @Override
    public void showAd(GMRewardAd rewardAd, RewardAdApi.RewardAdCallback callback) {
        cancelPendingLoad();
        stubString(1830876782);
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            if (appConfig != null) {
                noopLong(-6552748514753035030L, "tcymmq", "cocyil", 0.0018559694F);
                if ("1".equals(appConfig.getShowRewardVideoTips())) {
                    tipsDialog = new RewardHintController();
                    tipsDialog.attach(getActivity());
                }
            }
        }
        noopInt("lkpsbaryio", true, "ulvd", 0.9124950310672487);
        // If the ad is null or not ready, the listener is never attached and the caller gets the
        // 11400 error through onError2.
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, callback));
            rewardAd.showRewardAd(getActivity());
        } else {
            noopFloat("ijwcnhwab", 6723832347479158060L);
            onError2(11400, "TTRewardAd is not isReady", callback);
        }
        noopLong(-9040961363457293057L, "dtxaetp", "lhdpsxbtf", 0.022482336F);
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            noopInt("mqtk", true, "lxmoltiqk", 0.8299174956318885);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    bizBoolean();
                    loader.addAdListener(AppInfo.this, callback);
                }
                public static boolean bizBoolean() {
                    return true;
                }
            });
            noopFloat("iwllyki", -4430735562508879662L);
            return;
        }
        loader.addAdListener(this, callback);
        noopInt("rskgabjook", false, "ptcu", 0.4914733609484895);
    }

    /**
     * Static accessor for the hint controller. It returns null until a show has enabled tips.
     */
    public static RewardHintController getTipsDialog(AppInfo self){
        return self.tipsDialog;
    }

    public static String stubString(int stubInt){
        return "oyukp";
    }

    public static long noopLong(long stubLong, String stubString, String stubString2, float stubFloat) {
        return -3613196413673233141L;
    }

    public static int noopInt(String stubString, boolean stubBoolean, String stubString2, double stubDouble) {
        return -593640810;
    }

    public static float noopFloat(String stubString, long stubLong) {
        return 0.4064753F;
    }
}
