/*
 * Static entry points that take an ad code plus an activity, a container or a DialogBuilder, ask
 * the ad SDK for a loader, and map that loader's events onto the caller's listener. Most load
 * methods follow the same steps: build AdParams from the ad code, a size and the member id; get a
 * loader from AdSdkFacade.getRewardApi(); report failure when the loader is null; then show or
 * bind the ad. Some video and feed paths retry once by clearing the builder's touchable flag and
 * filling its description and url, and those two fields choose a different loader factory on the
 * next call. Popup dialogs share three static maps: handlers cached by activity class name plus
 * key, pending result callbacks keyed by key plus the display string's hash, and the class names
 * that already have a destroy observer. Lifecycle observers on ComponentActivity hosts destroy or
 * release loaders on ON_DESTROY.
 */
package app.base.ad.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ad.model.AdParams;

import ad.sdk.AdFacade;

import app.ad.core.ActivityAdApi;
import app.ad.core.AdLoadApi;
import app.ad.core.AdLoadCallback;
import app.ad.core.AdSdkFacade;
import app.ad.core.BannerAdListener;
import app.ad.core.BannerAdApi;
import app.ad.core.FullScreenAdApi;
import app.ad.core.InterstitialAdApi;
import app.ad.core.NativeAdApi;
import app.ad.core.RewardAdApi;
import app.ad.core.RewardDialogHost;

import app.usercenter.UserInfoStore;

import app.support.ScreenStatusChecker;
import app.support.ScreenUtils;

import ads.AdEventListener;
import ads.AdListenerAdapter;
import ads.AdListenerWrapper;
import ads.AdStateListener;
import ads.AdShowListener;
import ads.AdVideoListenerAdapter;
import ads.DialogBuilder;
import ads.NativeAdRenderer;
import ads.ReloadListener;
import ads.ResponseCallback;
import ads.RewardDialogConfig;
import ads.SimpleFeedAdListener;
import ads.StringCallback;
import ads.VideoShowListener;

import vch.qqf.common.loader.QfqAdLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * @Description: 广告组件管理 - 实现具体的加载组件
 */
public class AdLoaderFacade {

    /**
     * Log tag used by the error logs in loadFullScreenVideo and exposed through getTag.
     */
    private static final String tag = "hyyh7";

    // 弹窗 - 广告按钮加载 map
    private static Map<String, ActivityAdApi> dialogLoaders = new HashMap<>();
    /**
     * Result callbacks waiting for a popup to close or return a result, keyed by the popup key
     * followed by the decimal hash of its display string; each entry is removed right after it has
     * been called.
     */
    private static Map<String, StringCallback> pendingCallbacks = new HashMap<>();
    // 记录已注册销毁监听的 activity
    private static Map<String, String> popWindowActivities = new HashMap<>();

    /**
     * 加载 feed 广告
     * @param activity
     * @param container  广告容器
     * @param adCode
     * @param listener
     */
    public static void loadFeed(Activity activity, ViewGroup container, String adCode, AdEventListener listener) {
        // Wraps the container and ad code in a fresh DialogBuilder and hands it to the
        // DialogBuilder overload; touchable, description and url therefore keep DialogBuilder's
        // own defaults, and those decide whether the backup retry can happen.
        DialogBuilder dialogBuilder = new DialogBuilder();
        loadFeed(activity, dialogBuilder.setContainer(container).setContent(adCode), listener);
    }

    public static String getTag() {
        return tag;
    }

    /**
     * 加载视频
     * @param context
     * @param isFullScreenVideo
     * @param adCode
     * @param callback
     */
    public static void loadVideoAd(Activity context, boolean isFullScreenVideo, String adCode, ResponseCallback callback) {
        // true selects the full-screen path and false the rewarded path; both wrap the ad code in
        // a new DialogBuilder before loading.
        if (isFullScreenVideo) {
            loadFullScreenVideoByCode(context, adCode, callback);
        } else {
            loadRewardedVideoByCode(context, adCode, callback);
        }
    }

    /**
     * 加载视频 - 同上
     * @param context
     * @param videoType    -- 对应广告类型，5 为全屏视频
     * @param adCode
     * @param callback
     */
    public static void loadVideoByType(Activity context, int videoType, String adCode, ResponseCallback callback) {
        // Only type 5 maps to full-screen video; every other value, including 0 and negatives,
        // falls through to a rewarded video.
        loadVideoAd(context, videoType == 5, adCode, callback);
    }

