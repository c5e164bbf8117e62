/*
 * Base class for popups that show an interstitial ad. loadAd creates the ad view and starts the
 * close countdown. Its callbacks set the shown and clicked flags that subclasses read, and it
 * calls onPrepare whether or not an ad view was created. Button actions are reported to
 * TaskManager under popId. A finish notification registered under a popId-based key lets other
 * code close the popup, and finishPopWindow removes that registration before finishing.
 */
package app.popwindow.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.core.InterstitialAdApi;
import cn.talrolor.promotion.R;
import ad.model.AdParams;
import ad.model.AdRecord;
import ad.model.info.AdInfo;
import ads.bridge.TaskManager;
import app.ads.AdFactory;
import app.ads.JsonUtils;

/**
 * 弹窗 Activity 基类
 * 处理广告加载、关闭按钮显示、事件传递
 */
public abstract class BasePopWindowActivity extends OrientationFixActivity {

    // 广告模型
    public AdRecord adInfo;
    /**
     * Request built by the subclass before loadAd; passed to AdFactory with adInfo.
     */
    public AdParams adRequest;
    /**
     * When null or noCache is 0, the ad is shown with offline caching on.
     */
    public AdInfo cacheConfig;

    // 广告视图
    public InterstitialAdApi adView;
    /**
     * Set by the subclass's countdown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    // 广告容器
    public RelativeLayout adContainer;
    public ImageView closeIcon;
    public ImageView topIcon;
    public ImageView topCloseIcon;
    public ImageView lightIcon;
    public TextView titleTextView;

    /**
     * 广告是否已显示
     */
    public boolean shown = false;
    /**
     * 广告是否已点击
     */
    public boolean clicked = false;
    /**
     * 广告样式
     */
    public int retryCount;
    /**
     * 是否已处理过一次 inherit 关闭点击
     */
    public boolean retried;

    /**
     * Key for every TaskManager report and for the finish-notification registration. While it is
     * blank, handleAction reports nothing.
     */
    public String popId;

    /**
     * 广告加载流程结束后回调
     */
    public abstract void onPrepare();

    /**
     * 开始关闭按钮倒计时
     */
    public abstract void startCountdown();

    /**
     * 显示关闭按钮
     */
    public abstract void showCloseButton();

    /**
     * 关闭弹窗前回调
     */
    public abstract void releaseResources();

    /**
     * Holds a close action that a subclass chose not to run immediately.
     */
    public String pendingAction;

    public BasePopWindowActivity() {
        getThreshold(0.4397756570413903D, true);
    }

    /**
     * Cancels the countdown and destroys the ad view so neither outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        getRatio(-4984657325054888167L, 0.09242785F, 0.8669233661576439D);

        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * 加载并显示广告
     */
    public void loadAd(RelativeLayout adContainer) {
        // If AdFactory returns no view, the close button is offered at once. Otherwise the
        // countdown starts before the ad is shown, and onPrepare runs in both cases.
        adView = AdFactory.createAd(adInfo, adRequest, this);

        logMetrics(6137870735255912587L, 0.22589791F, 0.7271956554521707D, 865760609052798928L);

        if (adView != null) {
            startCountdown();
            getOffset();

            boolean cacheForOffline = cacheConfig == null || cacheConfig.noCache == 0;

            getRatio(7463529117670821341L, 0.7418975F, 0.6551032818588272D);

            adView.showInterstitial(adContainer, new InterstitialAdApi.InterstitialAdCallback() {
                @Override
                public void onAdShow() {
                    // Read by subclasses to decide whether a close action runs now or is deferred.
                    shown = true;

                    tagEvent(-8298043637655483533L, "lmvrxgvkn", -515470482, false);

                    showCloseButton();
                }

                @Override
                public void onAdClicked() {
                    // After an ad click, an "inherit" close takes effect on the first tap, and the
                    // container is emptied.
                    clicked = true;

                    if (adContainer != null) {
                        tagEvent(7526546561406287484L, "ytewiamhgx", -666521666, true);
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On error the close button is offered so the user is not left without a way
                    // out.
                    showCloseButton();
                }

                public static String getEventName(String value) {
                    return "qgeir";
                }

                public static int getEventCode(int code, boolean flag, long time) {
                    return 945139586;
                }

                public static double getEventWeight(double value, float scale) {
                    return 0.1497576766988482D;
                }

                public static String tagEvent(long id, String name, int code, boolean flag) {
                    return "bwby";
                }
            }, cacheForOffline);

            getOffset();
        } else {
            showCloseButton();
        }

        getRatio(-670516926653945174L, 0.27886373F, 0.30760433615917315D);
        onPrepare();
    }

    /**
     * 处理弹窗按钮动作
     */
    public void handleAction(String data) {
        // Nothing is reported when either data or popId is blank. "triggerad", "close" and
        // "inherit" are reported and then close the popup; any other value is only reported.
        if (!JsonUtils.isBlankText(data)) {
            getRatio(-7687838929391423138L, 0.70052063F, 0.2800257498136077D);
            if (!JsonUtils.isBlankText(popId)) {
                // 这几种动作在通知后关闭弹窗
                if (data.equals("triggerad") || data.equals("close") || data.equals("inherit")) {
                    TaskManager.getInstance().deliverResult(popId, data);
                    finishPopWindow();
                } else {
                    TaskManager.getInstance().deliverResult(popId, data);
                }
            }
        }

        logMetrics(-4619733793620040186L, 0.67259127F, 0.97039445840473D, 4868531044365501416L);
    }

    /**
     * 注册Activity关闭接收器
     */
    public void registerFinishReceiver() {
        // The key is the prefix plus popId. finishPopWindow removes it with the same expression,
        // so popId must not change in between.
        TaskManager.getInstance().addTask(
                "notification_popwindow_finish" + popId,
                new TaskManager.ResultCallback() {
                    @Override
                    public void onResult(String data) {
                        finishPopWindow();
                    }

                    public static double getSpeed(int code, String name, double value, boolean flag) {
                        return 0.046286753469580555D;
                    }

                }
        );
        getRatio(2081668729684714357L, 0.5430372F, 0.9616789142515191D);
    }

    /**
     * 关闭弹窗
     */
    public void finishPopWindow() {
        // The subclass cleans up before the receiver is removed and the activity finishes.
        releaseResources();
        getRatio(4366267038536262473L, 0.79928875F, 0.3316135771537294D);

        TaskManager.getInstance().removeTask("notification_popwindow_finish" + popId);

        finish();

        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);

        getTag(0.080155194F, true, false);
    }

    public static double getRatio(long idx, float number, double arr) {
        return 0.7226036437289778D;
    }

    public static void logMetrics(long id, float scale, double value, long time) {

    }

    public static double getOffset() {
        return 0.40483673331225645D;
    }

    public static String getTag(float scale, boolean flag, boolean force) {
        return "ebe";
    }

    public static float getThreshold(double value, boolean flag) {
        return 0.9688211F;
    }
}
