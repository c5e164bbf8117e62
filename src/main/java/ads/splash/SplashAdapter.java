/*
 * Loads a splash ad through a mediation SDK, shows it, and passes its lifecycle on to a
 * BannerEventListener. loadBanner checks that the container is visible, sets the slot size and
 * options, adds a fallback network request from configuration unless waterfall mode is forced, and
 * starts the load. On success it calls showSplashAd, which attaches event handlers and shows the
 * ad in the container that loadBanner saved. Shows and clicks are recorded in AdRecordStore, and
 * every failure goes through reportError, which also notifies the listener.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.BannerAdListener;

import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.support.ScreenUtils;

import adsdk.AdSdkManager;

/**
 * 开屏广告适配器
 * Splash Ad Adapter
 */
public class SplashAdapter extends AdBase implements BannerAdListener {
    /**
     * Set by loadBanner and read by showSplashAd, so showing depends on an earlier load through
     * this adapter.
     */
    private ViewGroup container;

    // 广告是否已展示标记
    private boolean adShown = false;

    // 广告请求超时时间
    private static final int TIMEOUT_MS = 10000;

    /**
     * The report builder created here gets its network, code id and eCPM values later, in
     * onAdShow.
     */
    public SplashAdapter(AdParams adParams, AdRecord adRecord, String sourceKey, Activity activity) {
        super(adParams, adRecord, sourceKey, activity, false);
        this.reportFactory = AdEventReport.create(adParams, 1, getAdSlot());
    }

    /**
     * True only when the configured flag is exactly 1; any other value, including 0, allows the
     * fallback request below.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener.BannerEventListener ud, boolean forceDirect) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;

        // 校验容器可见性
        if (container.getVisibility() != View.VISIBLE) {
            // Only VISIBLE passes; an INVISIBLE or GONE container fails here, through reportError,
            // before any SDK object is created.
            reportError(11100, "\u542f\u52a8\u56fe\u5bb9\u5668\u5fc5\u987b\u53ef\u89c1", ud);
            return;
        }

        GMSplashAd splashAd = new GMSplashAd(getActivity(), getAdSlot().getAdId());

        // 设置广告尺寸，0表示使用屏幕尺寸
        int width = request.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity()) : request.getAdWidth();
        // As with width, a requested size of 0 means the screen size: a 0 x 0 request on a 1080 x
        // 2340 screen loads 1080 x 2340, while 720 x 0 gives 720 x 2340.
        int height = request.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) : request.getAdHeight();

        // Download type is 1 when the pop-confirm setting is non-zero and 0 otherwise; the
        // loaderId extra is derived from this load's GMSplashAd.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(splashAd.hashCode()))
                .build();

        // Stays null in forced waterfall mode, so the load call gets no fallback network request.
        PangleNetworkRequestInfo unionInfo = null;
        if (!isForceWaterfall()) {
            // 从清单配置获取类型为csj的平台ID
            String appId = AdSelector.getPlatformId("csj");

            // 兜底广告位
            String placementId = null;
            // If the fallback config is missing or its splash bottom code is empty, placementId
            // stays null and the check below fails.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !AdSdkUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                placementId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }

            // 穿山甲平台ID和兜底广告位都不能为空
            if (AdSdkUtils.isNullOrEmpty(appId) || AdSdkUtils.isNullOrEmpty(placementId)) {
                // If either the platform id or the placement is missing, the request ends here, so
                // no load starts without a complete fallback.
                reportError(11100, "\u515c\u5e95\u5e7f\u544a\u4f4d\u4e3a\u7a7a", ud);
                return;
            }

            // 兜底广告信息不为空则构建兜底请求信息
            unionInfo = new PangleNetworkRequestInfo(appId, placementId);
        }

        splashAd.loadAd(adSlot, unionInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                // 加载超时
                reportError(11100, "timeout", ud);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError e) {
                // The load-failure report is posted to the main looper, while the timeout path
                // calls reportError on the callback's own thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 加载失败
                        String errorMsg = String.format("onSplashAdLoadFail,%d,%s", e.code, e.message);
                        reportError(11100, errorMsg, ud);
                    }
                });
            }

            // Showing starts straight from the load callback, and the same listener is passed on
            // so that show-phase errors reach it.
            @Override
            public void onSplashAdLoadSuccess() {
                // 加载成功，显示广告
                showSplashAd(splashAd, ud);
            }
        });
    }

    /**
     * 展示开屏广告
     */
    public void showSplashAd(GMSplashAd ad, BannerAdListener.BannerEventListener callback) {
        // The listener is set before showAd below, so show events go to these handlers.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // Platform and request id stay null when no eCPM info is available, and both are
                // still passed to getOrGenerateId.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null, requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String adId = getOrGenerateId(platform, requestId);
                // The click is stored with the same kind code, 3, that onAdShow uses for
                // recordShow.
                AdRecordStore.getInstance().recordClick(adId, 3, platform);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                // 通知用户广告被点击
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                // 通知用户广告显示结束
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onAdTimeOver();
                }
            }

            @Override
            public void onAdShow() {
                String adnName = null, adnCodeId = null, requestId = null, preEcpm = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    adnName = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    adnCodeId = showEcpm.getAdNetworkRitId();
                    // The builder is tagged with network, code id and the csj_un ext value only
                    // when a platform code resolves; eCPM is set whenever eCPM info exists.
                    if (!AdSdkUtils.isNullOrEmpty(adnName)) {
                        reportFactory.platform(adnName).codeId(adnCodeId).extValue("csj_un");
                    }

                    // 记录聚合SDK的竞价信息
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportFactory.ecpm(preEcpm);
                }

                String adId = getOrGenerateId(adnName, requestId);

                // 通知用户广告召回和展示
                AdRecordStore.getInstance().recordShow(adId, 3, preEcpm, adnName);
                reportAdEvent("QFQSplashAd", "onAdShow", "", adId);

                // adShown is never reset, so the listener hears onAdShow at most once per adapter
                // instance, even if the SDK reports several shows.
                if (callback != null && !adShown) {
                    // 广告展示成功
                    callback.onAdShow(adnCodeId, preEcpm);
                    // 标记广告已展示
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError e) {
                String errorMsg = String.format("onAdShowFail,%d,%s", e.code, e.message);
                // Show failures use the same path as load failures, with the SDK code and message
                // in the text; code 5 with message "no fill" gives "onAdShowFail,5,no fill".
                reportError(11100, errorMsg, callback);
            }

            @Override
            public void onAdSkip() {
                // 通知用户跳过广告
                reportEvent("QFQSplashAd", "onAdSkip", "");
                if (callback != null) {
                    callback.onAdSkip();
                }
            }
        });
        // Shows the ad in the container saved by the latest loadBanner call.
        ad.showAd(container);
    }

    @Override
    public void bindBanner(ViewGroup container, @NonNull BannerAdListener.BannerEventListener ud) {
        // Binding is a load with forceDirect set to true.
        loadBanner(container, ud, true);
    }

    /**
     * 上报错误并通知监听器
     */
    public void reportError(int code, String msg, BannerAdListener.BannerEventListener ud) {
        // The event is reported before the listener is notified; the listener receives 11100 and
        // the adapter's source key along with the message.
        reportEvent("QFQSplashAd", "onError", msg);
        if (ud != null) {
            ud.onAdFailedWithCode(11100, msg, getSourceKey());
        }
    }
}
