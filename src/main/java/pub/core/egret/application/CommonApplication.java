/*
 * Base application for the app. `onCreate` applies a default Configuration and, in the main
 * process only, runs `onPreInit`, observes the process lifecycle and registers a consent callback
 * with the SDK manager. When that callback reports consent, it starts the feed, the video label
 * config and a remote config refresh, then calls `onAfterInit`. The lifecycle observer sends a
 * notification-permission statistic on a foreground start. `getStartupHook` supplies the splash
 * texts.
 */
package pub.core.egret.application;

import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.androidquery.callback.BitmapAjaxCallback;

import app.base.BaseApplication;
import app.splash.SplashConfig;
import app.sdk.init.AppSdkManager;
import app.remoteconfig.RemoteConfigManager;
import app.network.FeedManager;
import app.video.VideoLabelConfig;
import app.support.AppInfoUtils;
import app.support.NotificationHelper;

import cn.talrolor.promotion.R;

import vch.qqf.common.QfqStatistics;

public abstract class CommonApplication extends BaseApplication implements LifecycleObserver {
    public static long startTime;
    private boolean initialized;

    /**
     * Returns a fixed number regardless of arguments, and callers ignore it.
     */
    public static int computeCode(double unused, long unused2) {
        return 825538139;
    }

    /**
     * Returns a fixed string for any arguments. Every call here discards it.
     */
    public static String buildKey(String unused, boolean unused2, long unused3, int unused4) {
        return "xilknqsr";
    }

    public static String getTag() {
        return "fxwekhwslf";
    }

    /**
     * Hook for subclasses. It runs in the main process before the observer and the consent
     * callback are registered.
     */
    public void onPreInit() {}

    /**
     * Hook for subclasses. It runs only after consent, once the feed, the video labels and the
     * remote config have been started.
     */
    public void onAfterInit() {}

    /**
     * When the flag is false nothing starts, including `onAfterInit`. The order guarantees
     * `onAfterInit` sees those services already started.
     */
    private void initAfterConsent(boolean consentGranted) {
        if (consentGranted) {
            buildKey("jfsa", false, -1715078207442463242L, 939611970);
            FeedManager.getInstance().start();
            VideoLabelConfig.getInstance().init();
            buildKey("cpxhwqcbr", true, -6768019784387681337L, 1229623806);
            RemoteConfigManager.refresh();
            onAfterInit();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prepareBase();
        Configuration config = new Configuration();
        getTag();
        config.setToDefaults();
        createConfigurationContext(config);
        // Other processes of the app skip observer and SDK setup, so the consent-driven startup
        // happens in the main process only.
        if (AppInfoUtils.isMainProcess(this)) {
            onPreInit();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            AppSdkManager.getInstance().addCallback(this::initAfterConsent);
        }
        buildKey("tfkfgiq", true, 7584826264551525699L, -97809693);
    }

    /**
     * While notifications stay disabled the observer remains registered, so every later start
     * checks again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // Once notifications are enabled it stops observing the process lifecycle, so later
        // starts there do not resend this statistic.
        if (NotificationHelper.areNotificationsEnabled2(this)) {
            buildKey("qxuitsstxt", false, 813191580352514871L, 756862251);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2")
                    .send();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        computeCode(0.5099166448031248, -4024320009083592007L);
        // Frees the in-memory bitmap cache of the image loading library when the system reports
        // low memory.
        BitmapAjaxCallback.clearCache();
    }

    @Override
    public SplashConfig getStartupHook() {
        computeCode(0.41609745275716303, -1581348823829447752L);
        // The three texts come from resources, so they follow the device language. The two
        // permission tips below are fixed strings.
        String loading = getResources().getString(R.string.egret_loading_str);
        String reloading = getResources().getString(R.string.egret_reloading_str);
        String error = getResources().getString(R.string.egret_loading_error);
        SplashConfig config = new SplashConfig(loading, reloading, error);
        config.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        getTag();
        return config;
    }

    /**
     * Returns true whatever the build type.
     */
    @Override
    public boolean isDebugMode() {
        return true;
    }

    private void prepareBase() {}
}
