/*
 * Loads, caches and shows KsAdSDK reward video ads on one shared instance. All of its methods read
 * and write the held ad, the current id, the orientation and the id-to-ad cache. show resolves the
 * ad code through AdSelector, stores the orientation, and then either shows the cached ad or calls
 * loadAd. loadAd attaches reward callback data, requests one ad and on success caches it and calls
 * showRewardVideo. showRewardVideo forwards events to the caller and drops the ad from both the
 * field and the cache on dismiss, while preloadAd loads a new ad without showing it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import adsdk.AdSdkManager;
import ad.model.AdParams;
import app.ads3.AdEventListener;
import ad.model.AdRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @describe 激励视频
 */
public class RewardVideoManager {

    /**
     * Platform key passed to AdSelector.getAd. This class asks for slot type 4, and
     * FullScreenVideoManager uses type 5 with the same key.
     */
    private static final String AD_PLATFORM = "ks";
    /**
     * 当前广告id
     */
    private String adId = "";
    /**
     * 广告对象
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * 广告缓存KEY-VALUE :   adId - Ad
     */
    private  Map<String, KsRewardVideoAd> adCache;
    /**
     * 是否实例化了
     */
    private static volatile RewardVideoManager instance = null;

    /**
     * Set by show and read by showRewardVideo. preloadAd leaves it unchanged, so a preloaded ad is
     * later shown with the orientation stored by the most recent show.
     */
    private int orientation;

    public RewardVideoManager() {
        adCache = new ConcurrentHashMap<>();
    }

    /**
     * Lazy double-checked creation; volatile makes the finished object visible to other threads.
     * The public constructor still allows separate instances.
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载广告 请求广告接口
     */
    private void loadAd(Context context, String adId, final AdEventListener listener) {
        // Stored before the load starts so that preloadAd can later remove this id's cache entry.
        this.adId = adId;
        // Both callers clear the held ad first, so this normally passes. If it fails, nothing is
        // requested and the listener hears nothing.
        if (rewardVideoAd == null) {
            // Callers filter out empty ids, but a non-numeric id still makes Long.parseLong throw
            // NumberFormatException before any callback runs.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();// 必传（必须为Number型）
            // 每次请求返回一条广告
            scene.setAdNum(1);

            // A null load manager reports 8400 to the listener, if there is one, and returns
            // without caching anything.
            if (KsAdSDK.getLoadManager() == null) {
                //SDK没有初始化
                if (listener != null) {
                    listener.onError(8400,"激励视频异常");
                }
                return;
            }
            Map<String,String> de = new HashMap<>();
            // The map sent with the request holds thirdUserId, the model id from AdSdkManager, and
            // extraData, the text "28".
            de.put("thirdUserId", AdSdkManager.getInstance().getQfqModelId());
            de.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(de);
            // 请求广告 加载成功后缓存到adCache并展示
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (null != listener) {
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                    // Only the first ad is kept. A null or empty list calls nothing on the
                    // listener.
                    if (adList != null && adList.size() > 0) {
                        rewardVideoAd = adList.get(0);
                        adCache.put(adId, rewardVideoAd);
                        // With the null context and listener that preloadAd passes,
                        // showRewardVideo returns immediately, so the ad is only cached.
                        showRewardVideo(context, listener);
                    }
                }
            });
        }
    }

    /**
     * 展示激励视频
     */
    private void showRewardVideo(Context context, final AdEventListener listener) {
        if (listener == null || context == null) return;

        // When the ad is missing or no longer enabled, the context is cast to Activity and
        // finished instead of showing anything.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            // Captured so that dismissal removes exactly the ad that was shown, even if a later
            // load has since replaced the field.
            final KsRewardVideoAd shownAd = rewardVideoAd;
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    // 广告点击时回调
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // Cleared before the listener runs, so a load started from onPageDismiss finds
                    // no held ad and requests a new one. The cache entry for this ad is dropped too.
                    rewardVideoAd = null;
                    // values().remove finds the entry by its value, so the id is not needed. It
                    // removes one matching entry; an ad cached under two ids would keep its other
                    // entry.
                    adCache.values().remove(shownAd);


                    // 广告页面关闭时回调
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (listener != null) {
                        listener.onVideoPlayError(code, extra);
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    // 开始播放视频时回调
                    if (listener != null) {
                        listener.onVideoPlayStart();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    // 视频播放结束时回调
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                    }
                }

                // The skip-to-end, per-step and extra reward events are ignored and never reach
                // the listener.
                @Override
                public void onVideoSkipToEnd(long skipViewTime) {

                }

                @Override
                public void onRewardVerify() {
                    // 激励视频播放达到激励条件时回调
                    if (listener != null) {
                        listener.onRewardVerify();
                    }
                }

                @Override
                public void onRewardStepVerify(int currentStep, int totalCount) {

                }

                @Override
                public void onExtraRewardVerify(int rewardType) {

                }
            });
            // Any orientation value other than these two constants shows nothing and calls no
            // listener method.
            if (orientation == AdParams.VIDEO_ORIENTATION_VERTICAL) {
                rewardVideoAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
                rewardVideoAd.showRewardVideoAd((Activity) context, config);
            }
        } else {
            ((Activity) context).finish();
        }
    }

    /**
     * 预加载
     */
    public void preloadAd(String adCode) {
        // Type 4 is requested here. The held ad below is dropped whatever the lookup returns.
        AdRecord ad = AdSelector.getAd(adCode, AD_PLATFORM, 4);
        if (rewardVideoAd != null) {
            // Removes the entry under the id of the last loadAd. A cache hit in show does not
            // update adId, so this can be a different id from that of the held ad.
            adCache.remove(adId);
            rewardVideoAd = null;
        }

        if (ad != null && !AdSdkUtils.isNullOrEmpty(ad.getAdId())) {
            loadAd(null, ad.getAdId(), null);
        }
    }

    /**
     * 从缓存中获取广告ID对象。如果存在恢复显示该adId的视频广告，如果不存在加载&显示该adId的视频广告
     */
    public void show(Context context, AdParams model, final AdEventListener listener) {
        // A null record or an empty id returns without calling the listener.
        AdRecord ad = AdSelector.getAd(model.getAdCode(), AD_PLATFORM, 4);
        if (ad != null) {
            String adId = ad.getAdId();

            //广告ID为空
            if (adId == null || adId.equals(""))
                return;

            //横竖屏显示
            orientation = model.getOrientation();
            if (adCache.containsKey(adId)) {
                // 恢复显示该adId的视频广告
                rewardVideoAd = adCache.get(adId);
                // A cached ad that is no longer enabled stays in the cache. It is neither shown
                // nor reported, and no new load starts.
                if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                    showRewardVideo(context, listener);
                }
            } else {
                // Cleared so that the guard in loadAd lets the request go out.
                rewardVideoAd = null;
                loadAd(context, adId, listener);
            }
        }
    }
}
