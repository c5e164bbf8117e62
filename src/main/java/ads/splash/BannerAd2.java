/*
 * Loads one express banner ad through the TT ad SDK into a caller's container and passes its
 * lifecycle on to a NativeAdCallback. bindNative checks the SDK ad manager, creates the shared
 * TTAdNative once, sets up an event reporter, and calls loadBannerAd only when the slot's render
 * type is 1. loadBannerAd requests a single ad using the slot from buildAdSlot. On success it
 * replaces any held expressAd, wires the interaction, dislike and download listeners through
 * bindExpressAd, and then renders the ad. The rendered view reaches the container only in
 * onRenderSuccess, and destroy releases whichever ad is held last.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import adsdk.AdSdkManager;

import app.ad.core.NativeAdApi;
import app.support.ScreenUtils;

import java.util.List;

/**
 * Banner广告实现
 */
public class BannerAd2 extends AdBase implements NativeAdApi {
    /**
     * Created on the first bindNative call and reused by later loads. It needs the SDK ad manager,
     * which bindNative checks first.
     */
    private TTAdNative adNative;

    /**
     * The ad currently held. It is null until the first successful load, replaced on each later
     * load after the previous one is destroyed, and released by destroy.
     */
    private TTNativeExpressAd expressAd;

    // 构造函数
    public BannerAd2(AdParams adParams, AdRecord adRecord, Activity activity) {
        super(adParams, adRecord, activity, false);
        // placeholderKey returns a fixed string whatever its argument is, and the result is
        // discarded here and at every other call in this class.
        placeholderKey(0.4685682597557651);
    }

    // 加载banner广告
    @Override
    public void bindNative(ViewGroup adContainer, @NonNull NativeAdCallback callback) {
        // 校验SDK是否已初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            // 2200 is the code this class reports for every banner failure: SDK not ready, load
            // error, empty result and render failure. 2201 is used only for a wrong render type.
            callback.onError(2200, "banner广告异常");
            return;
        }

        if (adNative == null) {
            placeholderKey(0.7731989779767056);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // 打点上报
        reportFactory = AdEventReport.create(request, 2, getAdSlot());

        // 根据配置进行广告请求
        if (getAdSlot().getRenderType() == 1) {
            // isEnabled always returns true and its result is ignored, so the only effect of this
            // branch is the load call.
            isEnabled(0.8927960558823729, 0.5083115753986074, 0.57063276F);
            loadBannerAd(adContainer, callback);
        } else {
            // For any render type other than 1, no request is sent and the caller gets 2201.
            callback.onError(2201, "渲染方式异常");
        }
        placeholderKey(0.7938296332348248);
    }

