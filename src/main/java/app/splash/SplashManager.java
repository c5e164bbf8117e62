/*
 * Shows splash ads and decides when a returning app should show one again. A process-wide
 * lifecycle observer stores when the app goes to the background; on return, if the configured time
 * has passed and no splash is showing, startSplash opens the splash screen with a code that
 * alternates between the two background codes. The splash screen then calls showSplash, which
 * loads an ad into its container under a load timer, with at most one retry on a code that comes
 * back in the error. Listeners hear about shown ads, and each dismiss notifies them and then
 * removes them all.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ad.model.AdParams;

import app.sdk.init.AppSdkManager;

import app.ad.core.AdSdkFacade;
import app.ad.core.BannerAdListener;

import ad.sdk.AdFacade;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ui.MessageListener;
import app.ui.Validator;

import app.support.ActivityUtils;
import app.support.AppInfoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.support.ScreenUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

/**
 * 启动页广告管理类
 *
 */
public class SplashManager {
    private static final String TAG = "yfobujqc4";

    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    private static final String CONFIG_KEY = "qfq_splash_config";
    /**
     * what value of the Message that the timeout handler posts and checks; cancelTimeout only
     * clears anything while one of these is pending.
     */
    private static final int MSG_TIMEOUT = 0x2e;

    private static final SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private final List<MessageListener> listeners;
    private SplashConfig config;
    private Validator policy;
    private String lastLoadedCode;
    private boolean showing;
    private long startTime;

    /**
     * Runs on the main looper, so the timeout and the listener callbacks share one thread. Result
     * 4 reaches dismiss without cancelTimeout because the message being handled has already left
     * the queue.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                // loading the splash ad took too long
                dismiss(4);
            }
        }
    };

    private SplashManager() {
        listeners = new ArrayList<>();
        showing = false;
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every message and callback on this
     * handler, not only MSG_TIMEOUT.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A config saved as JSON in preferences takes priority over the passed-in config; if neither
     * exists, a default SplashConfig is used, so config is not null after this runs.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String configJson = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig config0 = JsonUtils.fromJson(configJson, SplashConfig.class);
        if (config0 != null) {
            config = config0;
        }
        this.config = config == null ? new SplashConfig() : config;
    }

    /**
     * Reports a shown ad and stops the load timer. Unlike dismiss, it keeps the listeners
     * registered.
     */
    private void notifyListeners(String placementId, String channel, String error) {
        cancelTimeout();
        for (MessageListener adListener : listeners) {
            adListener.onMessage(placementId, channel, error);
        }
    }

