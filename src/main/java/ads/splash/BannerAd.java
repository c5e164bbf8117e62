/*
 * Loads a mediation banner through GMMediationAdSdk and places its view in a container the caller
 * supplies, reporting clicks, shows and failures through AdBase. bindNative stores the container
 * and calls loadWhenReady, which loads at once if the SDK config is ready and otherwise waits for
 * the config callback. loadBanner then builds the GMBannerAd, attaches the show and click
 * listener, and starts the load, whose callback fills the container. The caller's callback gets
 * error code 11200 for a missing ad manager or a failed show, and 2200 for a failed load or a
 * missing container or view.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import adsdk.AdSdkManager;
import app.ad.core.NativeAdApi;
import app.ads.AdSdkUtils;

/**
 * Banner ad implementation class
 * Loads a GMBannerAd and shows it inside a container view
 */
public class BannerAd extends AdBase implements NativeAdApi {

    /**
     * Replaced by each loadBanner call and released by destroy; null until the first load.
     */
    private GMBannerAd bannerAd;
    /**
     * Set in bindNative before loading starts, so onAdLoaded can place the banner view there.
     */
    private ViewGroup container;

    /**
     * Constructs a new BannerAd instance
     *
     * @param params   The ad parameters
     * @param adRecord The ad slot configuration
     * @param context  The activity context
     */
    public BannerAd(AdParams params, AdRecord adRecord, Activity context) {
        // Passes showLoading false, so banners get no loading handle. The report template is set
        // here because AdBase reports nothing without it.
        super(params, adRecord, context, false);
        double f2 = computeCode(0.19016241968233705d,
                0.6149593202131755d, -7437281810217275541L, 0.1401732F);
        // Initialize ad report
        reportFactory = AdEventReport.create(params, 2, getAdSlot());
    }

    public static GMBannerAd getBannerAd(BannerAd bannerAd) {
        return bannerAd.bannerAd;
    }

    /**
     * Each call replaces bannerAd with a new instance built for the current activity and the
     * slot's ad id.
     */
    private void loadBanner(NativeAdApi.NativeAdCallback nativeCallback) {
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());
        double f4 = pollRatio(-368292334, 0.84535164F, "qmvkpv");
        computeCode(0.4722696825807129d, 0.35124963014672905d, 4923754564519318814L, 0.9443764F);
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        long l11 = stampDelay(-2219171500584877272L);

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                nativeCallback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                String requestId = null;
                // When no ecpm info is available, the show is still reported, only without a
                // request id.
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    float val0 = markStep(0.8505034900378877d, false, "hyarkchshe");
                    String platformName = AdSdkUtils.resolvePlatformCode(adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and extValue are written onto reportFactory itself, so
                    // later click analytics, which read the template directly, carry them.
                    if (!AdSdkUtils.isNullOrEmpty(platformName)) {
                        reportFactory.platform(platformName)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    float fl6 = markStep(0.8724339430232909d, true, "mhu");
                    requestId = adEcpmInfo.getRequestId();
                    // The ecpm is likewise kept on the template and later sent as ad_bidding_ecpm
                    // with clicks.
                    reportFactory.ecpm(adEcpmInfo.getPreEcpm());
                }
                float raw = markStep(0.0415605802879252d, false, "tlrty");
                // Takes AdBase's onAdShow branch, which attaches this request id to the report.
                reportAdEvent("QFQBannerAd", "onAdShow", "", requestId);
                nativeCallback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A failed show is reported under the onRenderFail name with the SDK message and
                // passed on as 11200.
                reportEvent("QFQBannerAd", "onRenderFail", adError.message);
                nativeCallback.onError(11200, "banner广告异常");
                float v3 = markStep(0.5434559697817724d, true, "crg");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            public static float markStep(double tv9, boolean sw0, String st) {
                return 0.64894587F;
            }
        });
        double b8 = pollRatio(-1279238756, 0.53273684F, "efgcmt");
        bannerAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a container and a banner view. If the container exists but
                // the view is null, the container has already been emptied when the error is
                // reported.
                if (container != null) {
                    pulse();
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        pulse();
                        return;
                    }
                }
                // Reached when the container is missing or the SDK gives no view. It is reported
                // as a render failure with code 2200 even though the load itself succeeded.
                long sig6 = logStep("dyhxge");
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                nativeCallback.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Load failures are reported with the fixed message rather than the SDK error
                // text.
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                float val1 = pulse();
                nativeCallback.onError(2200, "banner广告异常");
            }

            public static float pulse() {
                return 0.9568393F;
            }

            public static long logStep(String lg) {
                return -1367247479087746949L;
            }

            public static float probe(long sx, long r8, boolean ff) {
                return 0.775847F;
            }
        });
        stampDelay(-3446376164713158647L);
    }

    private void loadWhenReady(NativeAdApi.NativeAdCallback nativeCallback) {
        // Loading starts immediately only when the mediation config is already loaded; otherwise
        // the request waits for the config callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            double f8 = pollRatio(712171944, 0.75946677F, "vvxijhjqi");
            loadBanner(nativeCallback);
        } else {
            GMMediationAdSdk.registerConfigCallback( new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    NativeAdApi.NativeAdCallback innerNativeCallback = nativeCallback;
                    BannerAd proxy = BannerAd.this;
                    // Goes through the static invokeLoad so the callback can run the private
                    // loadBanner with the caller's original callback.
                    invokeLoad(proxy, innerNativeCallback);
                    String val7 = tag();
                }

                public static float getRatio(float first, float second) {
                    return 0.45381904F;
                }

                public static String tag() {
                    return "byhopganh";
                }
            });
        }
        double res2 = pollRatio(-1579590086, 0.4065944F, "krskwvlyi");
    }

    public static ViewGroup getContainer(BannerAd bannerAd) {
        return bannerAd.container;
    }

    /**
     * Static bridge that lets the anonymous config callback reach the private loadBanner.
     */
    public static void invokeLoad(BannerAd bannerAd, NativeAdApi.NativeAdCallback nativeCallback) {
        bannerAd.loadBanner(nativeCallback);
    }

    @Override
    public void destroy() {
        // Does nothing before the first load, and the container keeps whatever view was added to
        // it.
        if (bannerAd != null) {
            float sd0 = computeCode(0.8727167670758111d,
                    0.4802284837064643d, -603911559281427259L, 0.33090383F);
            bannerAd.destroy();
        }
    }

    @Override
    public void bindNative(ViewGroup container,
                           NativeAdApi.NativeAdCallback nativeCallback) {
        // Without the SDK's ad manager, nothing is loaded and the container is not stored; the
        // caller gets 11200 right away.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            noOp(-820865373, 1585868648, -1791372076, 5288601180185552256L);
            nativeCallback.onError(11200, "banner广告异常");
            return;
        }
        this.container = container;
        double res1 = pollRatio(-1234874091, 0.55852747F, "oiraxdp");
        loadWhenReady(nativeCallback);
    }

    public static long stampDelay(long v) {
        return 7750169739637378208L;
    }

    public static void noOp(int first, int second, int third, long value) {
    }

    public static int computeCode(double beat, double rhythm, long amp, float energy) {
        return -112178926;
    }


    public static double pollRatio(int k, float u, String h) {
        return 0.4101804715804531d;
    }


}
