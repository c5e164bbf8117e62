/*
 * Loads and plays TopOn rewarded videos for one ad slot, with AdCacheTrigger handling the request
 * flow. setRewardListener, loadReward and requestLoad register this object and a caller callback
 * with the loader built in the constructor. loadAd2 and showAd are the delegate hooks handed to
 * that loader. loadAd2 fetches a fresh ATRewardVideoAd and returns it through LoadCallback. showAd
 * swaps in a playback listener that reports shows, clicks, closes and errors to the event
 * reporter, AdRecordStore and the callback. The hint view and the inherited loading controller are
 * shared across these steps and are cleared or cancelled at each end state.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.model.AdConfig;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import ad.model.AppConfig;

import app.ad.core.AdLoadRequest;
import app.ad.core.RewardAdApi;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.LogHelper;
import app.ads.RewardHintController;
import app.ads3.AdResultCallback;
import app.adtrack.AdRecordStore;
import adsdk.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded-video adapter over the TopOn ATRewardVideoAd SDK. The type code 4 is passed to the
 * event report, the loader and AdSelector.incrementVideoCount, so all three must stay in step.
 */
public class TopOnRewardAd extends AdBase implements RewardAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardAdApi.RewardAdCallback> {

    private static final String TAG = "\u0d27";
    /**
     * Static accessor for the log tag used by every debug line below.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Null until a show runs with the tips flag on; a later show with the flag off keeps the
     * earlier instance. Play start calls displayHint on it, failures detach it and close resets
     * it.
     */
    private RewardHintController hintView;

    /**
     * One loader per instance, keyed by the slot channel, type 4 and the ad id.
     */
    private AdCacheTrigger loader;

    public TopOnRewardAd(AdParams baseParam, AdRecord adSlot, String key, Activity mActivity) {
        super(baseParam, adSlot, key, mActivity, true);
        reportFactory = AdEventReport.create(baseParam, 4, getAdSlot()); //初始化上报工具类

        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string only for the loader key; loadAd2 and its success
        // callback still read getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(channel, 4, adId);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdCallback callback) {
        // Same as a non-cache loadReward, so the loader is always stopped before the callback is
        // registered.
        loadReward(callback, false);
    }

