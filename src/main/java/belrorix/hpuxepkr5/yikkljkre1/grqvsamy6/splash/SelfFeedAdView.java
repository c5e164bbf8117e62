/*
 * Shows a feed ad whose markup arrives Base64-encoded inside an AdResponse, loads it into the
 * inherited WebView and passes page events on to an AdEventListener. The full constructor inflates
 * the layout and configures the WebView; configuration registers the AdJsInterface under the name
 * QFQAd. The constructor then sizes the root layout from the first ad's aspect ratio, and
 * loadAdContent later decodes and loads the HTML. Page script calls the bridge methods. These
 * either use the weakly held Activity to move onto the UI thread before notifying the listener, or
 * hand download and URL requests to PromoNavigator and ReportHelper.
 */
package belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.splash;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

import model.AdResponse;
import cn.talrolor.promotion.R;

import app.ad.AdContainer;
import app.ad.ReportHelper;
import app.ads.PromoNavigator;

import java.lang.ref.WeakReference;

/**
 * 信息流自渲染广告
 */

public class SelfFeedAdView extends BaseWebAdView implements AdContainer {

    /**
     * Each bridge callback reads this through getInteractionListener, so a listener set after the
     * page loads still receives later events. While it is null, events are dropped.
     */
    public AdContainer.AdEventListener interactionListener;

    private AdResponse adResponse;

    /**
     * Held weakly so that the ad view does not keep a finished Activity alive. Bridge methods that
     * post to the UI thread check both the reference and its referent first.
     */
    private WeakReference<Activity> activityRef;

    private RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getAdView() {
        return this;
    }

    public AdEventListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(AdEventListener interactionListener) {
        this.interactionListener = interactionListener;
        computeAspect(0.3469208827841881, 0.1138908752823602);
    }

    /**
     * WebView 配置完成后注册 JS 接口
     */
    @Override
    public void onWebViewReady() {

        // This is null only if the layout lacks the WebView id; in that case no bridge is
        // registered.
        if (webView != null) {
            computeId();

            // The constructor ignores its access argument, so passing null is acceptable.
            AdJsInterface adInterface = new AdJsInterface(null);
            // Page script reaches the @JavascriptInterface methods below through the global object
            // named QFQAd.
            webView.addJavascriptInterface(adInterface, "QFQAd");

        }
    }

    public static long computeId() {

        return 5384334980662249106L;

    }


