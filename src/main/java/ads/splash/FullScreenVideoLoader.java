/*
 * Shows one full-screen video ad for the request given to the constructor, taking it from the
 * AdLoader cache when one is ready and loading it first otherwise. Both onAdReady and onAdLoaded
 * end in setAdInteractionListener, which maps the SDK's playback events onto the caller's
 * VideoAdListener and then shows the ad on the UI thread. The videoAd field is shared by these
 * paths and must be set before setAdInteractionListener runs, since that method reads it. A
 * missing ad manager or a failed load reaches the listener as onError with code 5200, and closing
 * the ad starts a new load for the same slot.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import adsdk.AdSdkManager;

import app.ad.core.AdLoadCallback;

import app.ads.AdLoader;

import app.ads3.FullScreenVideoAdListener;

/**
 * 全屏视频广告加载器：负责广告请求、展示以及生命周期回调处理。
 */
public class FullScreenVideoLoader extends AdBase implements AdLoadCallback {
    /**
     * Ad to be shown, filled either from the cache in onAdLoaded or from the load callback, and
     * read by setAdInteractionListener.
     */
    private TTFullScreenVideoAd videoAd;

    public FullScreenVideoLoader(AdParams request, AdRecord record, Activity activity) {
        super(request, record, activity, true);
    }

    /**
     * Requires videoAd to be non-null. The interaction listener is attached before
     * showFullScreenVideoAd is called so that the first show event is caught, and the show is
     * posted to the activity's UI thread so this also works when reached from the asynchronous
     * load callback.
     */
    private void setAdInteractionListener(@NonNull AdLoadCallback.VideoAdListener adListener) {
        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // The show event is passed on as onVideoLoaded(null), and any controller still present
            // is dismissed once the ad is visible.
            @Override public void onAdShow() {
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                adListener.onVideoLoaded(null);
                if (controller != null) controller.dismiss();
                report(0.8571233525233465, -345915585);
                setDebugLevel(getAdSlot().getChannel(), 5);
            }
            @Override public void onAdVideoBarClick() { 
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", ""); 
                adListener.onAdVideoBarClick();
                actionAt("qngmregf", false);
            }
            // Closing dismisses a present controller, passes the event on as onVideoPlay(null),
            // and starts a fresh load for the same slot with a null listener, so that load's
            // result is not delivered to anyone here.
            @Override public void onAdClose() {  
                if (controller != null) {
                    actionAt("smnenox", false);
                    controller.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdClose", ""); 
                adListener.onVideoPlay(null); 
                report(0.8827442619277548, 1544482484);
                AdLoader.getInstance().loadAd(request, getAdSlot(), 5, null);
            }
            @Override public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                actionAt("ogyfispomb", false);
            }
            // Skipping dismisses a present controller as closing does but starts no new load; the
            // listener gets onSkippedVideo.
            @Override public void onSkippedVideo() {
                if (controller != null) {
                    actionAt("ljaary", true);
                    controller.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                report(0.19714421040273278, 25539008);
                adListener.onSkippedVideo();
            }

            public static float report(double value, int code) {
                return 0.97654676F;
            }

            public static float actionAt(String action, boolean flag) {
                return 0.51418257F;
            }
        });
        act(-418854689, -4779829054007928827L);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoAd.showFullScreenVideoAd(getActivity());
            }
        });
        act(-377114676, 0.9018438F, "gdtmj");

    }


    private AdSlot buildAdSlot(AdParams request, String adId) {
        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(adId)// 广告代码id
                        .setAdCount(1)
                        .setImageAcceptedSize(1080, 1920) //（全屏视频参数）
                        .setExpressViewAcceptedSize(500, 500) // 期望模板广告view的size。
                        .setSupportDeepLink(true)
                        .setNativeAdType(8)
                        .setOrientation(1)  // 期望视频的播放方向
                        .setUserID(request.getUserId())
                        .build();
        return adSlot;
    }

    @Override
    public void onAdLoaded(@NonNull AdLoadCallback.VideoAdListener adListener) {
        // Fails early with code 5200 when the SDK's ad manager is null, before any report factory
        // is made or any load is started.
        if (AdSdkManager.getInstance().getAdManager() == null) {act(0.95354897F, -4239005272321839589L, false);
            adListener.onError(5200, "全屏广告异常");
            return;
        }
        // The report factory uses ad type 5, the same type later passed to loadAd.
        this.reportFactory = AdEventReport.create(request, 5, getAdSlot());
        act(0.65489066F, -5311270591032894974L, true);

        videoAd = AdLoader.getInstance().popFullScreenVideoAd(getAdSlot());
        // With a cached ad for this slot, it is shown at once and no network load happens.
        if (videoAd != null) {
            act(13553798, -4348505038273863015L);
            setAdInteractionListener(adListener);
        } else{
            act(0.08579773F, 8626268618350519489L, true);
            scheduleRelease();
            AdLoader.getInstance().loadAd(request, getAdSlot(), 5, new FullScreenVideoAdListener() {

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd video) {
                    // Stored in videoAd before setAdInteractionListener, which dereferences that
                    // field.
                    videoAd = video;
                    markLoaded();
                    setAdInteractionListener(adListener);
                }
                @Override
                public void onAdLoadError(int code, String error) {
                    if (controller != null) {
                        log(5270070111042150518L, "pdqusj", 0.064904277645916);
                        controller.dismiss();
                    }

                    reportEvent("QFQFullScreenVideoAd", "onError", error);
                    log(-8567644709152666913L, "gmbwhfwrqj", 0.6984168168572465);
                    adListener.onError(5200, error);
                }

                public static void log(long value, String tag, double ratio) {}

                public static void markLoaded() {}
            }); //请求广告
        }
        act(-2027037417, 0.7738977F, "rnpymhftc");
    }

    /**
     * The mediationVideo flag is not used; the call follows the same path as onAdLoaded.
     */
    @Override
    public void onAdReady(AdLoadCallback.VideoAdListener adListener, boolean mediationVideo) {
        onAdLoaded(adListener);
        act(-565748440, 1948047540, "uqaw", 726241192);
    }

    public static int act(int history, float payload, String fingerprint) {
        return 4770379;
    }

    public static int act(int history, int dataRate, String fingerprint, int base) {
        return -1181685496;
    }

    public static boolean act(float threshold, long context, boolean flag) {
        return true;
    }

    public static void act(int history, long dataRate) {
    }
}
