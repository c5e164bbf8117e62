/*
 * Loads and shows a mediated native express ad as an interstitial inside a caller-supplied
 * container. Requests go through an AdCacheTrigger keyed by channel and ad position. This provider
 * is handed to the trigger as the delegate that supplies loadAd2, showAd and onError2. When the
 * mediation SDK config has not loaded yet, both requestLoad and showInterstitial defer by
 * registering a one-shot config callback. Showing binds render, click, show and dislike listeners
 * before calling render. A successful render puts the express view into the container, and click
 * and show events are recorded and reported. destroy clears the container and releases the held
 * ad.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import java.util.List;

import app.ad.core.AdLoadRequest;
import app.ad.core.InterstitialAdApi;

import app.ads.AdSdkUtils;

import app.support.ScreenUtils;

import app.ads3.AdResultCallback;

import app.adtrack.AdRecordStore;

import adsdk.AdSdkManager;

public class NativeAdProvider extends AdBase implements InterstitialAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<GMNativeAd, InterstitialAdApi.InterstitialAdCallback> {

    /**
     * Cache trigger built once per provider from the slot's channel and ad position; both the load
     * path and the show path add their callbacks to it.
     */
    private AdCacheTrigger<GMNativeAd, InterstitialAdCallback> loader;

    private ViewGroup container;

    private GMNativeAd nativeAd;

    public NativeAdProvider(AdParams params, AdRecord adrecord, Activity context) {
        super(params, adrecord, context,false);

        reportFactory = AdEventReport.create(params, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adPositionId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the trigger always receives a non-null position
        // key.
        if (adPositionId == null) {
            adPositionId = "";
        }
        loader = new AdCacheTrigger<>(channel, 0, adPositionId);
    }

    @Override
    public void destroy() {
        // Views are removed before the ad is destroyed, and the field is then nulled, so a second
        // destroy leaves the already released ad alone.
        if (container != null) {
            container.removeAllViews();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

    }

    @Override
    public void bindInterstitial(final ViewGroup container, @NonNull final InterstitialAdCallback callback) {
        showInterstitial(container, callback, true);
    }

    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback<GMNativeAd> loadCallback) {
        //初始化广告
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());

        AdSdkManager adSdkManager = AdSdkManager.getInstance();

        // Asks for one ad whose image width is the request width converted from px to dp, with a
        // height of 0.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)

                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())

                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), request.getAdWidth()), 0)

                // 未开启下载弹窗确认时为0，否则为1
                .setDownloadType(adSdkManager.getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)

                .setAdCount(1)
                .setBidNotify(true)
                .build();

        gmUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad in the list is used. An empty list is reported with the same
                // code 11000 as a load failure, so the two cases share one error code.
                if (ads != null && ads.size() > 0) {
                    if (loadCallback != null) {
                        //广告加载完成回调
                        loadCallback.onSuccess(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    // 没广告返回
                    if (loadCallback != null) {
                        loadCallback.onError4(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // For example, code 20001 with the message "no fill" gives
                // "onAdLoadedFail,20001,no fill".
                String message = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (loadCallback != null) {
                    loadCallback.onError4(11000, message);
                }
            }
        });
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        // If the config is not ready, the callback unregisters itself on its first call, so this
        // provider and callback are added to the loader exactly once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    //拉取加载广告
                    loader.addAdListener(NativeAdProvider.this, callback);
                }
            });
        } else {
            loader.addAdListener(this, callback);
        }
    }

    @Override
    public void showInterstitial(final ViewGroup container, @NonNull final InterstitialAdCallback callback, boolean cache) {
        // The container is stored before any waiting, so later render success and dislike handling
        // find it.
        this.container = container;

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    //拉取加载广告
                    loader.addCustomListener(NativeAdProvider.this, callback);
                }
            });

            // On this path the cache flag is not consulted, and the listener is added only from
            // the config callback.
            return;
        }
        // With cache false the loader is stopped before the listener is added; bindInterstitial
        // always passes true.
        if (!cache) {
            loader.stop();
        }
        loader.addCustomListener(this, callback);
    }

    @Override
    public void showAd(GMNativeAd ad, final InterstitialAdCallback callback) {
        // Kept so destroy can release it. Listeners are bound before render() so that render
        // results reach them.
        this.nativeAd = ad;
        bindAdListener(ad, callback);
        ad.render();
    }

    private void bindAdListener(final GMNativeAd ad, final InterstitialAdCallback callback) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                if (ad != null) {
                    // Without an express view nothing is added to the container, and no callback
                    // fires.
                    if (ad.getExpressView() == null) {
                        return;
                    }

                    // Earlier views are cleared so only this ad occupies the container.
                    container.removeAllViews();
                    //获取view添加
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                String message = String.format("onRenderFail,%d,%s", code, msg);

                onError2(11000, message, callback);
            }

            @Override
            public void onAdClick() {
                // The network code and request id come from the show-ecpm info and stay null when
                // it is missing; getOrGenerateId turns them into the record id stored with the
                // constant 5.
                String requestId = null;
                String adn = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    adn = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                String adrecordId = getOrGenerateId(adn, requestId);
                AdRecordStore.getInstance().recordClick(adrecordId, 5, adn);

                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String requestId = null;
                String adn = null;
                String preEcpm = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null){
                    //日志 流量分组id csj_un
                    adn = AdSdkUtils.resolvePlatformCode(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set on the report only when a network
                    // code resolved, while the ecpm is set whenever the info exists.
                    if (!AdSdkUtils.isNullOrEmpty(adn)){
                        reportFactory.platform(adn).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportFactory.ecpm(preEcpm);
                }
                String adrecordId = getOrGenerateId(adn, requestId);
                AdRecordStore.getInstance().recordShow(adrecordId, 5, preEcpm, adn);

                // Unlike the click path, the show report also carries the record id.
                reportAdEvent("QFQFeedAd", "onAdShow", "", adrecordId);
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });

        // Dislike is wired only when the ad supports it. Choosing a reason empties the container
        // but does not destroy the ad, which stays held until destroy.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(getActivity(), new TTDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后，移除广告展示
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {

                }
            });
        }
    }

    @Override
    public void onError2(int code, String message, InterstitialAdCallback callback) {
        // Render failures arrive here with code 11000; the error is reported before the callback
        // is told, and a null callback is skipped.
        reportEvent("QFQFeedAd", "onError", message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
