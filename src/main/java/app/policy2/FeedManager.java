/*
 * Checks whether the device looks risky for ad traffic, reports what it finds to the server, and
 * opens RiskWarningActivity screens depending on the answers. scheduleRiskCheck waits three
 * seconds, builds a persisted device key, asks RiskDeviceCheck whether the device is flagged, and
 * then asks RiskDeviceDaysCheck for a day count to compare with the configured limit. loadAd
 * initializes SecurityDevice, then on a new thread collects local probe results into a
 * DeviceRiskInfo, sends it, and reports codes 0, 1 or 2 to the Listener. reportStatus sends device
 * identifiers under a tag, passing some tags through a day counter before the final upload. Calls
 * share state through keys in the default MMKV instance, the checking flag, and a main-looper
 * Handler that carries every delayed task.
 */
package app.policy2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import ad.network.error.AdError2;
import ad.model.AdConfig;
import ad.model.AppConfig;
import ad.model.DeviceRiskInfo;
import app.risk.RiskWarningActivity;
import app.adtrack.AdRecordStore;
import app.ads.RequestSigner;
import app.ads.AdSdkUtils;
import app.ads.ReceiverCompat;
import app.support.SignatureChecker;
import app.network3.ApiClient;
import adsdk.AdSdkManager;
import ad.sdk.AnalyticsHelper;
import app.network3.ApiModels.ApiCallbacks;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns one main-looper Handler, so the delayed risk check, the delayed check start
 * in loadAd and the delayed warning screens all run on the UI thread, and clear() can cancel them
 * together.
 */
public class FeedManager implements AdManager {
    /**
     * Set when scheduleRiskCheck posts its task. It is reset when the indicator is missing, when
     * either RiskDeviceCheck callback fires, or by clear(). While it is set, further
     * scheduleRiskCheck calls do nothing.
     */
    private boolean checking;
    private final Handler handler;
    /**
     * Last day count returned by RiskDeviceDaysCheck or RiskDeviceDaysAdd. It is also written to
     * MMKV under the same text as AD_RISK_TIMES_KEY.
     */
    private int adRiskTimes = 0;

    /**
     * Written as true by requestDeviceImplement once the server confirms. loadAd reads it back and
     * returns early with that value when it equals 1.
     */
    private static final String CHECK_RISK_KEY = "check_risk";

    public FeedManager() {
        handler = new Handler(Looper.getMainLooper());
        checking = false;
    }

    /**
     * Works on a copy, so showExitNow, isBlock and err_code do not end up in params, which the
     * callers then post to RiskDeviceCollect or RiskDeviceDaysAdd. If a put fails, the event is
     * still tracked with whatever keys were added before the failure.
     */
    private void reportRiskEvent(JSONObject params, boolean showExitNow, boolean isBlock) {
        JSONObject properties = copyJsonObject(params);
        try {
            properties.put("showExitNow", showExitNow);
            properties.put("isBlock", isBlock);
            // err_code is a random UUID made on the first event and stored under RISK_ERR_CODE.
            // Every later event from this install reuses it until that key is removed.
            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            properties.put("err_code", errCode);
        } catch (Exception ignored) {
        }
        AnalyticsHelper.trackEvent2("risk_event", properties);
    }

