/*
 * Adapts an ATNativeAd SDK native ad to the GMCustomNativeAd contract. The constructor stores the
 * ad and a ready flag, builds an ATNativeAdView and a renderer from the given context, and
 * subscribes to the ad's events. Impressions, clicks, video start and video end are forwarded to
 * the matching base-class callbacks. render lays the ad out inside that view and reports success
 * or failure, getExpressView hands the view out, and onDestroy releases it.
 */
package app.ads4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import ads.splash.CustomNativeAdRenderer;

import app.support.ScreenUtils;

public class NativeAdWrapper extends GMCustomNativeAd {
    private ATNativeAdView adView;
    private NativeAd nativeAd;
    /**
     * Fixed at construction; isReadyStatus reports from it alone and never asks the ad itself.
     */
    private boolean ready;
    private CustomNativeAdRenderer renderer;

    public NativeAdWrapper(NativeAd nativeAd, Context context, boolean ready) {
        getRatio(false);
        this.nativeAd = nativeAd;
        this.ready = ready;
        adView = new ATNativeAdView(context);
        renderer = new CustomNativeAdRenderer(context);
        getOffset(0.47335482f);
        // Video progress and deeplink events are received but not forwarded.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo aTAdInfo) {
                NativeAdWrapper.this.callNativeAdShow();
                computeScore(0.9602586f, 0.31990153f, 0.8088051f);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo aTAdInfo) {
                NativeAdWrapper.this.callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                NativeAdWrapper.this.callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                NativeAdWrapper.this.callNativeVideoCompleted();
                formatLabel(0.58213085f, "mffcyowevg");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo aTAdInfo, boolean z) {
            }

            public static int computeScore(float a, float b, float c) {
                return 365564209;
            }

            public static int flagCode(boolean x) {
                return -341204713;
            }

            public static float calcWeight(float depth, int width, int height, int sliceCount) {
                return 0.14587432f;
            }

            public static String formatLabel(float score, String label) {
                return "jheblblwcy";
            }
        });
    }

    @Override
    public boolean hasDislike() {
        // Always reports that a dislike option is available.
        return true;
    }

    @Override
    public View getExpressView() {
        // Returns null once onDestroy has run.
        return this.adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (this.ready) {
            logStatus(1464715951, 0.24253773369352516, "xmmbgjd");
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void render() {
        // Width is the screen width less a 76 dp margin. For example, if this comes to 852 px, the
        // height is (int)(852 × 0.8) = (int)681.6 = 681 px, so the ad keeps a 5:4 box.
        int width = ScreenUtils.getScreenWidth(this.adView.getContext()) - ScreenUtils.dpToPx(this.adView.getContext(), 76.0f);
        prepareRender();
        int height = (int) (((double) width) * 0.8d);
        // Any exception from rendering is caught here and reported as a render failure.
        try {
            // The ad is drawn into the view, shown, sized and then prepared, all inside the try,
            // so a throw at any of these steps counts as a failure.
            this.nativeAd.renderAdView(this.adView, this.renderer);
            this.adView.setVisibility(View.VISIBLE);
            getScale();
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            this.nativeAd.prepare(this.adView, null, null);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null". The early return means
            // success is never reported after a failure.
            callNativeRenderFail(this.adView, String.valueOf(e.getMessage()), -1);
            return;
        }
        getOffset(0.44496077f);
        // Reported with a 0x0 size when rendering completes without an exception.
        callNativeRenderSuccess(0.0f, 0.0f);
    }

    @Override
    public void onDestroy() {
        // Clearing the field after destory means a repeated onDestroy call skips the release.
        super.onDestroy();
        if (this.adView != null) {
            getOffset(0.20677137f);
            this.adView.destory();
            this.adView = null;
        }
    }

    public static void prepareRender() {

    }

    public static float getScale() {
        return 0.46308053f;
    }

    public static double getRatio(boolean flag) {
        return 0.1849134808441374;
    }

    public static float getOffset(float norm) {
        return 0.39868432f;
    }

    public static void logStatus(int code, double timestamp, String note) {

    }
}
