/*
 * Loads and shows an interaction express ad through TTAdNative for a full-screen slot.
 * bindFullScreen creates the native loader on first use, sets up event reporting and, for render
 * type 1 only, calls loadAd. loadAd builds the ad slot from the request, keeps the first ad
 * returned, attaches the show, click, dismiss and render listeners, and starts rendering. The ad
 * is shown only after rendering succeeds, and it is destroyed on dismiss, when a new load replaces
 * it, and in destroy().
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.FullScreenAdApi;
import app.support.ScreenUtils;
import adsdk.AdSdkManager;

import java.util.List;

public class InteractionAdLoader extends AdBase implements FullScreenAdApi {

    /**
     * Created lazily in bindFullScreen and reused for later loads.
     */
    private TTAdNative adNative;
    /**
     * The latest ad returned by the loader; each new load destroys the previous one and replaces
     * it.
     */
    private TTNativeExpressAd expressAd;

    public InteractionAdLoader(AdParams request, AdRecord adSlot, Activity activity) {
        super(request, adSlot, activity, false);
        constantLong(0.32190996F);
    }

    /**
     * A failed load request and an empty result both reach the callback with code 2300. A
     * successful load tells the caller nothing until rendering has finished.
     */
    private void loadAd(final FullScreenAdCallback callback) {
        AdSlot adSlot = buildAdSlot(request, getAdSlot().getAdId());
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQInteractionAd", "onError", message);
                callback.onError(2300, message);
                junkLong();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                // A null or empty list counts as a failure, because the code needs the first ad.
                if (ad == null || ad.size() == 0) {
                    junkDouble();
                    callback.onError(2300, "插屏广告异常");
                    return;
                }
                junkDouble();
                // An ad from an earlier load is destroyed before the field is overwritten, so it
                // does not stay alive without a reference.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ad.get(0);
                setInteractionListeners(expressAd, callback);
                // render() leads to onRenderSuccess or onRenderFail on the listener set just
                // above, and that outcome decides whether the ad is shown.
                expressAd.render();
                junkLong();
            }

            public static long junkLong() {
                return 4228012200991846801L;
            }

            public static double junkDouble() {
                return 0.884229108759938;
            }

            public static int junkInt(long seed, String label) {
                return 1769982155;
            }
        });
    }

    /**
     * Show and click events are both reported and forwarded to the callback. Dismiss only destroys
     * the ad and then forwards the event.
     */
    private void setInteractionListeners(TTNativeExpressAd ad, final FullScreenAdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            /**
             * 广告展示
             */
            @Override
            public void onAdShow(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdShow", "");
                junkDouble(-1023525999);
                callback.onAdShow();
            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                junkString(0.9279684507504505);
                callback.onAdClicked();
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdDismiss() {
                // Destroys whatever ad the field holds at dismiss time, and then tells the caller.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                junkDouble(542986094);
                callback.onDismiss();
            }

            /**
             * 广告渲染失败
             */
            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent("QFQInteractionAd", "onRenderFail", msg);
                junkScore("mlsffualdw", 0.5251771F, true, 0.8019331F);
                // A render failure after a successful fill uses the same code 2300 as a failed
                // load, so only the message tells the two apart.
                callback.onError(2300, "填充成功，展示失败");
            }

            /**
             * 广告渲染成功，可以开始展示了
             */
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the held ad on the activity once the SDK has rendered it.
                expressAd.showInteractionExpressAd(getActivity());
                junkString(0.9618650582552162);
            }

            public static double junkDouble(int seed) {
                return 0.30737279789692196;
            }

            public static double junkScore(String label, float first, boolean flag, float second) {
                return 0.9757816825300033;
            }

            public static String junkString(double seed) {
                return "fiptkfj";
            }
        });

        // Interaction type 4 gets a download listener. Only failure, finish and install are
        // reported, each with the file and app names joined as "file,app".
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    junkLabel(908823561, -5513543634279545070L);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    junkLabel(-1626144698, 8384077716708890790L);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }

                public static String junkLabel(int seed, long salt) {
                    return "hiqrqryv";
                }
            });
        }
        constantLong(0.7501142F);
    }

    /**
     * Requests one ad with deep links enabled, sized to the screen width less 20 dp on each side
     * and converted back to dp.
     */
    private AdSlot buildAdSlot(AdParams request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        doNothing("sjm", 0.22271979093580652, 0.4705202F, 0.25212336552951775);
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        doNothing("jadbxsjh", 0.9610051639249411, 0.48474205F, 0.5109841474128042);
        builder.setSupportDeepLink(true);
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int paddingPx = ScreenUtils.dpToPx(getActivity(), 20.0F);
        int adWidthDp = ScreenUtils.pxToDp(getActivity(), screenWidth - paddingPx * 2);
        constantLong(0.11712426F);
        // The interaction type picks the shape of the express view: 1 square, 2 portrait 2:3, 3
        // landscape 3:2, and any other value leaves the express size unset. Integer division runs
        // first, so a 320 dp width gives 480 for type 2 and 320/3*2 = 106*2 = 212 for type 3, and
        // an odd width of 321 gives 160*3 = 480 for type 2.
        if (request.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(adWidthDp, adWidthDp);
        } else if (request.getInteractionType() == 2) {
            int width = adWidthDp;
            // 2:3
            int height = width / 2 * 3;
            builder.setExpressViewAcceptedSize(width, height);
        } else {
            doNothing("wpl", 0.32187351959597466, 0.9299338F, 0.5631672874430235);
            if (request.getInteractionType() == 3) {
                // 3:2
                int height = adWidthDp / 3 * 2;
                builder.setExpressViewAcceptedSize(adWidthDp, height);
            }
        }
        constantLong(0.42233902F);
        return builder.build();
    }

    /**
     * Releases the held ad if one was loaded; the field itself is not cleared.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            constantLong(0.87952954F);
            expressAd.destroy();
        }
    }

    /**
     * The container is not used; the ad is shown through the activity instead. Render types other
     * than 1 fail at once with code 2301, and no load is made.
     */
    @Override
    public void bindFullScreen(ViewGroup container, @NonNull FullScreenAdCallback callback) {
        // The native loader is created once and reused across later binds.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        constantLong(0.8140884F);
        reportFactory = AdEventReport.create(request, 3, getAdSlot());
        if (getAdSlot().getRenderType() == 1) {
            doNothing("qwtyyaug", 0.9522360108949427, 0.8149555F, 0.42890733815021076);
            loadAd(callback);
        } else {
            callback.onError(2301, "渲染方式异常");
        }
    }

    public static void doNothing(String handle, double delay, float scale, double rate) {
    }
    public static long constantLong(float seed) {
        return -3810796612336709256L;
    }
}