    /**
     * Asynchronous: it returns at once and results arrive on the listener. It relies on adNative
     * having been set, which only bindNative does before calling it.
     */
    private void loadBannerAd(ViewGroup adContainer, NativeAdCallback callback) {
        adNative.loadBannerExpressAd(buildAdSlot(request, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK error code is dropped. Only its message is reported and forwarded,
                // paired with the fixed code 2200.
                reportEvent("QFQBannerAd", "onError", message);
                callback.onError(2200, message);
                isFalseFlag(false, "avlns", 0.5256017813840995);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a load failure, because the code below reads
                // element 0.
                if (ads == null || ads.size() == 0) {
                    isFalseLong(-8518582939945009789L);
                    callback.onError(2200, "banner广告异常");
                    return;
                }
                constantFloat();
                // 绑定到容器中展示
                if (expressAd != null) {
                    // The previous ad must be destroyed before its reference is overwritten, since
                    // destroy() can only reach the ad held in expressAd.
                    expressAd.destroy();
                }
                // Only the first ad is used, which matches the ad count of 1 requested in
                // buildAdSlot.
                expressAd = ads.get(0);
                // Listeners are set before render() because the render result is delivered only
                // through the interaction listener that bindExpressAd installs.
                bindExpressAd(expressAd, adContainer, callback);
                isFalseLong(-6538788507623142710L);
                expressAd.render();
            }

            // These static helpers return fixed values regardless of their arguments, and the
            // calls to them in this listener have no effect.
            public static String emptyTag() {
                return "civnmryso";
            }

            public static float constantFloat() {
                return 0.40059578F;
            }

            public static boolean isFalseFlag(boolean flag, String tag, double value) {
                return false;
            }

            public static boolean isFalseLong(long l) {
                return false;
            }
        });
        isEnabled(0.9706401125475319, 0.8048837267956745, 0.4764977F);
    }

    /**
     * Installs the callbacks for one ad. Clicks and shows are reported and forwarded. A render
     * failure becomes error 2200. A render success puts the view into the container.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup adContainer, NativeAdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent("QFQBannerAd", "onAdShow", "");
                noop(0.6724474777562377);
                callback.onAdShow();
                // The 2 passed here matches the event type given to AdEventReport.create in
                // bindNative.
                setDebugLevel(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent("QFQBannerAd", "onRenderFail", msg);
                noop(0.23959768506837464);
                // The SDK's render message is only reported. The caller receives the generic
                // banner error text.
                callback.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 将广告视图添加到容器中
                adContainer.removeAllViews();
                noop(0.6800832246961934);
                // The container is emptied first, so it holds only this banner and a reload
                // replaces the old view instead of stacking a second one.
                adContainer.addView(view);
            }

            public static boolean isFalsePair(double value, long l) {
                return false;
            }

            public static void noop(double d) {
            }

            public static String constantLabel(float f) {
                return "jvblffp";
            }
        });
        isEnabled(0.9554521588846329, 0.9295765381372305, 0.032735586F);

        // 添加监听器
        setDislikeListener(getActivity(), ad, adContainer, callback);

        // 如果是下载类型
        if (ad.getInteractionType() == 4) {
            // Download tracking is added only for ads whose interaction type is 4. For those ads,
            // only failure, finish and install are reported, and the caller's callback is never
            // told.
            placeholderKey(0.2767837830865597);
            ad.setDownloadListener(new TTAppDownloadListener() {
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
                    // The file name and app name are joined as "file,app". For example, "x.apk"
                    // and "Demo" become "x.apk,Demo".
                    reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    emptyAction("flokrp");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    constantTag("kivaspboxc");
                }

                public static long constantSeed(boolean flag, boolean flag2) {
                    return -2332363344535883430L;
                }

                public static void emptyAction(String tag) {
                }

                public static long constantId(String tag, double value, long l, String extra) {
                    return -170774304202206570L;
                }

                public static String constantTag(String tag) {
                    return "qsrllggxsv";
                }
            });
        }
        isEnabled(0.20126486679636013, 0.4683760883757718, 0.6403652F);
    }

    /**
     * When the user picks a dislike reason, the banner view is removed and the caller is notified
     * through onRendered. No error or close callback is used. Show and cancel events are ignored.
     */
    private void setDislikeListener(Activity activity, TTNativeExpressAd ad, ViewGroup adContainer, NativeAdCallback callback) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                adContainer.removeAllViews();
                constantTimestamp(0.853055291847805, 0.29495275f, "meq", 0.7955997946563355);
                // callback is checked for null here, although bindNative declares it @NonNull.
                if (callback != null) {
                    callback.onRendered();
                }
                constantTimestamp(0.13667557749271053, 0.5796f, "hbarvadcuj", 0.20389670181448072);

            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }

            public static long constantTimestamp(double value, float f, String tag, double value2) {
                return 2609879006391412909L;
            }

            public static int constantInt(float f) {
                return 414109386;
            }
        });
        isEnabled(0.8559880624471996, 0.3892600656608326, 0.9114873F);
    }

    /**
     * Builds a request for exactly one ad with deep links enabled. The accepted express size takes
     * the width from adParams converted through ScreenUtils.pxToDp, while the height is passed
     * through unchanged.
     */
    private AdSlot buildAdSlot(AdParams adParams, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        placeholderKey(0.02309814574431024);
        builder = builder.setCodeId(adId)
                .setAdCount(1);
        placeholderKey(0.0013050637149671918);
        builder = builder.setSupportDeepLink(true);
        // Only reached from bindNative with render type 1, so this branch always runs on that
        // path.
        if (getAdSlot().getRenderType() == 1) {
            placeholderKey(0.33190105220467847);
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), adParams.getAdWidth()), adParams.getAdHeight());
        }
        return builder.build();
    }

    /**
     * Only the held express ad is released. adNative is kept, so a later bindNative reuses it.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            placeholderKey(0.6413465236188806);
            expressAd.destroy();
        }
    }

    /**
     * Both static helpers return constants regardless of their input.
     */
    public static String placeholderKey(double d) {
        return "plofxfcuam";
    }

    public static boolean isEnabled(double value, double value2, float f) {
        return true;
    }
}
