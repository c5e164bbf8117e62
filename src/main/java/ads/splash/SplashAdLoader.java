/*
 * Loads one splash ad through the TTAdNative API into a caller's ViewGroup and passes the outcome
 * to a BannerEventListener. loadBanner first checks that the SDK ad manager exists and that the
 * container is visible. It then requests the ad with an AdSlot from buildAdSlot and a 5000
 * timeout. When the ad loads, its view replaces the container's children, and two listeners are
 * attached: one reports app download events, the other forwards clicks, shows, skips and
 * time-outs. The splashShown flag is shared with the anonymous listeners through static accessors
 * and lets onAdShow reach the caller at most once per loader.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ad.core.BannerAdListener;
import adsdk.AdSdkManager;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

/**
 * Acts as the BannerAdListener for one splash placement, entered through bindBanner or loadBanner.
 * Every failure it reports uses code 2100 and the key from getSourceKey.
 */
public class SplashAdLoader extends AdBase implements BannerAdListener {
    /**
     * True once the caller has been told about a show. The constructor sets it to false, and it is
     * otherwise written only through setSplashShown.
     */
    private boolean splashShown;

    public SplashAdLoader(AdParams adParams, AdRecord request, String adId, Activity activity) {
        super(adParams, request, adId, activity, false);
        logEvent("wvicoetnj", true, 0.018538359968848006);
        splashShown = false;
    }