    @Override
    public void scheduleRiskCheck() {
        // Returns without posting when a check is already pending or when isSdkEnabled is true. In
        // both cases the checking flag is left unchanged.
        if (checking || AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        checking = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicator();
                // If no indicator is configured, checking is reset, so a later
                // scheduleRiskCheck call can try again.
                if (indicator == null) {
                    checking = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                // Null identifiers are replaced with "" so that computeDeviceKey never
                // concatenates the text "null" into the hashed input.
                String deviceId = AdSdkUtils.getAndroidId(context);
                if (deviceId == null) {
                    deviceId = "";
                }
                String macId = AdSdkUtils.getBlankValue(context);
                if (macId == null) {
                    macId = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String extra = Build.FINGERPRINT;
                if (extra == null) {
                    extra = "";
                }
                // After the first call the key comes from MMKV, so later changes to these
                // identifiers do not change the key that is sent.
                String deviceKey = computeDeviceKey(deviceId, macId, oaid, extra);
                JSONObject postParam = new JSONObject();
                try {
                    postParam.put("device_key", deviceKey);
                    postParam.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().sendGet(null, "RiskDeviceCheck", postParam, new ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // checking is reset before any branch, so the hasRisk early return below
                        // still lets a later scheduleRiskCheck run.
                        checking = false;

                        if (response != null) {
                            JSONObject responseModel = response.optJSONObject("model");
                            if (responseModel != null) {
                                // A true hasRisk stores is_risk_device (read later by setAllowed),
                                // opens the API risk screen and skips the day check. A false
                                // hasRisk stores false. A null response or a missing model falls
                                // through to the day check without touching the stored flag.
                                boolean hasRisk = responseModel.optBoolean("hasRisk");
                                if (hasRisk) {
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.startApiRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        queryAdRiskDays(postParam);
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        // The error path also runs the day check with the same device_key and
                        // exitNow parameters, and logs a track record marked [1].
                        checking = false;
                        queryAdRiskDays(postParam);
                        insertTrackRecord("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000);
    }

    /**
     * Reuses the parameters built by scheduleRiskCheck. The indicator is read again here, and a
     * limit of 0 turns the day check off entirely.
     */
    private void queryAdRiskDays(JSONObject postParam_d) {
        final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();

        if (riskIndicator == null || riskIndicator.getLimit() == 0) {
            return;
        }

        ApiClient.getInstance().sendGet(null, "RiskDeviceDaysCheck", postParam_d, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject models = response.optJSONObject("model");
                    if (models != null) {
                        adRiskTimes = models.optInt("days");

                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);

                        // Only acts when the server's updateTime falls on the device's current
                        // local day and the indicator asks for showExitNow. It then sets today's
                        // AD_RISK_TODAY flag, which isReady reads.
                        if (DateUtils.isToday(models.optLong("updateTime")) && riskIndicator.isShowExitNow()) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                            String format2 = format.format(System.currentTimeMillis());
                            MMKV.defaultMMKV().encode(AD_RISK_TODAY_KEY + ":" + format2, true);

                            // With limit 3, a days value of 3 or more reports the 广告展示次数过多 tag and
                            // opens the API risk screen, while a days value of 2 opens only the
                            // play-time warning.
                            if (adRiskTimes >= riskIndicator.getLimit()) {
                                // The desc reads the count back from MMKV. That value is the same
                                // number that was stored from days a few lines above.
                                reportStatus(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt(AD_RISK_TIMES_KEY), riskIndicator.getLimit()));
                                RiskWarningActivity.startApiRisk(AdSdkManager.getInstance().getContext());
                            } else {
                                RiskWarningActivity.startPlayTimeWarning(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                insertTrackRecord("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    /**
     * Copies only the top-level keys. Nested JSONObject or JSONArray values are the same instances
     * in both objects, and a null input gives an empty object.
     */
    private JSONObject copyJsonObject(JSONObject jsonObject) {
        JSONObject copy = new JSONObject();
        if (jsonObject == null) {
            return copy;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                Object value = jsonObject.get(next);
                copy.put(next, value);
            } catch (Exception ignored) {
            }
        }
        return copy;
    }

    /**
     * The probes in buildRiskInfo touch files, the package manager and reflection, so they run on
     * a separate thread instead of the caller's. The listener receives 0 unless isImplement is
     * true and the checkTime gate lets the request through.
     */
    private void startRiskCheckThread(Context context, Listener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceRiskInfo deviceRiskInfo = buildRiskInfo(context);
                ApiClient.getInstance().fetchBrushConfig(deviceRiskInfo, new ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject responseModel = response.optJSONObject("model");
                        if (responseModel != null) {
                            boolean impl = responseModel.optBoolean("isImplement");
                            if (impl) {
                                int version = -1;
                                // checkTime works as a server-side round number. With server 3 and
                                // stored 2, the check runs; with stored 3 or more, the method
                                // reports 0 to the listener and returns. A missing checkTime
                                // (-1) always runs, and version stays -1.
                                int checkTime = responseModel.optInt("checkTime", -1);
                                if (checkTime > -1) {
                                    version = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                    if (version >= checkTime) {
                                        if (listener != null) {
                                            listener.onResult(0);
                                        }
                                        return;
                                    }
                                }
                                // version is -1 when the server sent no checkTime. In that case
                                // requestDeviceImplement leaves the stored round untouched.
                                requestDeviceImplement(listener, version);

                                return;
                            }
                        }

                        // Reached when the model is missing or isImplement is false. Both cases
                        // report 0.
                        if (listener != null) {
                            listener.onResult(0);
                        }
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        if (listener != null) {
                            listener.onResult(0);
                        }
                    }
                });

            }
        });
        thread.start();
    }

    /**
     * Result codes: 1 when the server's model has isImplement true, 2 when the model says false,
     * and 0 for a non-zero status, a missing model or a request error. The listener is told about
     * code 1 before CHECK_RISK_KEY is saved.
     */
    private void requestDeviceImplement(Listener listener, int version) {
        SecurityToken securityToken = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().reportDeviceToken(securityToken, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optInt("status") == 0) {
                    JSONObject models = response.optJSONObject("model");
                    if (models != null) {
                        if (version > -1) {
                            // The stored round grows by one for each confirmed run rather than
                            // jumping to the server value. With server checkTime 2 and stored 0,
                            // runs move it 0→1→2, and after that startRiskCheckThread skips the
                            // check.
                            MMKV.defaultMMKV().encode("checkTime", version + 1);
                        }
                        if (models.optBoolean("isImplement")) {
                            if (listener != null) {
                                listener.onResult(1);
                            }

                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                        } else {
                            if (listener != null) {
                                listener.onResult(2);
                            }
                        }
                        return;
                    }
                }

                if (listener != null) {
                    listener.onResult(0);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                if (listener != null) {
                    listener.onResult(0);
                }
            }
        });
    }

    /**
     * Throws and catches its own exception only to get the current call stack. Returns true when
     * ZygoteInit appears twice or when one of the listed hook-framework frames appears anywhere in
     * that stack.
     */
    private static boolean isXposedHooked() {
        try {
            throw new Exception("findhook");
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            int zygote = 0;
            for (StackTraceElement stackTraceElement : elements) {
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    zygote++;
                    if (zygote == 2) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2")
                        && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for an existing, executable file named su in six fixed directories. Any exception,
     * such as a denied file check, makes the result false.
     */
    private boolean hasSuBinary() {
        String[] dirs = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"
        };
        try {
            for (String dir : dirs) {
                File suFile = new File(dir + "su");
                if (suFile.exists() && suFile.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            //ignore
        }
        return false;
    }

    /**
     * Reads the plugged extra from the intent returned for the battery-changed filter. 0 means
     * unplugged, so any other value, including the -1 default when the extra is absent, counts as
     * charging. A null intent or an exception gives false.
     */
    private boolean isCharging(Context context) {
        try {
            Intent _intent = ReceiverCompat.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (_intent != null) {
                return _intent.getIntExtra("plugged", -1) != 0;
            }
        } catch (Throwable e) {
            //ignore
        }
        return false;
    }

    private boolean isAdbEnabled(Context context) {
        try {
            // Reads the global ADB_ENABLED setting name through Settings.Secure. The default is 0,
            // and any positive value counts as enabled.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and the resulting exception is
     * caught, so the method returns false.
     */
    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * Delegates to EmulatorDetectUtil.ཛྷ. Any Throwable from that call is treated as not an
     * emulator.
     */
    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ཛྷ(context);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    /**
     * Reports whether the AccessibilityManager says accessibility is enabled. A missing service or
     * an exception gives false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Lists the non-system installed accessibility services and marks each one as enabled if its
     * id also appears in the enabled list. Any Throwable, for example from an id without "/",
     * makes the whole result null rather than a partial list. When no services qualify, the result
     * is an empty list.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // The enabled list covers every feedback type, like the unfiltered installed list.
            List<AccessibilityServiceInfo> installServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            List<AccessibilityServiceInfo> unInstallServices = accessibilityManager.getInstalledAccessibilityServiceList();

            List<DeviceRiskInfo.AccessibilityInfo> retList = new ArrayList<>();
            for (AccessibilityServiceInfo info : unInstallServices) {
                String id = info.getId();
                // The id is split at the first "/". For example, "com.example/.MyService" gives
                // the package "com.example" and the service ".MyService".
                int index = id.indexOf("/");
                String packageName = id.substring(0, index);
                boolean isSystemApp = isSystemApp(context, packageName);
                if (isSystemApp) {
                    continue;
                }
                DeviceRiskInfo.AccessibilityInfo serviceInfo = new DeviceRiskInfo.AccessibilityInfo();
                serviceInfo.setPackageName(packageName);
                serviceInfo.setServiceName(info.getId().substring(index + 1));
                serviceInfo.setDesc(info.getDescription());
                serviceInfo.setAppName(getAppLabel(context, packageName));

                boolean installed = false;
                // Plain linear match on the full id for each installed service, so the cost grows
                // with installed × enabled.
                for (AccessibilityServiceInfo installServiceInfo : installServices) {
                    if (TextUtils.equals(installServiceInfo.getId(), info.getId())) {
                        installed = true;
                        break;
                    }
                }
                serviceInfo.setEnabled(installed);
                retList.add(serviceInfo);
            }
            return retList;
        } catch (Throwable e) {
            //ignore
        }
        return null;
    }

    /**
     * A failed lookup, such as an unknown package name, returns false, so that service stays in
     * the list.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable e) {
            //ignore
        }
        return false;
    }

    /**
     * Returns null when the package cannot be found or its label cannot be loaded. That null is
     * stored as the app name.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
            //ignore
        }
        return null;
    }

    /**
     * Loads the helper class through the system class loader and creates an instance. runInXposed
     * is set only after newInstance succeeds, so a class that loads but cannot be instantiated
     * leaves the flag unchanged. Cache names are attached only when at least one key survives the
     * filters.
     */
    private static void detectXposed(DeviceRiskInfo deviceRiskInfo) {
        if (deviceRiskInfo == null) {
            return;
        }
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            Class<?> aClass = systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object instance = aClass.newInstance();

            deviceRiskInfo.setRunInXposed(true);
            List<String> detectInfo = new ArrayList<>();
            collectCacheNames(instance, "fieldCache", detectInfo);
            collectCacheNames(instance, "methodCache", detectInfo);
            collectCacheNames(instance, "constructorCache", detectInfo);

            if (!detectInfo.isEmpty()) {
                deviceRiskInfo.setXposedInfo(detectInfo);
            }
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * Reads a private field by reflection and uses its keys only when the value is a HashMap. A
     * value of any other type, or an empty map, adds nothing. An exception partway through the
     * loop keeps the keys already added.
     */
    private static void collectCacheNames(Object instance, String fieldName, List<String> collectList) {
        try {
            Field fieldCacheField = instance.getClass().getDeclaredField(fieldName);
            fieldCacheField.setAccessible(true);
            Object value = fieldCacheField.get(instance);
            Set<String> keys = null;

            if (value instanceof HashMap) {
                keys = ((HashMap<String, ?>) value).keySet();
            }

            if (keys == null || keys.isEmpty()) {
                return;
            }

            for (String key : keys) {
                if (key == null) continue;

                if (key.length() <= 0) {
                    continue;
                }

                // Keys are compared in lower case against six package prefixes. For example,
                // "java.util.HashMap#get" is skipped and "com.example.Foo#bar" is kept.
                if (key.toLowerCase().startsWith("android.support")) {
                    continue;
                }

                if (key.toLowerCase().startsWith("javax.")) {
                    continue;
                }

                if (key.toLowerCase().startsWith("android.webkit")) {
                    continue;
                }

                if (key.toLowerCase().startsWith("java.util")) {
                    continue;
                }

                if (key.toLowerCase().startsWith("android.widget")) {
                    continue;
                }

                if (key.toLowerCase().startsWith("sun.")) {
                    continue;
                }

                collectList.add(key);
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Runs every probe in order on the calling thread, which is the worker thread when called from
     * startRiskCheckThread. detectXposed runs last because it fills the object in place.
     */
    public DeviceRiskInfo buildRiskInfo(Context context) {
        DeviceRiskInfo deviceRiskInfo = new DeviceRiskInfo();
        deviceRiskInfo.setMd5(SignatureChecker.getDigest(context, "MD5"));
        deviceRiskInfo.setOpt(AdSdkUtils.getSimOperatorName(context));
        deviceRiskInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceRiskInfo.setHook(isXposedHooked());
        deviceRiskInfo.setRoot(hasSuBinary());
        deviceRiskInfo.setCharging(isCharging(context));
        deviceRiskInfo.setUsbDebug(isAdbEnabled(context));
        deviceRiskInfo.setWifi(isWifiConnected(context));
        deviceRiskInfo.setSimulator(isEmulator(context));
        deviceRiskInfo.setAccessibility(isAccessibilityEnabled(context));
        deviceRiskInfo.setAccessibilityServices(getAccessibilityServices(context));
        detectXposed(deviceRiskInfo);
        return deviceRiskInfo;
    }

    /**
     * The first computed key is cached in MMKV, and any later call returns it regardless of its
     * arguments. Without a usable OAID (empty or the all-zero UUID text checked here), the key is
     * the MD5 hex of deviceId + extra + macId. Otherwise it is the MD5 hex of the OAID alone.
     */
    private String computeDeviceKey(String deviceId, String macId, String oaid, String extra) {
        String deviceKey = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceKey;
        }

        if (TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            deviceKey = RequestSigner.md5Hex(deviceId + extra + macId);
        } else {
            deviceKey = RequestSigner.md5Hex(oaid);
        }

        MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
        return deviceKey;
    }

    /**
     * Maps the four known tag strings to their warning screens. An empty tag or any other tag does
     * nothing.
     */
    private void handleAdRiskAction(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "高频出现高ecpm值":
                RiskWarningActivity.startHighEcpm(context);
                break;
            case "点击率过高":
                RiskWarningActivity.startClickRate(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.startAdClickLimit(context);
                break;
            case "广告展示次数过多":
                RiskWarningActivity.startAdShowLimit(context);
                break;
            default:
                break;
        }
    }

    /**
     * Tracks the event with isBlock true, then posts the device parameters. Status 0 sets
     * had_report_risk_device2, which makes every later reportStatus skip the network. A non-zero
     * status, a response without status, or a request error is logged with marker [1], [2] or [3].
     */
    private void uploadRiskDevice(JSONObject params, boolean showExitNow, String tag, String desc) {
        reportRiskEvent(params, showExitNow, true);
        ApiClient.getInstance().post(null, "RiskDeviceCollect", params, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    if (response.getInt("status") == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            handleAdRiskAction(AdSdkManager.getInstance().getContext(), tag);
                        }
                    } else {
                        insertTrackRecord("上报接口请求失败[1]:" + response, tag, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrackRecord("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                insertTrackRecord("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Posts without callbacks, so any failure here goes unnoticed. A null reason or desc is left
     * out of the object, because org.json removes a key when it is given a null value.
     */
    private void insertTrackRecord(String message, String reason, String desc) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", message);
            params.put("reason", reason);
            params.put("desc", desc);
        } catch (Exception e) {
        }
        ApiClient.getInstance().postEvent("InsertTrackDB", params, null, null);
    }

    /**
     * Tracks the event with isBlock false, then asks the server to add a day. With limit 5, a days
     * value of 4 only opens the play-time warning (and only when showExitNow is true), while 5 or
     * more goes on to uploadRiskDevice. Today's flag is set whenever a model comes back, even when
     * showExitNow is false.
     */
    private void recordAdRiskDays(JSONObject params, boolean showExitNow, String tag, String desc, int limit) {
        reportRiskEvent(params, showExitNow, false);
        ApiClient.getInstance().post(null, "RiskDeviceDaysAdd", params, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response != null){
                    JSONObject models = response.optJSONObject("model");
                    if(models != null){
                        adRiskTimes = models.optInt("days");

                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", adRiskTimes);

                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        String format2 = format.format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode(AD_RISK_TODAY_KEY + ":" + format2, true);

                        if(adRiskTimes >= limit){
                            uploadRiskDevice(params, showExitNow, tag, desc);
                        } else {
                            if (showExitNow) {
                                RiskWarningActivity.startPlayTimeWarning(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                insertTrackRecord("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * Prefix of the per-day flag key. ":" and the local date as yyyyMMdd are appended to it.
     */
    private static final String AD_RISK_TODAY_KEY = "AD_RISK_TODAY";

    /**
     * Same text as the literal used in the encode calls, so decodeInt reads the count that was
     * just stored.
     */
    private static final String AD_RISK_TIMES_KEY = "AD_RISK_TIMES";

    /**
     * Returns null when the ad config or its template is missing. Callers treat null as turning
     * their check off.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel api = AdSdkManager.getInstance().getAdConfig();
        if (api != null) {
            AppConfig template = api.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Local midnight through 23:59:59.999 of the current day, in milliseconds, as strings for the
     * AdRecordStore count queries.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());

        return new String[]{start, end};
    }

    @Override
    public boolean isSupported() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] todayRange = getTodayRange();
        long adCount = AdRecordStore.getInstance().countDistinctShowRequestsType3(todayRange[0], todayRange[1]);
        return adCount >= riskIndicator.getSplashLimit();
    }

    @Override
    public void loadAd(Context context, String appKey, Listener listener) {
        if (context == null || AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            if (listener != null) {
                listener.onResult(0);
            }
            return;
        }
        final Context applicationContext = context.getApplicationContext();

        int checkRisk = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (checkRisk == 1) {
            if (listener != null) {
                listener.onResult(checkRisk);
            }
            return;
        }

        SecurityDevice.getInstance().init(applicationContext, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                // Only init code 10000 goes on to the check, after a 2 s delay on the handler. The
                // original context, not applicationContext, is passed to the probes.
                if (code == 10000) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startRiskCheckThread(context, listener);
                        }
                    }, 2000);
                } else {
                    if (listener != null) {
                        listener.onResult(0);
                    }
                }
            }
        });
    }

    @Override
    public void showAd(Context context, String appKey) {
        if (AdSdkManager.getInstance().isSdkEnabled()) {
            return;
        }
        loadAd(context, appKey, new Listener() {
            @Override
            public void onResult(int code) {
                if (code == 1) {
                    RiskWarningActivity.startShieldFeed(context);
                }
            }
        });
    }

    @Override
    public boolean setAllowed(boolean allowed) {
        boolean riskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (riskDevice && allowed) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.startLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return riskDevice;
    }

    @Override
    public void reportStatus(boolean showExitNow, String tag, String desc) {
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                RiskWarningActivity.startLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String deviceId = AdSdkUtils.getAndroidId(context);
            if (deviceId == null) {
                deviceId = "";
            }
            params.put("androidid", deviceId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            params.put("oaid", oaid);
            String macId = AdSdkUtils.getBlankValue(context);
            if (macId == null) {
                macId = "";
            }
            params.put("mac", macId);
            params.put("model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            String extra = Build.FINGERPRINT;
            params.put("fingerprint", extra != null ? extra : "");
            // Unlike in scheduleRiskCheck, extra is passed on here even when it is null, though it
            // matters only the first time the key is computed.
            String deviceKey = computeDeviceKey(deviceId, macId, oaid, extra);
            params.put("device_key", deviceKey);
            params.put("tag", tag);
            params.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();

        // When limit is positive, the display, click-rate and click-count tags go through the day
        // counter. Any other tag, or a limit of 0 or less, uploads immediately.
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            if ("广告展示次数过多".equals(tag)) {
                recordAdRiskDays(params, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            } else if ("点击率过高".equals(tag) || "广告点击次数过多".equals(tag)) {
                recordAdRiskDays(params, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            }
        }

        uploadRiskDevice(params, showExitNow, tag, desc);
    }

    @Override
    public boolean isInitialized() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        String[] todayRange = getTodayRange();
        long adCount = AdRecordStore.getInstance().countDistinctShowRequestsType5(todayRange[0], todayRange[1]);
        return adCount >= riskIndicator.getFeedLimit();
    }

    @Override
    public void clear() {
        // Drops the pending checks and warnings, so a later scheduleRiskCheck can run again.
        handler.removeCallbacksAndMessages(null);
        checking = false;
    }

    @Override
    public boolean isReady() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String format2 = format.format(System.currentTimeMillis());
        boolean readAvailable = MMKV.defaultMMKV().decodeBool(AD_RISK_TODAY_KEY + ":" + format2);
        if (readAvailable) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.startPlayTimeWarning(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return readAvailable;
    }
}
