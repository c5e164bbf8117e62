/*
 * Loads a native ad through the ATNative SDK and shows it inside a view group the caller supplies,
 * reporting impressions, clicks and errors along the way. requestLoad and showInterstitial
 * register this object and a callback with an AdCacheTrigger, and the AdDelegate methods loadAd2
 * and showAd do the actual fetch and display. loadAd2 stores the loaded NativeAd and passes it to
 * its LoadCallback. showAd attaches the reused adView to the container, installs listeners,
 * renders and prepares it. The container must be set by showInterstitial before showAd runs, and
 * the dislike listener reads the same field.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.AdLoadRequest;
import app.ad.core.InterstitialAdApi;
import app.ads3.AdResultCallback;
import app.adtrack.AdRecordStore;

import app.ads.AdSdkUtils;
import app.support.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class NativeFeedAd extends AdBase implements InterstitialAdApi, AdLoadRequest, AdCacheTrigger.AdDelegate<NativeAd, InterstitialAdApi.InterstitialAdCallback> {
    /**
     * Created anew on each loadAd2 call. The load listener reads it back to fetch the loaded ad.
     */
    public ATNative atNative;
    /**
     * Set only when a load succeeds while atNative is non-null.
     */
    public NativeAd nativeAd;
    private CustomNativeAdRenderer adRenderer;
    /**
     * One view reused across shows. showAd clears it and re-parents it as needed.
     */
    private ATNativeAdView adView;
    private AdCacheTrigger adLoader;
    /**
     * Set by showInterstitial. Read by showAd to attach the view and by the dislike listener to
     * clear it.
     */
    private ViewGroup container;

    /**
     * Builds the report factory and renderer, plus an ad view bound to the activity, and a cache
     * trigger keyed by the slot's channel and ad id.
     */
    public NativeFeedAd(AdParams adParams, AdRecord adRecord, Activity activity) {
        super(adParams, adRecord, activity, false);
        this.mark();
        this.atNative = null;
        this.nativeAd = null;
        this.reportFactory = AdEventReport.create(adParams, 0, this.getAdSlot());
        this.adRenderer = new CustomNativeAdRenderer(this.getActivity());
        this.adView = new ATNativeAdView(this.getActivity());
        String channel = this.getAdSlot().getChannel();
        String adId = this.getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the trigger always gets a non-null id.
        this.adLoader = new AdCacheTrigger(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Runs on each showAd before rendering, so impression, click and close events reach the
     * callback of the current show.
     */
    private void setAdListeners(NativeAd nativeAd, InterstitialAdApi.InterstitialAdCallback interstitialAdCallback) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                this.label(-9192521560371125565L, "epafcdxfq");
                String platformCode = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // Platform, code id and ecpm are given to the report factory only when the network
                // firm id maps to a non-empty platform code.
                if (!AdSdkUtils.isNullOrEmpty(platformCode)) {
                    NativeFeedAd.this.reportFactory.platform(platformCode).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    NativeFeedAd.this.reportFactory.ecpm(ecpm);
                }
                this.label(2489570064624294569L, "uajoa");
                // The click handler derives its record id the same way, from the platform code and
                // the show id.
                String orGenerateId = NativeFeedAd.this.getOrGenerateId(platformCode, showId);
                AdRecordStore.getInstance().recordShow(orGenerateId, 5, ecpm, platformCode);
                NativeFeedAd.this.reportEvent("QFQFeedAd", "onAdShow", "");
                this.label(2792542278768333566L, "toivqy");
                // The callback can be null here because showAd passes it through without a null
                // check.
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The click is reported and forwarded to the callback before it is written to the
                // record store.
                NativeFeedAd.this.reportEvent("QFQFeedAd", "onAdClicked", "");
                this.logEvent("xadexbyw", "tuamohcltt");
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdClicked();
                }
                this.label(-1056326774921164024L, "uercyegyig");
                String showId = atAdInfo.getShowId();
                String platformCode = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String orGenerateId = NativeFeedAd.this.getOrGenerateId(platformCode, showId);
                AdRecordStore.getInstance().recordClick(orGenerateId, 5, platformCode);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            // These static helpers ignore their arguments and return fixed values. The listener
            // calls discard the results, so the flow does not depend on them.
            public static int sampleCode(double d, String str, long j, int i) {
                return 192569098;
            }

            public static void logEvent(String str, String str2) {
            }

            public static String label(long j, String str) {
                return "nrr";
            }

            public static boolean isAllowed(String str) {
                return true;
            }

            public static boolean isEnabled(long j, int i) {
                return false;
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
                // Closing clears every child of the container, including adView. Its parent then
                // becomes null, so the next showAd finds the parent differs from the container and
                // adds the view again.
                if (NativeFeedAd.getContainer(NativeFeedAd.this) != null) {
                    NativeFeedAd.getContainer(NativeFeedAd.this).removeAllViews();
                }
                this.trackDislike("bxbmvh");
            }

            public static int trackDislike(String str) {
                return -1474638663;
            }

            public static String labelFor(long j, boolean z) {
                return "sagtveuvho";
            }

            public static String formatTag(float f, int i, boolean z, long j) {
                return "tgl";
            }

            public static long sampleId() {
                return 1418220461302742238L;
            }

            public static long extValue(boolean z, boolean z1, float f, int i) {
                return 6082554730987671959L;
            }
        });
    }

    @Override
    public void bindInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdApi.InterstitialAdCallback interstitialAdCallback) {
        // Passes false, so showInterstitial stops the cache trigger before registering the
        // callback.
        showInterstitial(viewGroup, interstitialAdCallback, false);
    }

    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback<NativeAd> loadResultCallback) {
        // The listener re-checks atNative when the load finishes and only then reads the ad from
        // it.
        this.atNative = new ATNative(this.getActivity(), this.getAdSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (NativeFeedAd.this.atNative != null) {
                    this.isReady("bmhukh", 0.7177452889803104, false, 0.11454451F);
                    NativeFeedAd.this.nativeAd = NativeFeedAd.this.atNative.getNativeAd();
                    if (loadResultCallback != null) {
                        loadResultCallback.onSuccess(NativeFeedAd.this.getAdSlot().getAdId(), NativeFeedAd.this.nativeAd);
                    }
                } else {
                    this.logStatus(-1695081336, 0.895270861417291, "byi");
                    if (loadResultCallback != null) {
                        // A load that finishes with no ATNative is reported as error 12000 with a
                        // fixed message.
                        loadResultCallback.onError4(12000, "\u6ca1\u5e7f\u544a\u8fd4\u56de");
                    }
                }
                this.scale(1622396224);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // SDK failures use the same code 12000, with the SDK's code and full error info in
                // the message.
                String s = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                this.logStatus(-322390903, 0.00823154799479886, "otee");
                if (loadResultCallback != null) {
                    loadResultCallback.onError4(12000, s);
                }
            }

            public static double ratio(boolean b, boolean b1, long j) {
                return 0.26637210064179584;
            }

            public static float scale(int i) {
                return 0.3101411F;
            }

            public static boolean isReady(String str, double d, boolean b, float f) {
                return false;
            }

            public static String logStatus(int i, double d, String str) {
                return "lhnq";
            }
        });
        // Width is the screen width minus 76dp, and height is 80% of it. For example, a 1080px
        // screen at 3 pixels per dp gives 1080 - 228 = 852 wide and (int)(852 * 0.8) = 681 high.
        int dpToPx = ScreenUtils.getScreenWidth(this.getActivity()) - ScreenUtils.dpToPx(this.getActivity(), 76.0f);
        this.mark();
        Map<String, Object> map = new HashMap<>();
        this.measure(0.42289130428682775);
        map.put("key_width", dpToPx);
        map.put("key_height", (int) (dpToPx * 0.8));
        this.mark();
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        map.put("gdtad_height", -2);
        // Extras are set before makeAdRequest, so the request carries the size.
        this.atNative.setLocalExtra(map);
        this.atNative.makeAdRequest();
        this.timestamp(0.17454952f, "jniqfhf");
    }

    @Override
    public void showAd(NativeAd nativeAd, InterstitialAdApi.InterstitialAdCallback interstitialAdCallback) {
        if (this.adView != null) {
            this.measure(0.3622961204632231);
            this.adView.removeAllViews();
            // The view is added only while it is not in the current container, and it leaves any
            // old parent first, as a second addView would throw IllegalStateException. The
            // container must already be set by showInterstitial, or this throws a NullPointerException.
            if (this.adView.getParent() != this.container) {
                if (this.adView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
                this.trace(0.36061108f, "sppmbdx");
                // The same size formula as loadAd2, so the view matches the size the ad was
                // requested at.
                int dpToPx = ScreenUtils.getScreenWidth(this.getActivity()) - ScreenUtils.dpToPx(this.getActivity(), 76.0f);
                this.measure(0.9330495103152042);
                this.container.addView(this.adView, new ViewGroup.LayoutParams(dpToPx, (int) (dpToPx * 0.8)));
            }
        }
        this.mark();
        // Listeners are installed before rendering and prepare.
        this.setAdListeners(nativeAd, interstitialAdCallback);
        try {
            nativeAd.renderAdView(this.adView, this.adRenderer);
            this.trace(0.5583726f, "apfyfxvm");
        }
        catch (Exception ex) {
            // render errors go to the caller; the view is not shown or prepared
            this.onError2(12000, String.valueOf(ex.getMessage()), interstitialAdCallback);
            return;
        }
        // These steps run only after a successful render. prepare is given the rendered view with
        // no click views or layout params.
        this.adView.setVisibility(View.VISIBLE);
        this.setLoaded(true);
        nativeAd.prepare(this.adView, null, null);
        this.trace(0.7904856f, "pwqdw");
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onError2(int i, String s, InterstitialAdApi.InterstitialAdCallback interstitialAdCallback) {
        this.reportEvent("QFQFeedAd", "onError", s);
        this.setLoaded(true);
        if (interstitialAdCallback != null) {
            interstitialAdCallback.onError(i, s);
        }
        this.mark();
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback baseFeedAdCallback) {
        // Registers this object as the delegate, together with the result callback, on the cache
        // trigger.
        this.adLoader.addAdListener(this, baseFeedAdCallback);
        this.mark();
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdApi.InterstitialAdCallback interstitialAdCallback, boolean b) {
        // The container is stored first, so it is in place for showAd.
        this.container = viewGroup;
        this.trace(0.89169806f, "ichkyvw");
        // When b is false, the trigger is stopped before the callback is registered.
        // bindInterstitial always passes false.
        if (!b) {
            this.adLoader.stop();
        }
        this.trace(0.7131584f, "uefmplbhl");
        this.adLoader.addCustomListener(this, interstitialAdCallback);
    }

    /**
     * The static helpers below ignore their arguments. They do nothing or return fixed values.
     */
    public static void setLoaded(boolean b) {
    }

    public static int measure(double v) {
        return 1194502520;
    }

    public static void mark() {
    }

    public static long timestamp(float f, String s) {
        return -2484792604523508914L;
    }

    public static void trace(float f, String s) {
    }

    /**
     * Static accessor that the dislike listener uses to reach this instance's container.
     */
    public static ViewGroup getContainer(final NativeFeedAd feedAd) {
        return feedAd.container;
    }
}