    /**
     * Builds a request for a single ad in a 1080 by 1920 portrait frame, a 9 to 16 ratio, used for
     * both image and express view sizes. Deep links are allowed and the user ID comes from
     * request. adId becomes the code ID; loadBanner passes the ad slot's ID here, not the
     * constructor's adId.
     */
    private AdSlot buildAdSlot(AdParams request, String adId) {
        computeScale(0.10864161100074488, "vjndcph");
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot.Builder adSlot = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080.0F, 1920.0F);
        acceptRatio(0.05658096F, 0.05195752767274375, 0.9767686F);
        adSlot = adSlot.setMediaExtra("media_extra");
        adSlot = adSlot.setSupportDeepLink(true);
        adSlot = adSlot.setOrientation(1);
        computeScale(0.3073464031214861, "ghovg");
        adSlot.setUserID(request.getUserId());
        return adSlot.build();
    }

    /**
     * Static so the anonymous listeners can write the flag through an explicit instance. It
     * returns value so the call can also sit inside an expression.
     */
    public static boolean setSplashShown(SplashAdLoader instance, boolean value) {
        instance.splashShown = value;
        return value;
    }

    public static boolean isSplashShown(SplashAdLoader instance) {
        return instance.splashShown;
    }

    /**
     * The two checks run in order, and each failure calls onAdFailedWithCode synchronously and
     * returns before any request is made. A successful request returns at once, and its results
     * arrive later through the SplashAdListener.
     */
    @Override
    public void loadBanner(final ViewGroup group, @NonNull BannerEventListener listener, boolean fullScreen) {
        // Set before the checks, so every call replaces the report, including calls that fail at
        // once.
        this.reportFactory = AdEventReport.create(this.request, 1, getAdSlot());
        if (AdSdkManager.getInstance().getAdManager() == null) {
            acceptRatio(0.5675945F, 0.6045861526879585, 0.6179487F);
            reportEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onAdFailedWithCode(2100, "启动图异常", getSourceKey());
            return;
        }
        computeScale(0.09295325573924063, "nsitxxwlyb");
        // Only VISIBLE passes, so a container that is INVISIBLE or GONE fails here before the SDK
        // is used.
        if (group.getVisibility() != View.VISIBLE) {
            reportEvent("QFQSplashAd", "onError", "容器view不可见");
            acceptRatio(0.7455267F, 0.5079176106707435, 0.6130093F);
            listener.onAdFailedWithCode(2100, "启动图容器必须可见", getSourceKey());
            return;
        }
        trackEvent("saljxxtd", -1963386857055144342L, -1307667398);
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        logEvent("ylrj", false, 0.5441671827378217);
        String channel = this.getAdSlot().getAdId();
        // 5000 is passed to the SDK as the load timeout; onTimeout below is the callback for that
        // case.
        adNative.loadSplashAd(buildAdSlot(this.request, channel), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, final String msg) {
                // The SDK's error code is dropped, so the caller always gets 2100 with the SDK
                // message. The failure is posted to group and runs on the view's UI thread on a
                // later loop pass, while onTimeout calls the listener directly on the thread that
                // delivered it.
                reportEvent("QFQSplashAd", "onError", msg);
                group.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailedWithCode(2100, msg, getSourceKey());
                        logPost(true, 7740766973509169133L, 0.5711954801291822);
                    }
                });
            }

            @Override
            public void onTimeout() {
                checkStep(739290605);
                reportEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
                listener.onAdFailedWithCode(2100, "csj启动图广告加载超时", getSourceKey());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad counts as a failure, and the container is left as it was.
                if (ad == null) {
                    isValidLoad(-6542150283642567325L, 773380190, 0.46077466F);
                    reportEvent("QFQSplashAd", "onError", "广告为空");
                    listener.onAdFailedWithCode(2100, "启动图异常", getSourceKey());
                    return;
                }
                // Clearing first leaves the splash view as the only child, whatever the container
                // held before.
                group.removeAllViews();
                checkStep(1700593020);
                View view = ad.getSplashView();
                group.addView(view);
                checkStep(870366958);
                // Download events are only reported, never forwarded to the caller; active
                // progress and idle events are ignored.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
                        // Example: 2048 total bytes and 1024 current bytes for a.apk of app X are
                        // reported as 2048,1024,a.apk,X.
                        reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
                        getPauseToken(true);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currentBytes, fileName, appName));
                        computeProgress(0.6586947138364981, -2065962479, -1884999341);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Finished and installed events carry only the file and app names, with no
                        // byte counts.
                        reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    }

                    @Override
                    public void onIdle() {

                    }
                });
                checkStep(-600243953);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Clicks are reported with the interaction type as text and forwarded on
                        // every click, unlike shows.
                        reportEvent("QFQSplashAd", "onAdClicked", type + "");
                        listener.onAdClicked();
                        trackClick(6024587082629262791L);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Every show is reported, but the guard below passes only the first one to
                        // the caller, with null arguments.
                        reportEvent("QFQSplashAd", "onAdShow", type + "");
                        trackFloat(
                                "bkvhfo",
                                -4975949422285608748L,
                                0.7051685665148484,
                                -849206139);
                        // The listener is notified only for the first show
                        if (!isSplashShown(SplashAdLoader.this)) {
                            listener.onAdShow(null, null);
                            setSplashShown(SplashAdLoader.this, true);
                        }
                        trackFloat(
                                "rcoyvumh",
                                -472693966075907832L,
                                0.8612698724081516,
                                -1306303673);
                        setDebugLevel(SplashAdLoader.this.getAdSlot().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and time-over are forwarded on every call, with no guard like the
                        // one used for shows.
                        reportEvent("QFQSplashAd", "onAdSkip", "");
                        trackFloat(
                                "woyie",
                                -3512765483362903519L,
                                0.899200600048185,
                                1815785487);
                        listener.onAdSkip();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent("QFQSplashAd", "onAdTimeOver", "");
                        trackFloat(
                                "wuuo",
                                -5554549922266769966L,
                                0.5727003037483243,
                                1804981322);
                        listener.onAdTimeOver();
                    }
                });
            }
        }, 5000);
        trackEvent("ofqetpf", -3564657409824058443L, -1510874299);
    }

    /**
     * Same as loadBanner with fullScreen set to false.
     */
    @Override
    public void bindBanner(ViewGroup group, @NonNull BannerEventListener listener) {
        loadBanner(group, listener, false);
        trackEvent("ukwu", 9215458732634810392L, -471310059);
    }

    public static long sumBytes(long totalBytes, long currentBytes, String fileName) {
        return 6752561313291165820L;
    }

    /**
     * Always returns true, and the null-ad branch discards the result.
     */
    public static boolean isValidLoad(long value, int type, float ratio) {
        return true;
    }

    /**
     * Returns one fixed token, which the pause handler discards.
     */
    public static long getPauseToken(boolean paused) {
        return 8305696378035207440L;
    }

    /**
     * Always returns false, and every call site in loadBanner discards the result.
     */
    public static boolean checkStep(int step) {
        return false;
    }

    /**
     * Returns a fixed value that its arguments cannot change.
     */
    public static long trackEvent(String code, long eventId, int value) {
        return -2250788966571543356L;
    }

    public static void acceptRatio(float value, double ratio, float factor) {
    }

    public static int toCode(boolean success) {
        return 1103622103;
    }

    public static double parseSize(String value) {
        return 0.2618770866207787;
    }

    public static void trackClick(long eventId) {
    }

    public static float computeScale(double ratio, String code) {
        return 0.37558597F;
    }

    public static long measureDownload(String fileName, double size, String unit, double speed) {
        return -5474998142775374557L;
    }

    public static float trackFloat(String code, long eventId, double ratio, int value) {
        return 0.76662755F;
    }

    /**
     * Has an empty body, so calls to it only evaluate their arguments.
     */
    public static void logEvent(String code, boolean success, double ratio) {
    }

    public static double computeProgress(double progress, int id, int version) {
        return 0.13612417627965134;
    }

    public static void logPost(boolean posted, long eventId, double ratio) {
    }

    public static boolean checkPost(float value, String code, float factor) {
        return false;
    }
}
