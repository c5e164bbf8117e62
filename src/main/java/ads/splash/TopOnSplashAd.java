/*
 * Loads a TopOn splash ad and shows it once in a caller-supplied container, reporting request,
 * show, click, dismiss and error events. loadBanner (or bindBanner) checks that the container is
 * visible and registers this object and the caller's listener with an AdCacheTrigger, while
 * requestLoad registers it with a result callback instead. loadAd2 builds a fresh ATSplashAd whose
 * listener only reports load success or failure. showAd swaps in a second listener for the show
 * phase and displays the ad. The container field set by loadBanner is shared by loadAd2 (sizing,
 * error posting) and showAd (render target), and adShown limits display to one time.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;

import app.ad.core.AdLoadRequest;
import app.ad.core.BannerAdListener;
import app.ads.AdSdkUtils;
import app.ads.LogHelper;
import app.ads3.AdResultCallback;
import app.adtrack.AdRecordStore;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TopOnSplashAd extends AdBase implements BannerAdListener, AdLoadRequest, AdCacheTrigger.AdDelegate<ATSplashAd, BannerAdListener.BannerEventListener> {
    /**
     * Passed as the fetch timeout to the ATSplashAd constructor in loadAd2; when it expires,
     * onAdLoadTimeout reports error 12100.
     */
    private static final int TIMEOUT_MS = 10000;
    private ViewGroup container;
    private AdCacheTrigger loader;
    public ATSplashAd splashAd;
    /**
     * Set only after showAd calls show; it blocks any later showAd call and gates the eCPM
     * forwarding in onAdShow.
     */
    private boolean adShown = false;

    public TopOnSplashAd(AdParams adParams, AdRecord adRecord, String broadcastAddress, Activity activity) {
        super(adParams, adRecord, activity, false);

        reportFactory = AdEventReport.create(adParams, 1, getAdSlot());
        // The ad id is checked for null so the trigger is never built with a null id.
        loader = new AdCacheTrigger<>(getAdSlot().getChannel(), 1, getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }

    /**
     * Builds the show-phase listener that showAd injects into the loaded ad. The load callbacks
     * stay empty because loading is already reported by the listener in loadAd2. Show, click and
     * dismiss are each recorded and passed on to the caller's listener.
     */
    private ATSplashExListener createSplashListener(BannerAdListener.BannerEventListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogHelper.logDebug("QfqAdInfo", "AdId:" + getAdSlot().getAdId() + " splash:" + atAdInfo.toString());
                LogHelper.logDebug("Splash_TopOn", "onAdShow");

                final String showId = atAdInfo.getShowId();

                final String ecpm = String.valueOf(atAdInfo.getEcpm());

                final String platformCode = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // Network details and eCPM are added to the report only when the network firm id
                // maps to a platform code, so unknown networks are reported without them.
                if (!AdSdkUtils.isNullOrEmpty(platformCode)) {
                    reportFactory
                            .platform(platformCode)
                            .codeId(atAdInfo.getNetworkPlacementId())
                            .extValue("top_un");
                    reportFactory.ecpm(ecpm);
                }

                // onAdClick derives its record key from the same platform code and show id, so a
                // show and its click are looked up with matching inputs.
                String key = getOrGenerateId(platformCode, showId);
                AdRecordStore.getInstance().recordShow(
                        key,
                        3,
                        ecpm,
                        platformCode
                );
                reportAdEvent("QFQSplashAd", "onAdShow", "", key);

                // 仅在已调用展示后回传ecpm
                if (listener != null && adShown) {
                    listener.onAdShow(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                reportEvent("QFQSplashAd", "onAdClicked", "");

                if (listener != null) {
                    listener.onAdClicked();
                }

                final String showId = atAdInfo.getShowId();
                final String platformCode = AdSdkUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String key = getOrGenerateId(platformCode, showId);
                AdRecordStore.getInstance().recordClick(
                        key,
                        3,
                        platformCode
                );
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogHelper.logDebug("Splash_TopOn", "onAdDismiss");
                // A dismiss is reported and forwarded as a time-over event, however the ad was
                // closed.
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }


    @Override
    public void loadBanner(final ViewGroup container, @NonNull BannerAdListener.BannerEventListener listener, final boolean forceReload) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;

        // An invisible container fails at once with 12100, before the trigger is touched.
        if (this.container.getVisibility() != View.VISIBLE) {
            listener.onAdFailedWithCode(12100, "启动图容器必须可见", getSourceKey());
            return;
        }
        // Without forceReload the trigger is stopped first; bindBanner always takes this path.
        if (!forceReload) {
            loader.stop();
        }

        this.loader.addCustomListener(this, listener);
    }


    @Override
    public void loadAd2(final AdCacheTrigger.LoadCallback<ATSplashAd> callback) {
        LogHelper.logDebug("Splash_TopOn", "loadAdAsync");

        // A new ATSplashAd replaces the field on every call, and onAdLoaded hands back whatever
        // the field holds at that moment.
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (null != callback) {
                    callback.onSuccess(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    // Errors are posted through the container when one is set, so the callback
                    // runs later on the view's thread and not inside the SDK callback. Both
                    // branches use code 12100.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onError4(12100, "topon 超时");
                            }

                        }
                    });
                } else {
                    if (null != callback) {
                        callback.onError4(12100, "topon 超时");
                    }

                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (null != callback) {
                    // With code 4001, for example, the message reads "errCode:4001,errMsg:"
                    // followed by the SDK's full error info.
                    final String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onError4(12100, message);
                                }
                            }
                        });
                    } else {
                        if (null != callback) {
                            callback.onError4(12100, message);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);

        //【自定义设置】
        int adWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        // The container is resized to the full display, for example 1080 by 2340 pixels, and the
        // same pixel size is passed to the SDK through the extras below. The container must
        // already have layout params.
        int adHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = adWidth;
            layoutParams.height = adHeight;
        }
        // The extras must be set before loadAd so that the request carries the size and the
        // click-confirm flag.
        Map<String, Object> localMap = new HashMap<>();
        //指定广告的宽高，单位为像素
        localMap.put("key_width", adWidth);
        localMap.put("key_height", adHeight);
        //点击确认状态
        localMap.put("ad_click_confirm_status", true);

        //【设置自定义信息】
        splashAd.setLocalExtra(localMap);
        splashAd.loadAd();
    }


    @Override
    public void bindBanner(final ViewGroup container, @NonNull BannerAdListener.BannerEventListener listener) {
        // Same as loadBanner with forceReload false, so any running trigger is stopped first.
        loadBanner(container, listener, false);
    }

    @Override
    public void onError2(int errCode, String errMsg, final BannerAdListener.BannerEventListener listener) {
        // errCode is not used: the raw message is reported, and the listener always gets code
        // 12100 together with the source key.
        reportEvent("QFQSplashAd", "onError", errMsg);

        if (listener != null) {
            listener.onAdFailedWithCode(12100, errMsg, getSourceKey());
        }
    }

    @Override
    public void showAd(final ATSplashAd ad, final BannerAdListener.BannerEventListener listener) {
        // A second call does nothing, so an ad is never shown twice into the container.
        if (adShown) {
            return;
        }

        try {
            //通过反射替换广告内部的监听器
            {
                // The SDK's private mListener field is replaced so that show-phase callbacks go to
                // createSplashListener's listener, which carries this caller's listener. If the
                // field is missing or inaccessible, the trace is printed and the ad is still shown
                // with its load-phase listener, whose show callbacks are empty.
                Field mListenerField = ad.getClass().getDeclaredField("mListener");// 获取声明的字段
                mListenerField.setAccessible(true); // 忽略访问修饰符的检查
                mListenerField.set(ad, createSplashListener(listener));  //设置修改后的值
            }

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        
        LogHelper.logDebug("Splash_TopOn", "showAd in");
        // Renders into the container stored by loadBanner, not into an argument.
        ad.show(getActivity(), container);
        adShown = true;
    }

    @Override
    public void requestLoad(@NonNull AdResultCallback callback) {
        // Unlike loadBanner, this registers without checking container visibility and without
        // stopping the trigger.
        this.loader.addAdListener(this, callback);
    }
}