    public static void loadVideoAdByType(Activity activity, DialogBuilder dialogBuilder, ResponseCallback callback) {
        // Uses the same type-5 rule as loadVideoByType, but reads it from the builder, so the
        // caller's builder is passed on unchanged with its orientation and retry fields.
        if (dialogBuilder.getLayoutType() == 5) {
            loadFullScreenVideo(activity, dialogBuilder, callback);
        } else {
            loadRewardedVideo(activity, dialogBuilder, callback);
        }
    }

    /**
     * 加载全屏视频
     * @param activity
     * @param adCode
     * @param callback
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        // setContent carries the ad code, and loadFullScreenVideo reads it back with getContent.
        DialogBuilder dialogBuilder = new DialogBuilder().setContent(adCode);
        loadFullScreenVideo(activity, dialogBuilder, callback);
    }

    /**
     * 加载全屏视频，
     *
     * @param activity
     * @param dialogBuilder    dialogBuilder.getContent() 为启动参数
     * @param callback 视频加载回调
     */
    public static void loadFullScreenVideo(Activity activity, DialogBuilder dialogBuilder, ResponseCallback callback) {
        //1.判断 Activity 是否存活
        if (activity == null || dialogBuilder == null) {
            // A missing activity and a missing builder are both logged and reported as
            // onResponse(false, null) before any loader is created.
            Log.e(tag, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //3.构建 AdParams 对象
        final String adCode = dialogBuilder.getContent();
        // The accepted size is fixed at 1080 by 1920 whatever the screen. Orientation is mapped
        // from isVertical, while the rewarded path reads getOrientation directly.
        final AdParams params = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getMemberId())
                .orientation(dialogBuilder.isVertical() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // 4.创建视频加载器
        AdLoadCallback adLoader;
        // A builder whose description and url are both non-empty gets the createCardLoader loader,
        // otherwise createFeedLoader. The retry below writes "backup" into both fields, so a
        // second attempt always takes the first branch.
        if (!TextUtils.isEmpty(dialogBuilder.getDescription()) && !TextUtils.isEmpty(dialogBuilder.getUrl())) {
            adLoader = AdSdkFacade.getRewardApi().createCardLoader(params, activity);
        } else {
            adLoader = AdSdkFacade.getRewardApi().createFeedLoader(params, activity);
        }
        // A null loader ends the call with a single failure report; the backup retry only runs
        // from the SDK's error callback.
        if (adLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //5.设置视频回调并加载广告
        adLoader.onAdLoaded(new AdVideoListenerAdapter() {
            @Override
            public void onError(int errorCode, String msg) {
                // touchable acts as a one-shot flag. On an error with touchable true, the flag is
                // cleared, "backup" is written to description and url, and the same builder and
                // callback are loaded again. If that attempt also fails, touchable is now false,
                // so the caller gets onResponse(false, null). The caller's builder stays mutated
                // after this.
                super.onError(errorCode, msg);
                // 加载失败 - 使用备用点位重试一次
                if (dialogBuilder.isTouchable()) {
                    dialogBuilder.setTouchable(false);
                    dialogBuilder.setDescription("backup");
                    dialogBuilder.setUrl("backup");
                    loadFullScreenVideo(activity, dialogBuilder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoLoaded(String adCode) {
                // A loaded video is reported as a show event. A VideoShowListener gets
                // onVideoShow; otherwise an AdShowListener gets the ad code; a plain
                // ResponseCallback hears nothing here.
                super.onVideoLoaded(adCode);
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof AdShowListener) {
                        ((AdShowListener) callback).onCodeReceived(adCode);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip reaches only callbacks that also implement ReloadListener; other
                // callbacks are not told about it.
                super.onSkippedVideo();
                if (callback != null && callback instanceof ReloadListener) {
                    ((ReloadListener) callback).reload();
                }
            }

            @Override
            public void onVideoPlay(String adCode) {
                super.onVideoPlay(adCode);
                if (callback != null) {
                    // Success is reported when the video closes.
                    callback.onResponse(true, adCode);
                }
            }
        });
    }

    /**
     * 加载激励视频
     * @param context
     * @param adCode
     * @param callback
     */
    public static void loadRewardedVideoByCode(Activity context, String adCode, ResponseCallback callback) {
        // The fresh builder holds only the ad code, so whether loadRewardedVideo can retry depends
        // on DialogBuilder's default touchable value.
        DialogBuilder dialogBuilder = new DialogBuilder().setContent(adCode);
        loadRewardedVideo(context, dialogBuilder, callback);
    }

    /**
     * 加载激励视频
     *
     * @param activity
     * @param dialogBuilder    dialogBuilder.getContent() 为启动参数
     * @param callback 视频加载回调
     */
    public static void loadRewardedVideo(Activity activity, DialogBuilder dialogBuilder, ResponseCallback callback) {
        //1.判断 Activity 是否存活
        if (activity == null || dialogBuilder == null) {
            // A null activity or builder is reported as failure at once; unlike the full-screen
            // path, nothing is logged.
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //3.构建 AdParams 对象
        final String adCode = dialogBuilder.getContent();
        // Orientation is taken straight from getOrientation instead of being mapped from
        // isVertical, and the size is the same fixed 1080 by 1920.
        final AdParams params = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getMemberId())
                .orientation(dialogBuilder.getOrientation())
                .build();

        // 4.直接加载一个激励视频广告
        RewardAdApi rewardAdApi;
        // When url and description are both set, they go to createCustomVideoLoader with url first
        // and description second. Otherwise a plain video loader is made from params alone.
        if (!TextUtils.isEmpty(dialogBuilder.getDescription()) && !TextUtils.isEmpty(dialogBuilder.getUrl())) {
            rewardAdApi = AdSdkFacade.getRewardApi().createCustomVideoLoader(params, dialogBuilder.getUrl(), dialogBuilder.getDescription(), activity);
        } else {
            rewardAdApi = AdSdkFacade.getRewardApi().createVideoLoader(params, activity);
        }
        // A failure to create the loader ends the call with a single failure report; no retry is
        // tried for it.
        if (rewardAdApi == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final AdListenerAdapter innerCallback = new AdListenerAdapter() {

            //加载异常 - 使用备用点位
            @Override
            public void onRewardShow(int errorCode, String msg, String adKey, String adCode) {
                super.onRewardShow(errorCode, msg, adKey, adCode);
                // A retry needs touchable set and non-empty adKey and adCode from the SDK. adKey
                // goes into url and adCode into description. Those values then reach
                // createCustomVideoLoader as (url, description).
                if (dialogBuilder.isTouchable()
                        && !TextUtils.isEmpty(adKey)
                        && !TextUtils.isEmpty(adCode)) {
                    dialogBuilder.setUrl(adKey);
                    dialogBuilder.setDescription(adCode);
                    dialogBuilder.setTouchable(false);
                    loadRewardedVideo(activity, dialogBuilder, callback);
                } else {
                    // The error is final when touchable is already false or the SDK supplies an
                    // empty adKey or adCode, and it is reported as onResponse(false, null).
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onRewardFail(int errorCode, String message) {
                super.onRewardFail(errorCode, message);
                // onRewardFail never retries; it reports failure directly.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardError(String adCode) {
                super.onRewardError(adCode);
                // This callback is handled as the show event, with VideoShowListener taking
                // precedence over AdShowListener, the same dispatch as onVideoLoaded on the
                // full-screen path.
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof AdShowListener) {
                        ((AdShowListener) callback).onCodeReceived(adCode);
                    }
                }
            }

            @Override
            public void onRewardClosed(String adCode) {
                super.onRewardClosed(adCode);
                // On this path success is reported from the close callback, carrying the ad code
                // the SDK passes in.
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null && callback instanceof ReloadListener) {
                    ((ReloadListener) callback).reload();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

        };
        //5.加载视频广告
        rewardAdApi.loadReward(innerCallback, dialogBuilder.isAutoDismiss());
    }

    /**
     * 加载插屏
     * @param activity
     * @param adLayoutType
     * @param adCode
     * @param isSelfAd -- false 是三方广告   true 是自有广告
     * @param listener
     */
    public static void loadInteractionAd(Activity activity, int adLayoutType, String adCode,boolean isSelfAd, FullScreenAdApi.FullScreenAdCallback listener) {
        // Own ads are opened by AdFacade.openAdActivity with the layout type and code. This branch
        // does not call listener, so callers hear back only on the third-party branch.
        if (isSelfAd) {
            // 加载自有广告
            AdFacade.openAdActivity(activity, adLayoutType, adCode);
        } else {
            //3.构建 AdParams 对象
            final AdParams params = new AdParams.Builder().adCode(adCode)
                    .interactionType(adLayoutType)
                    .build();
            // 4.创建插屏广告
            FullScreenAdApi fullScreenAdView = AdSdkFacade.getRewardApi().createRewardLoader(params, activity);
            // A missing loader is reported as error 404 with "no adloader"; 404 is this class's
            // own code for a null loader, used the same way in the feed and banner paths.
            if (fullScreenAdView == null) {
                if (listener != null) {
                    listener.onError(404, "no adloader");
                }
                return;
            }
            // 5.显示全屏幕广告
            fullScreenAdView.bindFullScreen(null, listener);
        }

    }

    // 开屏广告
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Splash requests use the fixed 1080 by 1920 size and, unlike the video and feed paths,
        // carry no user id.
        final AdParams params = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAdListener splashAdApi = AdSdkFacade.getRewardApi().createNativeLoader(params, activity);
        // A null loader reports onError once. Once a loader exists, each event below is forwarded
        // to callback without a null check, so this path expects a non-null callback.
        if (splashAdApi == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        splashAdApi.bindBanner(container, new BannerAdListener.BannerEventListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            // The end of the ad's time is reported as a close, as a skip is, so callers cannot
            // tell the two apart.
            @Override
            public void onAdTimeOver() {
                callback.onClose();
            }

            @Override
            public void onAdSkip() {
                callback.onClose();
            }

            @Override
            public void onAdFailedWithCode(int code, String msg, String extra) {
                callback.onError();
            }

            // Impressions are not forwarded to the splash callback.
            @Override
            public void onAdShow(String codeId, String ecpm) {
            }
        });
    }

    public static void loadFullInteraction(Activity activity, DialogBuilder dialogBuilder, AdStateListener listener) {
        // Results are reported through AdStateListener: onVisibilityChanged(false) for a null
        // activity, builder or loader and for a failed load, onAdShow on display, and
        // onVisibilityChanged(true) on dismissal.
        if (activity == null || dialogBuilder == null) {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
            return;
        }

        // The builder's content is the ad code, and its container, read at show time, receives the
        // banner.
        final String adCode = dialogBuilder.getContent();
        final AdParams params = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getMemberId())
                .build();

        // 4.创建横幅广告
        BannerAdApi bannerAdApi = AdSdkFacade.getRewardApi().createSplashLoader(params, activity);
        if (bannerAdApi == null) {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
            return;
        }
        // 5.显示横幅广告
        bannerAdApi.showBanner(dialogBuilder.getContainer(), new BannerAdApi.BannerCallback() {
            @Override
            public void onAdFailed(int errorCode, String message, String adKey, String adCode) {
                if (listener != null) {
                    // 加载失败 - 关闭横幅
                    listener.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            // Dismissal is signalled with true, the opposite value from every failure case above.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onVisibilityChanged(true);
                }
            }
        });
    }

    /**
     * 加载插屏（不处理回调）
     * @param activity
     * @param isLayoutType
     * @param adCode
     * @param isSelfAd -- false 是三方广告   true 是自有广告
     */
    public static void loadInteraction(Activity activity, int isLayoutType, String adCode, boolean isSelfAd) {
        // Passes a callback whose four methods are empty, so clicks, shows, dismissals and errors
        // are all dropped.
        loadInteractionAd(activity, isLayoutType, adCode,isSelfAd, new FullScreenAdApi.FullScreenAdCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup adViewPlaceHolder, String appId, QfqAdLoader.QfqCpuAdCallback cpuAdInternalStatusListener) {
        // Passes channel id 1022 through to CpuAdView unchanged.
        loadCpuAd(activity, adViewPlaceHolder, appId, 1022, cpuAdInternalStatusListener);
    }

    /**
     * 百度内容联盟广告
     * @param activity
     * @param adViewPlaceHolder  -- 广告容器
     * @param appId
     * @param channelId
     * @param cpuAdInternalStatusListener
     */
    public static void loadCpuAd(Activity activity, ViewGroup adViewPlaceHolder, String appId, int channelId, QfqAdLoader.QfqCpuAdCallback cpuAdInternalStatusListener) {
        // 随机生成 16 位的自定义用户 id
        String uuid = UUID.randomUUID().toString();
        // A random UUID string has 32 hex digits and four hyphens. Removing the hyphens and
        // keeping 16 characters gives a new id on every call; for example,
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3.
        String customUserId = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        CPUWebAdRequestParam param = builder.setCustomUserId(customUserId).build();
        // Only load errors and ad impressions reach the caller: loadDataError becomes onAdError(0,
        // message) and onAdImpression becomes onAdShow. Content, click and landing-page events are
        // ignored.
        CpuAdView cpuAdView = new CpuAdView(activity, appId, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                if (cpuAdInternalStatusListener != null) {
                    cpuAdInternalStatusListener.onAdError(0, message);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (cpuAdInternalStatusListener != null) {
                    cpuAdInternalStatusListener.onAdShow();
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
            }
        });
        // Data is requested before the view is attached. The placeholder is then emptied, so the
        // new CpuAdView becomes its only child.
        cpuAdView.requestData();
        adViewPlaceHolder.removeAllViews();
        adViewPlaceHolder.addView(cpuAdView);
    }

    // -- 增加横版广告
    public static void loadBannerAd(Activity activity, String finalAdKey,
                                    ViewGroup parent,
                                    NativeAdApi.NativeAdCallback callback) {
        //2.创建 AdParams 对象，包含广告位id等重要信息
        final AdParams params = new AdParams.Builder().adCode(finalAdKey)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdFacade.getMemberId())
                .build();
        // 4.创建横幅广告
        NativeAdApi appCompatBannerAdLoader = AdSdkFacade.getRewardApi().createDrawLoader(params, activity);
        // The params above use the full screen width and a height of 0. A null loader is reported
        // as error 404 when a callback is given.
        if (appCompatBannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        // The caller's callback goes straight to the loader; this method adds no event handling of
        // its own.
        appCompatBannerAdLoader.bindNative(parent, callback);

        // 自主管理生命周期
        if (activity instanceof ComponentActivity)
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    //SDK销毁
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so this
                        // banner's loader is destroyed once, when its host is destroyed. An
                        // activity that is not a ComponentActivity gets no observer.
                        source.getLifecycle().removeObserver(this);
                        appCompatBannerAdLoader.destroy();
                    }
                }
            });
    }


    /**
     * feed广告
     * @param activity
     * @param layoutType
     * @param rootView
     * @param adCode
     * @param callback
     */
    public static void loadFeedByCode(Activity activity,int layoutType, ViewGroup rootView, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 select the defaults computed in loadFeedCore, and
        // loadFeedWithSizes always clears the container on click.
        loadFeedWithSizes(activity, layoutType, rootView,0,0, adCode, callback);
    }

    public static void loadFeedWithHeight(Activity activity, int layoutType, ViewGroup rootView,
                                          int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Only the height is fixed; a width of 0 is replaced by the default width in loadFeedCore.
        loadFeedWithSizes(activity, layoutType, rootView,0,height, adCode, callback);
    }

    /**
     * 对外提供底层 - feed 加载 - 是否在点击后清理adView
     * @param: [activity, layoutType, rootView, clearOnClick, adCode, feedCallback]
     */
    public static void loadFeedWithFlag(Activity activity,int layoutType, ViewGroup rootView,
                                        boolean clearOnClick, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Both sizes are 0, so loadFeedCore picks the default width and half of it as the height.
        loadFeedCore(activity, layoutType, rootView, clearOnClick, 0, 0, adCode, feedCallback);
    }

    public static void loadFeedWithFlagAndHeight(Activity activity, int layoutType, ViewGroup rootView,
                                                 boolean clearOnClick, int height, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Width takes the default; a height of 0 or less also falls back to half the width.
        loadFeedCore(activity, layoutType, rootView, clearOnClick, 0, height, adCode, feedCallback);
    }

    /**
     * feed广告
     * @param activity
     * @param rootView          -- 广告容器
     * @param adWidth           -- adView 广告view宽度
     * @param adHeight          -- adView 广告view高度
     * @param adKey             -- 优先使用 adKey
     * @return
     */
    public static void loadFeedWithSizes(Activity activity, int layoutType,ViewGroup rootView, int adWidth, int adHeight, String adKey, QfqAdLoader.QfqFeedCallback feedCallback){
        // Clear-on-click is fixed to true on this path.
        loadFeedCore(activity, layoutType, rootView, true, adWidth, adHeight, adKey, feedCallback);
    }

    /**
     *
     * @param activity
     * @param rootView
     * @param clearOnClick      广告点击后是否清理adView
     * @param imgWidth          图片宽度
     * @param imgHeight         图片高度
     * @param adCode            广告代码
     * @param feedCallback      广告回调
     */
    public static void loadFeedCore(Activity activity, int layoutType, ViewGroup rootView,
                                    boolean clearOnClick, int imgWidth, int imgHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback){
        //1.判断 Activity 是否存活
        if (activity == null || activity.isFinishing()) {
            // A null or finishing activity returns silently; feedCallback is not called.
            return ;
        }
        //2.未指定宽高时，宽为屏幕宽减去边距，高为宽的一半
        if (imgWidth <= 0) {
            // A width of 0 or less is replaced by the screen width minus
            // ScreenUtils.dpToPx(activity, 76). For example, with a screen width of 1080 and
            // dpToPx returning 228, the width is 852.
            final int displayWidth = ScreenUtils.getScreenWidth(activity);
            imgWidth = displayWidth - ScreenUtils.dpToPx(activity, 76.0F);
        }
        if (imgHeight <= 0) {
            // The height falls back to half the width by integer division, computed after the
            // width is settled: 852 gives 426, and an odd 853 also gives 426. A positive height is
            // kept even when the width is derived.
            imgHeight = imgWidth /2;
        }
        //3.构建 AdParams 对象
        final String realAdCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        // An empty or null ad code is replaced by the activity's simple class name.
        final AdParams params = new AdParams.Builder().adCode(realAdCode)
                .adViewAcceptedSize(imgWidth, imgHeight)
                .userId(AdFacade.getMemberId())
                .build();

        //4.创建广告加载器
        AdLoadApi nativeAd = AdSdkFacade.getRewardApi().createPreloadLoader(params, activity);
        // With no loader, error 404 with "no adloader" is reported when a callback is given.
        if (nativeAd == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        // 5.显示广告
        nativeAd.setShowListener(()->{
            // The load listener is set only when the show listener runs; until then none of the
            // handlers below is registered.
            nativeAd.setLoadListener(new AdLoadApi.GenericLoadListener() {
                @Override
                public <T> void onLoaded(T response) {
                    // A hidden or gone container is made visible before rendering, because a child
                    // view is not drawn while its parent is invisible.
                    if (rootView.getVisibility() != View.VISIBLE) {
                        rootView.setVisibility(View.VISIBLE);
                    }
                    // The response is cast to GMNativeAd and drawn into rootView in the given
                    // layout type, and then onAdShow is sent. These handlers call feedCallback
                    // directly, so this path expects a non-null callback once a loader exists.
                    NativeAdRenderer.render(activity, layoutType, rootView, (GMNativeAd) response);
                    feedCallback.onAdShow();
                }
                @Override
                public void onError(int errorCode, String message) {
                    feedCallback.onAdError(errorCode, message);

                }
                @Override
                public void onAdClicked() {
                    // With clearOnClick set, the container is emptied on click. A
                    // SimpleFeedAdListener is then notified through reportError; other callbacks
                    // hear nothing of the click.
                    if (clearOnClick) {
                        rootView.removeAllViews();
                    }
                    if (feedCallback instanceof SimpleFeedAdListener) {
                        ((SimpleFeedAdListener)feedCallback).reportError();
                    }
                }
            });
        });
        // The container is passed to ScreenStatusChecker.hideView right after the listener setup,
        // before any load result arrives.
        ScreenStatusChecker.hideView(rootView);
    }

    /**
     * 视频弹窗（广告or自定义文案）
     * @param activity
     * @param layoutType    - 弹窗样式
     * @param adType        - 点位类型
     * @param adKey         - 视频adKey
     * @param callback      -视频回调
     */
    private static void loadVideoWithDialog(Activity activity, int layoutType, int adType,
                                            String adKey, String preDesc, int number, String unit, String text1,String text2, ResponseCallback callback)
    {
        // A null activity is reported as onResponse(false, null) before any dialog data is built.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The dialog is described by a JSON string. adConfig holds a fixed time of 3 plus the
        // point type and code; the text fields depend on the layout; accountInfo shows the coin
        // balance.
        JsonObject vDialogData = new JsonObject();
        JsonObject adConfig =new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adKey);
        vDialogData.add("adConfig",adConfig);
        // Layout 1 adds a textInfo object, layout 2 adds text1 and text2 at the top level, and any
        // other layout gets neither.
        if (layoutType == 1) {
            JsonObject textInfo =new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            vDialogData.add("textInfo",textInfo);
        }
        if (layoutType == 2) {
            vDialogData.addProperty("text1", text1);
            vDialogData.addProperty("text2", text2);
        }
        JsonObject accountInfo =new JsonObject();
        int coin = UserInfoStore.getInstance().getCoin();
        // The balance is shown as coins, then coins divided by 10000 to one decimal place;
        // Locale.ENGLISH keeps the decimal separator a dot. For example, 25000 coins give
        // "25000≈2.5元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH,"%d≈%.1f元", coin, coin/10000f));
        vDialogData.add("accountInfo",accountInfo);

        // The close callback below captures this host, so it dismisses the same host that showed
        // the dialog before answering the caller.
        RewardDialogHost host = AdFacade.createAdCallback();
        host.showDialog(activity, layoutType, vDialogData.toString(), new RewardDialogHost.DialogCloseCallback() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success and is reported as onResponse(true, null).
                host.dismissDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String isEmpty) {
                // A dialog result counts as failure; the string argument is not read.
                host.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    // 无广告文案 - 视频
    public static void loadTextInfoVideo(Activity activity, int adType, String adKey,
                                         String preDesc, int number, String unit, ResponseCallback callback) {
        // Layout 1: preDesc, number and unit fill textInfo, and the text pair is null.
        loadVideoWithDialog(activity, 1, adType, adKey, preDesc, number, unit, null,null, callback);
    }

    public static void loadTextPairVideo(Activity activity, int adType, String adKey, String desc1, String desc2, ResponseCallback callback) {
        // Layout 2: the two descriptions become text1 and text2, and the textInfo fields are
        // unused.
        loadVideoWithDialog(activity, 2, adType, adKey, null, 0, null, desc1,desc2, callback);
    }

    // 弹窗加载器 map
    public static Map getDialogLoaders() {
        // Returns the live map rather than a copy, so callers change the same cache that
        // loadPopWindowWithKey uses.
        return dialogLoaders;
    }

    // 简单弹窗（无文本）
    public static void loadPopWindowSimple(Activity activity, RewardDialogConfig dialogConfig) {
        // A null key means the handler is fresh, is not cached, and is released when the dialog
        // closes; with no click callback, nothing is stored in pendingCallbacks.
        loadPopWindow(activity, null, dialogConfig, null);
    }

    /**
     * 弹窗 pop window
     * @param activity
     * @param key       弹窗key
     * @param dialogConfig
     * @param stringCallback -- 点击回调
     */
    public static void loadPopWindow(Activity activity, String key, RewardDialogConfig dialogConfig, StringCallback stringCallback) {
        // The config's type becomes popType, and its toString() becomes the display string that is
        // passed to the dialog and hashed into the callback key.
        loadPopWindowWithKey(activity, key, dialogConfig.getType(), dialogConfig.toString(), stringCallback);
    }

    public static Map getPendingCallbacks() {
        // Returns the live pending-callback map shared with loadPopWindowWithKey.
        return pendingCallbacks;
    }

    public static Map getPopWindowActivities() {
        // Returns the live map of class names that already have a destroy observer.
        return popWindowActivities;
    }

    /**
     * 弹窗 pop window
     * @param activity
     * @param key       弹窗key
     * @param popType
     * @param showType
     * @param actionCallback -- 点击回调
     */
    public static void loadPopWindowWithKey(Activity activity, String key, int popType,String showType, StringCallback actionCallback)
    {
        ActivityAdApi dialogLoader;
        // A loader cached under the activity class name plus key is reused. An empty key, or a key
        // with nothing cached under it, gets a fresh handler.
        if (TextUtils.isEmpty(key) || !dialogLoaders.containsKey(activity.getClass().getName() + key)) {
            dialogLoader = AdFacade.newAdHandler();
        } else {
            dialogLoader = dialogLoaders.get(activity.getClass().getName() + key);
        }
        // Only a non-empty key caches the handler and ties its cleanup to the activity's
        // lifecycle.
        if(!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            String classKey = className + key;

            // 放入到 loader map
            if (!dialogLoaders.containsKey(classKey)) {
                // The first handler cached under a class-name-plus-key pair stays in place; later
                // calls with the same pair reuse it through the lookup above.
                dialogLoaders.put(classKey, dialogLoader);
            }

            // popWindowActivities works as a set of class names, so one destroy observer is
            // registered per class name until that observer runs. An activity that is not a
            // ComponentActivity is neither recorded nor observed.
            if (!popWindowActivities.containsKey(className) && activity instanceof ComponentActivity) {
                popWindowActivities.put(className, "");
                // key ==== ClassName + key
                // 自动管理监听生命周期
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        //SDK销毁
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // 移除自己的生命周期监听
                            source.getLifecycle().removeObserver(this);
                            // On destroy, the class name leaves the set, and every cached handler
                            // whose key starts with that class name is released and then dropped.
                            // Removing through the iterator keeps the walk valid while entries are
                            // deleted.
                            popWindowActivities.remove(className);
                            // key 以 className 开头的, 都移除(释放)
                            Iterator<Map.Entry<String, ActivityAdApi>> iter = dialogLoaders.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry<String, ActivityAdApi> entry = iter.next();
                                // remove 相关 组件
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().release();
                                    iter.remove();
                                }
                            }
                        }
                    }
                });
            }
        }

