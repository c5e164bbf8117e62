/*
 * Wraps the Sensors Analytics SDK for the app. init starts the SDK on the main thread and builds a
 * distinct id from the user id and device id. It identifies the user once and then reports back
 * through IdentifyCallback, also on the main thread. Custom events go to the app's own backend
 * through ApiClient, or are queued in PropertyUploaderHolder until the SDK and context are ready.
 * Most public methods ending in 2 pass straight through to the shared SDK instance. A few private
 * helpers keep an active-time stamp in MMKV and produce GMT+8 dates and hours.
 */
package ad.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import adsdk.AdSdkManager;
import app.ads.AdSdkUtils;
import app.ads.JsonUtils;
import app.ads.PermissionUtils;
import app.ads.PromoNavigator;
import app.support.ScreenUtils;
import app.network3.ApiClient;
import app.report.payload.CustomEventReport;
import app.usercenter.ApiConfig;
import uploader.PropertyUploaderHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {

    /**
     * Both URLs go through ApiConfig.resolveHost; init picks this one when DEBUG is false and
     * DEFAULT_SERVER_URL when it is true.
     */
    public static final String PRODUCTION_SERVER_URL = ApiConfig.resolveHost("https://collect.analytics.example/sa?project=production");
    public static final String DEFAULT_SERVER_URL = ApiConfig.resolveHost("https://collect.analytics.example/sa?project=default");
    /**
     * MMKV key holding the last active time in epoch millis; updateActiveTime writes it and
     * isActiveTimeExpired reads it.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";

    /**
     * All setup runs through runOnMainThread, so a call from the main thread runs synchronously
     * and a call from any other thread is posted. The callback fires once the SDK reports
     * identify, or straight away when the stored distinct id already matches.
     */
    public static void init(final Application application, final boolean DEBUG, final String userId, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl = DEBUG ? DEFAULT_SERVER_URL : PRODUCTION_SERVER_URL;
                SAConfigOptions options;
                // 15 = APP_START | APP_END | APP_CLICK | APP_VIEW_SCREEN
                options = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(15)
                        .enableLog(DEBUG);
                // Lets web content inside the app send events through the SDK bridge.
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                // The SDK must be started here before sharedInstance is used below.
                SensorsDataAPI.startWithConfigOptions(application, options);

                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                // An empty device id throws IllegalArgumentException inside the runnable, so the
                // SDK is started but no identify happens.
                String imei2 = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(imei2)) {
                    throw new IllegalArgumentException("无法获取imei2");
                }

                // For example, user id "42" and device id "abc" give the distinct id "42_abc".
                String mUserId = userId + "_" + imei2;
                // This path returns before the listener, identify, super-property refresh and
                // fragment screen tracking, but it still dispatches the callback.
                if (TextUtils.equals(mUserId, sensorsDataAPI.getDistinctId())) {
                    AnalyticsHelper.dispatchIdentify(callback);
                    return;
                }
                // The listener is added before identify below so that the identify notification
                // reaches the callback; the other hooks are left empty.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void identify() {
                        AnalyticsHelper.dispatchIdentify(callback);
                    }

                    @Override
                    public void trackEvent(JSONObject event) {

                    }
                });
                sensorsDataAPI.identify(mUserId);
                // Registers qfq_sv and qfq_cv so that later SDK events carry them.
                refreshSuperProperties();
                AnalyticsHelper.trackFragmentAppViewScreen2();
            }

        });
    }

    /**
     * Delivers the callback on the main thread; a null callback is skipped there.
     */
    public static void dispatchIdentify(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });

    }

    /**
     * Created at class load and bound to the main looper, so posted runnables always run on the
     * main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Checks the current thread's looper, so a caller already on the main thread gets the runnable
     * run inline and in order.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper())
            runnable.run();
        else
            mainHandler.post(runnable);
    }

    /**
     * profileSetOnce writes each profile field only if it has no value yet, so later calls do not
     * overwrite earlier values.
     */
    public static void setUserProfile(boolean isWeixin) {
        //设置用户属性
        try {
            String networkType = AdSdkUtils.getNetworkType(AdSdkManager.getInstance().getContext());
            // True only when the reported network type is exactly "wifi"; null or empty counts as
            // false.
            boolean isWifi = !AdSdkUtils.isNullOrEmpty(networkType) && networkType.equals("wifi");

            JSONObject properties = new JSONObject();
            properties.put("brand", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            properties.put("os", "android");
            // The OS version and screen sizes are stored as strings, while wifi and weixin are
            // booleans.
            properties.put("osversion", "" + Build.VERSION.SDK_INT);
            properties.put("screen_height", "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put("screen_width", "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put("wifi", isWifi);
            properties.put("carrier", getCarrierName(AdSdkManager.getInstance().getContext()));
            properties.put("network_type", networkType);
            properties.put("weixin", isWeixin);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the other methods down to resumeIgnoredAutoTrackFragment2 add no logic of their own
     * around the SDK call.
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void resumeIgnoredAutoTrackFragments2(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    public static void ignoreAutoTrackActivities2(List<Class<?>> activitiesList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    public static void ignoreAutoTrackFragments2(List<Class<?>> fragmentsList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
    }

    public static void trackFragmentAppViewScreen2() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void enableAutoTrackFragment2(Class<?> fragmentName) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentName);
    }

    public static void ignoreAutoTrackActivity2(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
    }

    public static void ignoreViewType2(Class activity) {
        SensorsDataAPI.sharedInstance().ignoreViewType(activity);
    }

    public static void ignoreAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredAutoTrackFragment2(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void refreshSuperProperties() {
        buildSuperProperties();
    }

    /**
     * Super properties are attached by the SDK to every event it tracks after this call.
     */
    private static void buildSuperProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("qfq_sv", AdFacade.getAppName());
            String sdkVersion = AdSdkManager.getInstance().sdkConfig.getSdkVersion();
            // A blank SDK version is sent as an empty string rather than null.
            properties.put("qfq_cv", JsonUtils.isBlankText(sdkVersion) ? "" : sdkVersion);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the phone-state permission is missing or when the lookup throws, so callers
     * never get null from this path.
     */
    private static String getCarrierName(Context context) {
        if (!PermissionUtils.hasReadPhoneStatePermission(context)) {
            return "";
        }
        try {
            return AdSdkUtils.getSimOperatorName(context);
        } catch (Exception e) {
        }
        return "";

    }

    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Events go to the app's own endpoint through ApiClient, not through the SDK's track call;
     * both listener arguments are null.
     */
    private static void sendEvent(String eventName, final JSONObject eventMap) {
        CustomEventReport sensorData = new CustomEventReport();
        sensorData.setEventName(eventName);
        sensorData.setSensorData(eventMap);
        ApiClient.getInstance().trackSensors(sensorData, null, null);
    }

    public static void trackEvent2(String eventName, JSONObject params) {
        trackEventInternal(eventName, params, false);
    }

    /**
     * Sends with null params, so the event carries only its name.
     */
    public static void trackAppProcessVisitor() {
        trackEvent2("appProcessVisitor", null);
    }

    /**
     * With isCallBack false and a context present, the event is sent at once. In any other case it
     * is sent only if the SDK has a distinct id, a context exists and the uploader's sent flag is
     * set. If the flag is not set, the event is queued and sendProperties is triggered. With no
     * distinct id or no context, it is only queued. For example, isCallBack false with a null
     * context gets queued.
     */
    public static void trackEventInternal(String eventName, JSONObject params, boolean isCallBack) {
        if (isCallBack || AdSdkManager.getInstance().getContext() == null) {
            if (!AdSdkUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())
                    && AdSdkManager.getInstance().getContext() != null) {
                if (PropertyUploaderHolder.getSent().get()) {
                    sendEvent(eventName, params);
                } else {
                    PropertyUploaderHolder.addPending(eventName, params);
                    PropertyUploaderHolder.sendProperties();
                }
            } else {
                PropertyUploaderHolder.addPending(eventName, params);
            }
        } else {
            sendEvent(eventName, params);
        }
    }

    /**
     * Returns null when no ad config is loaded or the key is not one of the three handled.
     */
    private static String getConfigValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Refreshes the stamp only after it has aged past the threshold in isActiveTimeExpired, so it
     * marks the start of an active period and not every call.
     */
    private static void updateActiveTime() {
        if (isActiveTimeExpired()) {
            long currentTimeMillis = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, currentTimeMillis);
            // 记录激活时间
        }
    }

    public static void configure(Application app, SAConfigOptions configOptions) {

    }

    private static String getCurrentDate() {
        try {
            // The shared formatter is not synchronized.
            SimpleDateFormat dateFormat = getDateFormat();
            return dateFormat.format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Created lazily on first use and cached with the GMT+8 zone.
     */
    private static SimpleDateFormat dateFormat;

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    private static int getCurrentHour() {
        try {
            // 获取 UTC+8 时间的小时数
            long currentTimeMillis = System.currentTimeMillis();
            // Adds eight hours to UTC millis; for example, 16:30 UTC becomes hour 24, and % 24
            // then gives 0.
            long utc8Millis = currentTimeMillis + (8 * 60 * 60 * 1000);
            return (int) ((utc8Millis / (60 * 60 * 1000)) % 24);
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * 判断当前进程是否是主进程
     */
    private static boolean isMainProcess(Application application) {
        // The running process with this pid is the main one when its name equals the package name.
        int currentPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process.pid == currentPid) {
                String processName = process.processName;
                return application.getApplicationInfo().packageName.equals(processName);
            }
        }
        // Reached when the pid is not in the list.
        return false;
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped for this manufacturer at SDK level 25 or below when the ad
        // pop confirm is enabled.
        if ("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER)
                && android.os.Build.VERSION.SDK_INT <= 25
                && PromoNavigator.isAdPopConfirmEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", AdFacade.getAdUserInfo());
            // The SDK's trackAppInstall carries the ad user info under DownloadChannel; any
            // exception is only printed.
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isActiveTimeExpired() {
        // MMKV returns 0 when the key is missing, so a first check always counts as expired.
        long activeTime = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        long currentTime = System.currentTimeMillis();
        // Whole hours are floored before the comparison, so 6h59m gives 6 and is not expired, and
        // at least 7 full hours are needed; abs makes a clock set backwards count the same way.
        long timeDiffInHours = Math.abs((currentTime - activeTime) / 1000) / 3600;
        return timeDiffInHours > 6;
    }
}
