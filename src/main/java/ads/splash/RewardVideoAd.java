/*
 * Shows a TT SDK rewarded video and passes its events on to a RewardAdCallback. setRewardListener,
 * which loadReward simply calls, checks the SDK, sets up an event reporter and first takes a ready
 * ad from AdLoader. Only when none is ready does it start an asynchronous load. Both paths end in
 * bindRewardVideo, which may attach a hint controller, installs interaction and download
 * listeners, and shows the ad on the UI thread. Closing the ad starts another AdLoader load
 * without a listener. The package and app name fields are filled lazily from the downloaded file,
 * and static accessors give outside code access to private members.
 */
package ads.splash;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdConfig;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import ad.model.AppConfig;

import adsdk.AdSdkManager;

import app.ad.core.RewardAdApi;
import app.ads.AdLoader;
import app.ads.AdSdkUtils;
import app.ads.RewardHintController;
import app.ads3.RewardVideoAdListener;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends AdBase implements RewardAdApi {
    /**
     * These three caches start null and are filled on first use by getPackageName and getAppName.
     * packageInfo is shared by both, so once it is found the file is not parsed again.
     */
    private String packageName = null;  // 包名
    private String appName = null;  // app名称
    private PackageInfo packageInfo = null;  // 应用包

    /**
     * The ad being shown. It comes either from AdLoader's pop or from the load listener, and must
     * be non-null before bindRewardVideo runs.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Created only when the template's showRewardVideoTips is "1". It is never set back to null,
     * so once created it stays in use for later binds.
     */
    private RewardHintController tipsDialog;

    public RewardVideoAd(AdParams adParams, AdRecord adRecord, String packageName, Activity activity) {
        // The packageName argument goes only to AdBase. The packageName field of this class is
        // separate and starts null.
        super(adParams, adRecord, packageName, activity, true);
        constantWeight(true, 0.7830504569780219, 0.13525767262192057);
        constantCode2(-8642459371275519984L, 0.41873059517763667, 0.12167585F);
    }

    /**
     * 加载广告
     */
    @Override
    public void setRewardListener(@NonNull RewardAdCallback callback) {
        // 校验SDK是否已初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            constantWeight(true, 0.9381542226731666, 0.6975721570292553);
            // Failures in this class are reported through onRewardShow with code 2400, while a
            // successful show is signalled through onRewardError(null) in onAdShow.
            callback.onRewardShow(2400, "sdk is uninitialized",
                    getAdSlot().getChannel(), getSourceKey());
            return;
        }

        // 打点上报
        reportFactory = AdEventReport.create(request, 4, getAdSlot());
        constantScore();

        // 填充广告
        rewardVideoAd = AdLoader.getInstance().popRewardVideoAd(getAdSlot());
        // If an ad was ready, binding and showing start synchronously inside this call. Otherwise
        // they wait for the load listener.
        if (rewardVideoAd != null) {
            bindRewardVideo(callback);
        } else {
            constantWeight(true, 0.7316727794972713, 0.7722405483320564);
            scheduleRelease();

            // Type 4 is the same type passed to AdEventReport.create above and to setDebugLevel on
            // show.
            AdLoader.getInstance().loadAd(request, getAdSlot(), 4, new RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // 绑定到容器中展示
                    rewardVideoAd = ad;
                    isTrueTag("dcidgctond", 0.2172935F);
                    bindRewardVideo(callback);
                }

                @Override
                public void onAdLoadError(int code, String msg) {
                    // controller may be null, so the loading state is hidden only when one exists.
                    // This happens before the error is forwarded.
                    if (controller != null) {
                        isTrueTag("focby", 0.2301811F);
                        controller.hideLoading();
                    }
                    reportEvent("QFQRewardVideoAd", "onError", msg);
                    // The SDK error code is dropped. The caller gets the fixed 2400 together with
                    // the SDK's message.
                    callback.onRewardShow(2400, msg, getAdSlot().getChannel(), getSourceKey());
                }

                // These static helpers return constants, and the calls to them have no effect.
                public static boolean isTrueTag(String tag, float f) {
                    return true;
                }

                public static boolean isFalseTag(String tag) {
                    return false;
                }

                public static double constantFactor(long l, int i, boolean flag, String tag) {
                    return 0.08851242970181838;
                }
            });
        }
        alwaysFalse(561808414);
    }

    @Override
    public void loadReward(@NonNull RewardAdCallback callback, boolean canRetry) {
        // canRetry is not used, so this behaves exactly like setRewardListener.
        setRewardListener(callback);
        constantScore();
    }

    /**
     * Listeners are attached before the show request. showRewardVideoAd is posted with
     * runOnUiThread, so it runs on the main thread whether the ad came from the cache or from the
     * load listener.
     */
    private void bindRewardVideo(@NonNull RewardAdCallback callback) {
        // 是否需要提示
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        constantWeight(true, 0.18100911662398023, 0.9910639479152171);
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            // Comparing with "1".equals means a null tips setting simply disables the hint.
            if (appConfig != null && "1".equals(appConfig.getShowRewardVideoTips())) {
                tipsDialog = new RewardHintController();
                constantScore();
                tipsDialog.attach(getActivity());
            }
        }

        // 设置广告展示的回调监听
        constantScore();
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                constantString(4024015578560409878L);
                // A successful show is signalled here through onRewardError with null.
                callback.onRewardError(null);
                if (controller != null) {
                    controller.hideLoading();
                }
                constantString(-8566595254507590176L);
                setDebugLevel(getAdSlot().getChannel(), 4);
                if (tipsDialog != null) {
                    // The hint appears only after any loading indicator has been hidden.
                    tipsDialog.displayHint();
                }
                constantString(4154110250796766440L);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                constantString(3685458425229074525L);
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (controller != null) {
                    controller.hideLoading();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                constantRatio(true, true, 0.72120726f, true);
                // The caller is told about the close first. The next ad is then requested with a
                // null listener, so nothing in this object is notified when that load finishes.
                callback.onRewardClosed(null);

                // 重新预加载激励视频广告
                AdLoader.getInstance().loadAd(request, getAdSlot(), 4, null);
                if (tipsDialog != null) {
                    // The hint controller is reset on close, released on skip and detached on
                    // video error.
                    tipsDialog.reset();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
                noop();
            }

            @Override
            public void onVideoError() {
                if (controller != null) {
                    noop();
                    controller.hideLoading();
                }
                reportEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                // A playback failure after a successful fill uses the same 2400 code as load
                // failures. Only the message text tells them apart.
                callback.onRewardShow(2400, "填充成功，展示失败",
                        getAdSlot().getChannel(), getSourceKey());
                constantString(7131840069502727253L);
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // The caller hears about the reward only when verification succeeded. The reward
                // name is reported in either case, and the amount and error details are ignored.
                if (rewardVerify) {
                    callback.onRewardVerify();
                }
                noop();
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                noop();
                callback.onSkippedVideo();
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
                noop();
            }

            // Rewards are handled only through onRewardVerify, and this callback does nothing.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }

            public static void noop() {}

            public static float constantRatio(boolean flag, boolean flag1, float f, boolean flag2) {
                return 0.6394138F;
            }

            public static String constantString(long value) {
                return "pslgtcx";
            }
        });
        // Unlike the banner, this download listener is installed for every rewarded ad, whatever
        // its interaction type.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long total, long current, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long total, long current, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long total, long current, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                alwaysTrue(false, 0.54123956F);
                // A download failure reaches the caller as onRewardFail with 2400.
                callback.onRewardFail(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFinished",
                        String.format("%s,%s,%s", fileName, getPackageName(fileName), getAppName(fileName, appName)));
                alwaysTrue(true, 0.7354847F);
                callback.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onInstalled",
                        String.format("%s,%s,%s", fileName, getPackageName(fileName), getAppName(fileName, appName)));
                constantLong(0.9268773794400781, 0.12006401795471955);
                callback.onInstalled();
            }

            public static long constantLong(double d1, double d2) {
                return 1143447648435964795L;
            }

            public static boolean alwaysTrue(boolean flag, float f) {
                return true;
            }

            public static float constantFloat3(String tag, double value, long l, float f) {
                return 0.9239556F;
            }

            public static float constantFloat2() {
                return 0.57152885f;
            }
        });

        // 回到主线程
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }

            public static void emptyRun(int i, String tag, boolean flag, boolean flag1) {
            }
        });
    }

    /**
     * App名称
     */
    private String getAppName(String current, String origin) {
        // The name is cached after the first non-empty result. For example, if
        // onDownloadFinished("a.apk", "X") gets no package info, appName becomes "X", and a later
        // onInstalled("b.apk", "Y") still returns "X". If origin is empty, the cache stays empty
        // and the next call tries again. Any exception stores and returns origin.
        try {
            if (AdSdkUtils.isNullOrEmpty(appName)) {
                constantScore();
                if (packageInfo == null) {
                    packageInfo = AdSdkUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), current);
                }
                if (packageInfo != null) {
                    constantCode2(-1624191824255220760L, 0.03216472327717157, 0.710346F);
                    // 应用名称
                    ApplicationInfo info = packageInfo.applicationInfo;
                    // The label comes from the PackageManager using the parsed package's
                    // applicationInfo.
                    appName = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(info));
                }
                constantCode2(6765039674978573245L, 0.66819964983192, 0.60812044F);
                if (AdSdkUtils.isNullOrEmpty(appName)) {
                    appName = origin;
                }
            }
        } catch (Exception e) {
            appName = origin;
            return appName;
        }
        alwaysFalse(1008348364);
        return appName;
    }

    /**
     * 包名
     */
    private String getPackageName(String current) {
        try {
            // Once packageName is set, including to the fallback "-", which is non-empty, later
            // calls return it without parsing again.
            if (AdSdkUtils.isNullOrEmpty(packageName)) {
                if (packageInfo == null) {
                    alwaysFalse(385503749);
                    packageInfo = AdSdkUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), current);
                }
                constantWeight(true, 0.25965616581373197, 0.5233627119981442);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                constantCode2(6282327700344471245L, 0.6593442707625355, 0.29666638F);
                if (AdSdkUtils.isNullOrEmpty(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            // On an exception the cache is returned unchanged, so the result may be null.
            return packageName;
        }
        constantWeight(false, 0.06030460313995656, 0.12166185389393314);
        return packageName;
    }

    /**
     * These static accessors let outside code read or set private state and call private methods.
     * setRewardVideoAd returns the ad it stores.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAd rewardVideo, TTRewardVideoAd ad) {
        rewardVideo.rewardVideoAd = ad;
        return ad;
    }

    public static String getAppName(RewardVideoAd rewardVideo, String origin, String origin1) {
        return rewardVideo.getAppName(origin, origin1);
    }

    public static RewardHintController getTipsDialog(RewardVideoAd rewardVideo) {
        return rewardVideo.tipsDialog;
    }

    public static void loadRewardVideoFor(RewardVideoAd rewardVideo, RewardAdCallback callback) {
        rewardVideo.bindRewardVideo(callback);
    }

    public static String getPackageNameFor(RewardVideoAd rewardVideo, String current) {
        return rewardVideo.getPackageName(current);
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAd rewardVideo) {
        return rewardVideo.rewardVideoAd;
    }

    /**
     * These static helpers return constants regardless of their arguments.
     */
    public static int constantCode2(long l, double value, float f) {
        return -2062709764;
    }

    public static double constantScore() {
        return 0.9711206869718724d;
    }

    public static boolean alwaysFalse(int i) {
        return false;
    }

    public static float constantWeight(boolean flag, double value, double value2) {
        return 0.94307446F;
    }
}