    @Override
    public void loadReward(@NonNull RewardAdCallback callback, boolean fromCache) {
        scheduleRelease();
        // Only a non-cache request stops the loader first; a cache request registers on the loader
        // as it stands.
        if (!fromCache) {
            loader.stop();
        }
        loader.addCustomListener(this, callback);
    }

    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback loadCallback) {
        // A new SDK object is built on every load, bound to the current activity and the slot's ad
        // id.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());
        // This listener acts only on load success and failure; playback events are left empty
        // because showAd replaces the listener before showing.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Hands the ad id and the loaded object back to the loader; with a null
                // loadCallback the loaded ad is dropped.
                if (loadCallback != null) {
                    loadCallback.onSuccess(getAdSlot().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The loading controller is cancelled even when no loadCallback is present to hear
                // the failure.
                dismissLoading();
                if (loadCallback != null) {
                    // For example, code "2001" with info "timeout" gives
                    // "errCode:2001,errMsg:timeout".
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // The loader always gets 12400; the SDK's own code survives only inside the
                    // message text.
                    loadCallback.onError4(12400, error);
                    LogHelper.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + error);
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }
        });
        // The device id goes in as the user_id local extra, set before load() is called.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localParams);
        // 开始加载广告
        rewardVideoAd.load();
    }

    @Override
    public void showAd(ATRewardVideoAd rewardVideoAd, RewardAdCallback callback) {
        // A null config or template skips the hint, and the ad still shows.
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            final AppConfig template = adConfig.getTemplate();
            // Only the exact string "1" turns the tips hint on.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                //显示通知提升观看广告
                hintView = new RewardHintController();
                hintView.attach(getActivity());
            }
        }
        // A null ad or one whose status is not ready goes to onError2, and the hint attached just
        // above is taken off again.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {//广告请求缓存成功
            dismissLoading();
            // show ad
            rewardVideoAd.setAdListener(createRewardListener(callback));
            rewardVideoAd.show(getActivity());
        } else {
            onError2(12400, "TopOnRewardAd is not isReady", callback);
            if (hintView != null) {
                hintView.detach();
            }
        }
    }

    /**
     * Cancels the inherited loading controller if one exists; it is called on load failure, show,
     * play start, close and error.
     */
    private void dismissLoading() {
        if (controller != null) {
            controller.cancel();
        }
    }

    /**
     * Builds the per-show listener around one callback; only play start, play failure, close and
     * click do any work.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAdCallback callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // 广告请求成功
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                LogHelper.logDebug("QfqAdInfo", "reward:" + entity.toString());
                // 广告开始播放
                String requestId = entity.getShowId();
                // The eCPM comes from the SDK as a number and is turned into text for the record
                // and the report.
                String ecpm = String.valueOf(entity.getEcpm());
                int adFrom = entity.getNetworkFirmId();
                // Maps the network firm id to a platform code; when none maps, the reporter keeps
                // whatever platform, code id and eCPM it already held.
                String channel = AdSdkUtils.getPlatformCode(adFrom);
                if (!AdSdkUtils.isNullOrEmpty(channel)) {
                    String placementId = entity.getNetworkPlacementId();
                    reportFactory.platform(channel).codeId(placementId).extValue("top_un");
                    reportFactory.ecpm(ecpm); //广告返回的price
                }
                // The show id goes through getOrGenerateId with the channel, so the store record
                // and the event report carry the same id.
                requestId = getOrGenerateId(channel, requestId);
                AdRecordStore.getInstance().recordShow(requestId, 0, ecpm, channel);
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                // The show is recorded in the store and reported, and the type is marked shown
                // before the caller hears the show (onRewardError with the ecpm).
                AdSelector.incrementVideoCount(4);
                if (callback != null) {
                    // The callback gets the same eCPM value, read again from the SDK info.
                    callback.onRewardError(String.valueOf(entity.getEcpm()));
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // Loading is cancelled and the hint shown only after the caller has been told of
                // the show.
                dismissLoading();
                if (hintView != null) {
                    hintView.displayHint();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                // 广告播放结束
                LogHelper.logDebug(getTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                // Uses the same message format as a load failure, then routes through onError2 so
                // the report, loading and callback steps match.
                String msg = String.format("errCode:%s,errMsg:%s", errorCode.getCode(), errorCode.getFullErrorInfo());
                onError2(12400, msg, callback);
                if (hintView != null) {
                    hintView.detach();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // 广告关闭
                dismissLoading();
                // Close is reported without a request id, unlike the show report.
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (callback != null) {
                    // The caller receives the network placement id from the SDK info.
                    callback.onRewardClosed(entity.getNetworkPlacementId());
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdClosed listener is null");
                }
                if (hintView != null) {
                    // On close the hint is reset, whereas the failure paths detach it.
                    hintView.reset();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // The click is reported and forwarded to the callback before it is recorded in the
                // store.
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // 广告被点击
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogHelper.logDebug(getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }

                String requestId = entity.getShowId();
                int adFrom = entity.getNetworkFirmId();
                String channel = AdSdkUtils.getPlatformCode(adFrom);
                // The id is derived the same way as at play start, so the click can pair with its
                // show record.
                requestId = getOrGenerateId(channel, requestId);
                AdRecordStore.getInstance().recordClick(requestId, 0, channel);
            }

            @Override
            public void onReward(ATAdInfo entity) {
                // 获得广告激励奖励
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                // 激励重试播放开始
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                // 激励重试播放结束
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {
                // 激励重试播放失败
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                // 激励重试播放被点击
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
                // 激励重试获得奖励
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }
        };
    }

    /**
     * Reports the error, cancels loading, then passes 12400, the message, the slot channel and
     * getSourceKey() to the callback's onRewardShow.
     */
    @Override
    public void onError2(int code, String msg, RewardAdApi.RewardAdCallback callback) {
        reportEvent("QFQRewardVideoAd", "onError", msg);
        dismissLoading();
        if (callback != null) {
            callback.onRewardShow(12400, msg, getAdSlot().getChannel(), getSourceKey());
        }
    }

    /**
     * Registers through addAdListener with a result callback; unlike loadReward it neither stops
     * the loader nor calls scheduleRelease.
     */
    @Override
    public void requestLoad(@NonNull AdResultCallback customCallback) {
        loader.addAdListener(this, customCallback);
    }
}