        // The callback key is the popup key followed by the decimal hash of showType, and a null
        // key becomes the text "null". For example, key "home" with a showType hashing to 12345
        // gives "home12345".
        final String cacheKey = key + showType.hashCode();
        // An existing entry is kept, so if two calls share a key and display string before either
        // finishes, only the first caller's callback is stored and run.
        if (!pendingCallbacks.containsKey(cacheKey) && actionCallback != null) {
            pendingCallbacks.put(cacheKey, actionCallback);
        }
        dialogLoader.openDialog(activity, popType, showType, new ActivityAdApi.DialogResultCallback() {
            // 弹窗结束 - 销毁
            @Override
            public void onDialogClose() {
                // On close, the callback receives an empty string and its entry is removed, so it
                // runs at most once.
                if (pendingCallbacks.containsKey(cacheKey)) {
                    pendingCallbacks.get(cacheKey).onResult("");
                    pendingCallbacks.remove(cacheKey);
                }
                // Handlers made for an empty key were never cached, so they are released here;
                // cached handlers wait for the activity's destroy.
                if (TextUtils.isEmpty(key) && dialogLoader != null) {
                    dialogLoader.release();
                }
            }

            @Override
            public void onDialogResult(String url, String adKey) {
                // The popup is closed before the caller's callback runs.
                AdFacade.openPromoUrl(url);
                // The URL goes to AdFacade.openPromoUrl first; then the callback receives adKey,
                // or an empty string when adKey is null or empty, and its entry is removed.
                if (pendingCallbacks.containsKey(cacheKey)) {
                    pendingCallbacks.get(cacheKey).onResult(TextUtils.isEmpty(adKey) ? "" : adKey);
                    pendingCallbacks.remove(cacheKey);
                }
            }
        });
    }

    /**
     * feed广告
     * @param activity
     * @param dialogBuilder     -- 广告容器及广告代码
     * @param listener
     * @return
     */
    public static void loadFeed(Activity activity, DialogBuilder dialogBuilder, AdEventListener listener) {
        // A null builder yields a null container, so one check covers a null builder, a null or
        // finishing activity and a missing container; in every case the method returns without
        // calling listener.
        final ViewGroup container = dialogBuilder == null ? null : dialogBuilder.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        final String adCode = dialogBuilder.getContent();
        // An empty ad code falls back to the activity's simple class name, as in loadFeedCore. The
        // params below use the screen width minus dpToPx(76) with a height of 0.
        final String realAdCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
        //2.创建 AdParams 对象，包含广告位id等重要信息
        final AdParams params = new AdParams.Builder().adCode(realAdCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F), 0)
                .userId(AdFacade.getMemberId())
                .build();
        // 4.创建广告
        InterstitialAdApi interstitialAdLoader;
        // When description and url are both set, createFullScreenLoader is used. The retry below
        // sets both to "backup", so a second attempt always takes this branch.
        if (!TextUtils.isEmpty(dialogBuilder.getDescription()) && !TextUtils.isEmpty(dialogBuilder.getUrl())) {
            interstitialAdLoader = AdSdkFacade.getRewardApi().createFullScreenLoader(params, activity);
        } else {
            interstitialAdLoader = AdSdkFacade.getRewardApi().createInterstitialLoader(params, activity);
        }
        // Each override calls super first, so the wrapper's own handling of the event, built
        // around listener, runs before the retry or clearing added here.
        AdListenerWrapper innerListener = new AdListenerWrapper(listener) {
            @Override
            public void onError(int errorCode, String msg) {
                // With touchable true, one error flips it to false and reloads with the same, now
                // mutated, builder. A second error gets only the wrapper's handling from
                // super.onError.
                super.onError(errorCode, msg);
                // 加载失败 - 使用备用点位重试一次
                if (dialogBuilder.isTouchable()) {
                    dialogBuilder.setTouchable(false);
                    dialogBuilder.setDescription("backup");
                    dialogBuilder.setUrl("backup");
                    loadFeed(activity, dialogBuilder, listener);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // isOutsideCancelable decides whether a click empties the container.
                if (dialogBuilder.isOutsideCancelable()) {
                    container.removeAllViews();
                }
            }
        };
        if (interstitialAdLoader == null) {
            // A null loader is routed through innerListener.onError, so with touchable set it also
            // triggers the one backup retry before giving up.
            innerListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // isAutoDismiss is passed on to the loader, and the container then goes to
        // ScreenStatusChecker.hideView, in the same order as in loadFeedCore.
        interstitialAdLoader.showInterstitial(container, innerListener, dialogBuilder.isAutoDismiss());
        ScreenStatusChecker.hideView(container);
        //6.页面销毁时 destroy 广告对象
        if (activity instanceof ComponentActivity)
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each call that reaches this point registers its own observer, which
                        // removes itself and destroys that call's loader when the activity is
                        // destroyed; a retried load adds another observer for its own loader.
                        source.getLifecycle().removeObserver(this);
                        interstitialAdLoader.destroy();
                    }
                }
            });
    }

    // 广告预请求
    public static void preloadAd(Activity activity, String dialogBuilder, boolean isAuto) {
        // Passes the activity and the string argument to AdSdkFacade.getVideoApi().showSplash,
        // with a fixed true as the third argument.
        AdSdkFacade.getVideoApi().showSplash(activity, dialogBuilder, true);
    }
}