    /**
     * 广告展示
     *
     * @param context   上下文
     * @param placeId 广告位id
     */
    public static void startSplash(Context context, String placeId) {
        // Only the background codes check the whitelist. If the task's root activity is listed, no
        // splash starts and no listener is told.
        if (SPLASH2_CODE.equals(placeId) || BACKUP_SPLASH_CODE.equals(placeId)) {
            ComponentName componentName = ActivityUtils.getRootActivityComponent(context);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                for (String whiteActivity : getSplashWhiteList()) {
                    if (whiteActivity.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }

        Validator validator = getInstance().getPolicy();
        // A null policy allows every code. A rejection reaches listeners as result 3.
        if (validator != null && !validator.validate(placeId)) {
            getInstance().dismiss(3);
            return;
        }

        // With the task running, the configured splash activity is started directly with the code
        // as the "code" extra. Otherwise the package's launch intent carries the code instead.
        if (AppInfoUtils.isTaskRunning(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", placeId);

            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // 启动splashActivity

            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            sendSplashIntent(context, placeId);
        }
        // Zero resources turn off the transition animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Starts the default splash, the one the launcher and a logout show.
     */
    public static void startDefaultSplash(Context context) {
        startSplash(context, SPLASH_CODE);
    }

    /**
     * Alternates the background codes by the last one shown: null gives splash2, splash2 gives
     * splash2_backup, and any other value (only the backup is ever stored) gives splash2 again.
     */
    private String getBackgroundSplashCode() {
        if (lastLoadedCode == null) {
            return SPLASH2_CODE;
        } else if (lastLoadedCode.equals(SPLASH2_CODE)) {
            return BACKUP_SPLASH_CODE;
        }
        return SPLASH2_CODE;
    }

    /**
     * Result codes: 0 shown, 1 ad timeout, 2 error, 3 rejected by policy, 4 load timeout.
     */
    private void dismiss(int resultType) {
        // Clears showing so the next return from the background can start a splash. Each listener
        // gets the result once and is removed, so callers must add themselves again for the next
        // splash.
        showing = false;
        if (resultType != 4) {
            cancelTimeout();
        }
        for (Iterator<MessageListener> listenerIt = listeners.iterator(); listenerIt.hasNext(); ) {
            MessageListener listener = listenerIt.next();
            listener.onCodeChanged(resultType);
            listenerIt.remove();
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity,
                            ViewGroup container,
                            String placeId0,
                            String placeId,
                            boolean notForeTruth) {
        // The ad height is the screen height plus the status bar minus the container's bottom
        // padding, for example 2000 + 60 - 200 = 1860 pixels.
        int measuredHeight = container.getPaddingBottom();

        measuredHeight = ScreenUtils.getScreenHeight(activity.getApplicationContext()) + AdFacade.getStatusBarHeight(
                activity) - measuredHeight;

        AdParams.Builder builder = new AdParams.Builder()
                .adCode(placeId0)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity.getApplicationContext()), measuredHeight);

        AdParams adParams = builder.isOtherSplash(notForeTruth).build();

        BannerAdListener bannerAd;

        // An empty placeId marks the first attempt, which starts the load timer. If a timer is
        // already pending, a load is assumed to be in progress and this call does nothing.
        if (TextUtils.isEmpty(placeId)) {
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // 15 seconds unless the config gives a positive value, which is then read as
            // milliseconds, the unit sendEmptyMessageDelayed uses.
            long timeout = 15 * 1000L;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            bannerAd = AdSdkFacade.getRewardApi()
                    .createNativeLoader(adParams, activity);
        } else {
            // A retry loads through a custom loader with the code from the failure. It does not
            // restart the timer, so the first attempt's deadline still covers it.
            bannerAd = AdSdkFacade.getRewardApi()
                    .createCustomLoader(adParams, placeId, activity);
        }

        // A missing loader ends with result 2, the load timer cleared with it.
        if (bannerAd == null) {
            dismiss(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        // Set before loading so that onForeground will not start a second splash meanwhile; it
        // stays true until dismiss runs.
        showing = true;
        bannerAd.loadBanner(container, new BannerAdListener.BannerEventListener() {
            @Override
            public void onAdSkip() {
                dismiss(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdTimeOver() {
                dismiss(1);
            }

            @Override
            public void onAdShow(String codeId, String ecpm) {
                if (placeId0.equals(SPLASH2_CODE) || placeId0.equals(BACKUP_SPLASH_CODE)) {
                    // Only background codes are recorded, so showing any other code leaves the
                    // alternation unchanged.
                    lastLoadedCode = placeId0;
                }
                notifyListeners(placeId0, codeId, ecpm);
            }

            @Override
            public void onAdFailedWithCode(int errorCode, String adSource, String errorInfo) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + adSource + ", message2=" + errorInfo + "]");
                // Only a first-attempt failure that carries errorInfo retries, passing errorInfo
                // as placeId. Since placeId is then non-empty, a second failure always ends with
                // result 2, so there is at most one retry.
                if (TextUtils.isEmpty(placeId) && !TextUtils.isEmpty(errorInfo)) {
                    loadSplash(activity, container, placeId0, errorInfo, notForeTruth);
                } else {
                    dismiss(2);
                }
            }
        }, shouldCache);
    }

    /**
     * Null and duplicate listeners are ignored, so each one is told at most once per event.
     */
    public void addListener(MessageListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setPolicy(Validator policy) {
        this.policy = policy;
    }

    /**
     * 开屏广告展示
     *
     * @param splashContainer 容器
     * @param placeId         广告位id
     */
    public void showSplash(Activity activity, ViewGroup splashContainer, String placeId) {
        showSplashWithFlag(activity, splashContainer, placeId, true);
    }

    public Validator getPolicy() {
        return policy;
    }

    public void showSplashWithFlag(Activity activity, ViewGroup adContainer, String placeId0, boolean isOtherSplash) {
        loadSplash(activity, adContainer, placeId0, null, isOtherSplash);
    }

    /**
     * False unless the config enables the feature and the app has been in the background. For
     * example, 35 seconds away gives 35000 ms, which is more than a maxTimeout of 30000, so this
     * returns true.
     */
    public boolean isTimeoutExceeded() {
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }

        if (startTime == 0) {
            return false;
        }
        // System.nanoTime does not move when the wall clock changes; dividing by 1,000,000 gives
        // milliseconds.
        long elapsed = (System.nanoTime() - startTime) / 1_000_000L;

        return elapsed > config.getMaxTimeout();
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void initWithConfig(Application application, SplashConfig splashConfig) {
        // Only the main process loads the config and watches the lifecycle. In other processes
        // config stays null, so getConfig returns null.
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        loadConfig(application, splashConfig);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                startTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Needs the SDK to be initialized, enough time in the background and no splash
                // showing. Resetting startTime afterwards means a start with no stop before it
                // never counts as a timeout.
                if (AppSdkManager.getInstance().isInitialized() && isTimeoutExceeded() && !showing) {
                    SplashManager.startSplash(application, getBackgroundSplashCode());
                }
                startTime = 0;
            }
        });
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    private static void sendSplashIntent(Context context, String code) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return;
        }
        launchIntent.putExtra("code", code);
        // A random request code makes a match with an earlier PendingIntent unlikely; with flags 0
        // a match would be reused with its old extras, losing the new code.
        PendingIntent intent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, 0);
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
