/*
 * Shows full-screen video ads from KsAdSDK and keeps loaded ads in a map keyed by ad id, so a
 * later request for the same id can reuse them. requestAd resolves the ad code through AdSelector,
 * stores the orientation, and then either shows the cached ad or calls loadAd. The success
 * callback of loadAd stores the first returned ad and calls showAd. showAd attaches a listener
 * that forwards events to the caller and clears the held ad on dismiss, then shows the ad in
 * portrait or landscape. release drops the held ad and loads a new one without showing it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.model.AdParams;
import app.ads3.AdEventListener;
import ad.model.AdRecord;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @describe 全屏广告
 */
public class FullScreenVideoManager {

    /**
     * Platform key for AdSelector.getAd, used here with slot type 5.
     */
    private static final String AD_PLATFORM = "ks";
    /**
     * 当前广告id
     */
    private String adId;
    /**
     * 广告对象
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * 视频方向：横竖
     */
    private int orientation;
    /**
     * 广告缓存KEY-VALUE :   adId - Ad
     */
    private Map<String, KsFullScreenVideoAd> adCache;

    /**
     * getInstance creates this lazily under double-checked locking, and volatile makes the
     * finished object visible to other threads. The constructor is public, so separate instances
     * with their own caches can also exist.
     */
    private static volatile FullScreenVideoManager instance = null;

    public FullScreenVideoManager() {
        adId = "";
        adCache = new ConcurrentHashMap<>();
    }

    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManager.class) {
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载广告 请求广告接口
     */
    private void loadAd(Context context, String adId, final AdEventListener listener) {
        // Recorded before any check, because release uses it to remove the cache entry of the
        // current ad.
        this.adId = adId;

        // A blank id reports 5800 and stops here. A non-blank id that is not decimal digits passes
        // this check and makes Long.parseLong throw NumberFormatException before any callback
        // runs.
        if (JsonUtils.isBlankText(adId)){
            if (null != listener) {
                listener.onError(5800,"全屏广告异常");
            }
            return;
        }

        // Both callers clear the held ad first, so this guard normally passes. When it fails,
        // nothing happens and the listener hears nothing.
        if (fullScreenVideoAd == null) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();// 必传（必须为Number型）
            // 请求广告 加载成功后缓存到adCache并展示
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (null != listener)
                        listener.onError(errorCode, errorMsg);
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                    if (!(adList == null || adList.size() <= 0)) {
                        // Only the first ad is kept. A null or empty list calls nothing on the
                        // listener.
                        fullScreenVideoAd = adList.get(0);
                        adCache.put(adId, fullScreenVideoAd);
                        // With the null context and listener that release passes, showAd returns
                        // at once, so the ad is only cached.
                        showAd(context,listener);
                    }
                }
            });
        }
    }

    /**
     * 展示全屏广告
     */
    private  void showAd(Context context, final AdEventListener listener) {
        if (listener == null || context == null) return;

        // If the ad is missing or no longer enabled, the context is cast to Activity and finished
        // instead of showing anything.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    //广告点击时回调
                    listener.onAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    //广告关闭时回调
                    fullScreenVideoAd = null;
                    // Only the field was cleared; the cache entry stays. The next requestAd for
                    // this id therefore finds it and shows it again if isAdEnable still returns
                    // true.
                    listener.onPageDismiss();
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    listener.onVideoPlayError(code, extra);
                    //播放异常
                }

                @Override
                public void onVideoPlayStart() {
                    //开始播放视频时回调
                    listener.onVideoPlayStart();
                }

                @Override
                public void onVideoPlayEnd() {
                    //视频播放结束时回调
                    listener.onVideoPlayEnd();
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }
            });
            // Any orientation value other than these two AdParams constants shows nothing and
            // calls no listener method.
            if (orientation == AdParams.VIDEO_ORIENTATION_VERTICAL) {
                fullScreenVideoAd.showFullScreenVideoAd((Activity) context, null);
            } else if (orientation == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
                fullScreenVideoAd.showFullScreenVideoAd((Activity) context, config);
            }
        } else {
            ((Activity) context).finish();
        }
    }

    /**
     * 从缓存中获取广告ID对象。如果存在恢复显示该adId的全屏广告，如果不存在加载&显示
     */
    public void requestAd(Context context, AdParams model, final AdEventListener listener) {
        // Asks for type 5, where RewardVideoManager asks for 4. A null record or an empty id
        // returns without calling the listener.
        AdRecord ad = AdSelector.getAd(model.getAdCode(), AD_PLATFORM, 5);
        if (ad != null) {
            String adId = ad.getAdId();

            if (adId == null || adId.equals(""))
                return;

            // 横竖屏显示
            orientation = model.getOrientation();

            // 从缓存中获取广告ID对象。如果存在恢复显示该adId的全屏
            if (adCache.containsKey(adId)) {
                // A cached ad that is no longer enabled stays in the cache. It is neither shown
                // nor reported, and no new load starts.
                fullScreenVideoAd = adCache.get(adId);
                if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
                    showAd(context, listener);
                }
            } else {
                // Cleared so that the guard in loadAd lets the request go out.
                fullScreenVideoAd = null;
                loadAd(context, adId, listener);
            }
        }
    }

    /**
     * 根据广告渠道代码获取广告对象后预加载
     */
    public void release(String adCode) {
        // The held ad below is dropped whatever this lookup returns.
        AdRecord ad = AdSelector.getAd(adCode, AD_PLATFORM, 5);

        if (fullScreenVideoAd != null) {
            adCache.remove(adId);
            fullScreenVideoAd = null;
        }

        if (ad != null && !AdSdkUtils.isNullOrEmpty(ad.getAdId())) {
            // Passing null for both context and listener makes this a preload: the result is
            // cached under the id but not shown, and load errors are not reported.
            loadAd(null, ad.getAdId(), null);
        }
    }
}