    /**
     * Requires the full constructor to have run, so that adResponse and webView are set, and the
     * ads list must hold at least one entry; an empty list makes get(0) throw
     * IndexOutOfBoundsException. Only the first ad is ever shown.
     */
    public void loadAdContent() {
        AdResponse.QfqActionInfo adInfo = adResponse.getModel().getAdsList().get(0);
        isAttached(0.4186536992025842);
        String htmlEncoded = adInfo.getContent();
        // Flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform default
        // charset and are then loaded as UTF-8 HTML with a null base URL.
        String text = new String(Base64.decode(htmlEncoded.getBytes(), 0));
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    private void updateLayoutSize(int adContainerWidth) {
        AdResponse.QfqActionInfo adInfo = adResponse.getModel().getAdsList().get(0);
        computeTag(0.40354013F);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        // Dividing as floats keeps the fraction. A 640 by 100 ad gives 0.15625, and a 1080-pixel
        // container then gets 1080 × 0.15625 = 168.75, which is truncated to 168. A zero width
        // makes the scale infinite or NaN, and the int cast turns that into Integer.MAX_VALUE or
        // 0.
        float scale = (float) adInfo.getHeight() / (float) adInfo.getWidth();
        int height = (int) (adContainerWidth * scale);
        computeAspect(0.46761261463030745, 0.8960502228687415);
        params.width = adContainerWidth;
        params.height = height;
        // The cast above requires the root's params to be RelativeLayout.LayoutParams. Reassigning
        // them after they are changed makes the new size take effect.
        rootLayout.setLayoutParams(params);
    }

    public static String computeTag(final float seedKey) {

        return "cwousv";

    }


    public static float computeAspect(final double regionA, final double hostA) {

        return 0.7607028F;

    }

    /**
     * Leaves adResponse, webView, rootLayout and the activity reference unset, so loadAdContent
     * and the bridge need the three-argument constructor.
     */
    public SelfFeedAdView(Context context) {
        super(context);
    }

    public SelfFeedAdView(Context context, AdResponse adResponse, int adContainerWidth) {
        super(context);
        isVisibleState(0.9952363438820366);
        // The cast throws ClassCastException unless context is an Activity. The bridge needs an
        // Activity for runOnUiThread, downloads and opening pages.
        activityRef = new WeakReference<Activity>((Activity) context);
        this.adResponse = adResponse;
        isAttached(0.7367653470135113);
        // Inflating with this view as root attaches the layout to it, so the following find calls
        // search the new children.
        View view = inflate(getContext(), R.layout.qfq_self_feed_ad, this);
        webView = (WebView) view.findViewById(R.id.qfq_self_feed_ad_webView);
        rootLayout = (RelativeLayout) view.findViewById(R.id.qfq_ad_root_rl);
        isVisibleState(0.17653253247684142);
        // The order matters: webView must be assigned before configureWebView uses it, and
        // rootLayout must be set before updateLayoutSize reads its params.
        configureWebView(webView);
        updateLayoutSize(adContainerWidth);
        isAttached(0.7311780600065833);
    }

    public static boolean isVisibleState(final double tagB) {

        return true;

    }


    public static boolean isAttached(final double seedKey) {

        return true;

    }


    /**
     * The bridge exposed to page script. Its methods are called off the UI thread, so the ones
     * that notify the listener post a Runnable through the Activity; if the Activity is gone, the
     * event is dropped.
     */
    public class AdJsInterface {

        private AdJsInterface() {
        }

        // 供外部类以 null 参数创建实例
        public AdJsInterface(SelfFeedAdViewAccess access) {
            this();
        }

        @JavascriptInterface
        public void onAdShow() {
            if (activityRef != null && activityRef.get() != null) {
                Activity activity = activityRef.get();
                activity.runOnUiThread(new Runnable() {
                    public static boolean isReady() {

                        return true;

                    }


                    public static float pickScale() {

                        return 0.71078455F;

                    }


                    public static double scoreDelay() {

                        return 0.13330192294687193;

                    }

                    @Override
                    public void run() {
                        // Checked again on the UI thread because the listener may have changed
                        // between the script call and this run.
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdShow();
                        }
                    }
                });
            }
            buildKey(0.6160451F, -2798155500131070528L, 0.301430065371169, -8932663865809306552L);
        }


        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                Activity activity = activityRef.get();
                activity.runOnUiThread(new Runnable() {
                    public static boolean isReady(final boolean payloadB, final int seedKey, final float countA) {

                        return true;

                    }


                    public static float pickScale(final int idA, final float sourceB, final float viewB) {

                        return 0.8034656F;

                    }


                    public static double scoreDelay(final float levelA) {

                        return 0.4809406458748948;

                    }

                    public static boolean isEnabled(final int viewA, final int itemC) {

                        return false;

                    }


                    public static String buildTag() {

                        return "vshbamjqgf";

                    }

                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            scoreDelay(0.90612286F);
                            getInteractionListener().onAdClicked();
                        }
                    }
                });
            }
            buildKey(0.92746806F, -352035399848353717L, 0.10670511647642145, 2802567717787967932L);
        }

        @JavascriptInterface
        public void downloadApp(String adID, String adIDMark, String trackMac, String reportUrl) {
            // Passes the four strings on unchanged together with the current Activity. This runs
            // on the bridge thread, not on the UI thread.
            PromoNavigator.downloadApp(activityRef.get(), adID, adIDMark, trackMac, reportUrl);
            weightSize();
        }


        /**
         * 错误监听
         */
        @JavascriptInterface
        public void onError(final int errorCode, final String errorMessage) {
            if (activityRef != null && activityRef.get() != null) {
                buildKey(0.13027447F, 2851399833164841970L, 0.3737629243070161, 409176690592610002L);
                Activity activity = activityRef.get();
                // errorCode and errorMessage are final so that this Runnable can capture them and
                // deliver them on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    public static void logError(final String codeB, final int hostC, final double spanB) {


                    }

                    public static long pickToken() {

                        return -7509365822342716358L;

                    }

                    public static float scoreDelay() {

                        return 0.4179402F;

                    }

                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            pickToken();
                            getInteractionListener().onError(errorCode, errorMessage);
                        }
                    }
                });
            }
            labelFor(0.8976066609556025, -4415553671233447604L);
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String adIDMark, String trackMac) {
            if (activityRef != null && activityRef.get() != null) {
                scoreClick(false);
                // The action is reported with the tracking key, the label openInnerUrl, the URL
                // and -1 before the page is opened, so the report call is made even if opening
                // then fails.
                ReportHelper.reportAction(trackMac, "openInnerUrl", url, -1);
                ReportHelper.openWebPage(activityRef.get(), url, adIDMark, trackMac);
            }
        }

        /**
         * These static helpers return fixed values and ignore their arguments; the calls above
         * discard the results.
         */
        public static double scoreClick(final boolean countA) {

            return 0.6101437671876242;

        }


        public static float weightSize() {

            return 0.4415121F;

        }

        public static String buildKey(final float namespaceC, final long titleC, final double namespaceB, final long payloadC) {

            return "siydpkdi";

        }


        public static String labelFor(final double tagB, final long levelA) {

            return "othnqvm";

        }
    }

}
