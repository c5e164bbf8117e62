/*
 * Singleton that starts a set of ad network SDKs from a configuration fetched from a server, and
 * reports the outcome to queued SimpleCallback listeners. init stores the Application and AdParams
 * and initializes MMKV. If permission is granted, it starts AnalyticsHelper, whose identify
 * callback calls reportDevice. reportDevice submits an AdDeviceReport and stores the returned
 * AdConfigModel in memory, preferences and MMKV. checkAndLoadConfig and loadAdConfig then start
 * the SDKs whose platform ids the config provides. Success or failure drains the callbacks list
 * through notifyCallbacks, so each registered listener is answered once. A refresh posted after 30
 * minutes and requestConfigIfEnabled re-fetch the config without repeating the whole startup.
 */
package adsdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import ad.network.error.AdError2;
import ad.model.AdConfig;
import ad.model.AdConfig.AdConfigModel;
import ad.model.AdConfig.PlatformBean;
import ad.model.MatchBean;
import ad.model.UserInfoResponse;
import app.report.payload.AdDeviceReport;
import app.ads.views.LoadingViewFactory;
import app.device.ItemViews;
import app.ad.core.AdParams;
import app.ad.core.SimpleCallback;
import ad.sdk.AnalyticsHelper;
import ad.sdk.BooleanCallback;
import app.adtrack.AdRecordStore;
import app.ads.AdSdkUtils;
import app.ads.JsonUtils;
import app.ads.RunnableScheduler;
import app.ads.AdSelector;
import app.ads.PrefsUtil;
import app.support.SystemServiceHook;
import app.ads.OaidLoader;
import app.ads.AdCounter;
import ads.bridge.GuideManager;
import app.network3.ApiClient;
import app.network3.ApiModels.ApiCallbacks;
import network.NpCloseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed object.
     */
    private static volatile AdSdkManager instance = null;
    public AdParams sdkConfig;
    /**
     * Set to true by the identify callback in initIdentify, or by setPermission when a config is
     * already held. setPermission resets it to false before re-running identification.
     */
    private static AtomicBoolean configReady = new AtomicBoolean(false);
    /**
     * Replaced on each checkIsMatch call; it holds the Handler that runs the 2-second timeout.
     */
    private Handler handler;
    private String cachedDeviceToken;
    private String cachedEv;
    private OaidLoader deviceHelper;
    private Application application;
    /**
     * Listeners waiting for the outcome of SDK startup. notifyCallbacks empties the list, so a
     * listener added after a notification waits for the next one.
     */
    private final List<SimpleCallback> callbacks = new ArrayList<>();
    /**
     * Created once by scheduleRefresh; the null check there keeps repeated successful reportDevice
     * calls from posting more refresh tasks.
     */
    private RunnableScheduler refreshTimer;
    private String deviceId;
    private boolean permissionGranted;
    /**
     * Latest AdConfigModel from a successful server response, or null until one arrives.
     * loadAdConfig, checkAndLoadConfig and setPermission branch on it.
     */
    private AdConfigModel adConfig;
    private String oaid;
    private JobManager jobManager;
    private UserInfoResponse qfqInfo;
    /**
     * Raw JSON text of the last accepted config response, kept next to the parsed adConfig.
     */
    private String configJson;
    /**
     * Lets requestConfig skip its first invocation.
     */
    private boolean firstLaunch = true;
    /**
     * Becomes true once checkIsMatch gets a server response or error, even if the timeout already
     * answered the caller.
     */
    private static AtomicBoolean matchChecked = new AtomicBoolean(false);

    public static AtomicBoolean isConfigReady() {
        return configReady;
    }

    public static AtomicBoolean getMatchChecked() {
        return matchChecked;
    }

    /**
     * Asks the server whether this install matches, and answers the callback exactly once. The
     * response, the error callback and a 2000 ms timeout race through compareAndSet on answered,
     * and only the first one reaches the callback. The error and timeout paths answer true. The
     * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    private void checkIsMatch(BooleanCallback callback) {
        final AtomicBoolean answered = new AtomicBoolean(false);
        ApiClient.getInstance().reportDeviceInfo("CheckIsMatch", new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The flags are set before the callback runs so the delayed check at the end of this
                // method sees that an answer was already given.
                getMatchChecked().set(true);
                if (!answered.compareAndSet(false, true)) {
                    return;
                }
                // A parsed body without a model is treated like an error and answers true.
                MatchBean matchBean = new Gson().fromJson(response.toString(), MatchBean.class);
                if (matchBean != null && matchBean.getModel() != null) {
                    boolean isMatch = matchBean.getModel().isMatch();
                    callback.onResult(isMatch);
                } else {
                    callback.onResult(true);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                getMatchChecked().set(true);
                if (!answered.compareAndSet(false, true)) {
                    return;
                }
                callback.onResult(true);
            }
        });
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (answered.compareAndSet(false, true)) {
                    callback.onResult(true);
                }
            }
        }, 2000);
    }

    /**
     * Starts ATSDK, passing first a custom map built from the config's dimension entries with
     * non-empty values. For example, {a:"1", b:""} becomes {a:"1"}. If no entry survives,
     * initCustomMap is not called. Any exception while building the map is swallowed, so
     * ATSDK.init still runs.
     */
    private void initAtSdk(AdConfigModel adConfig, String atAppId, String atAppKey) {
        try {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                if(map.size() > 0){
                    ATSDK.initCustomMap(map);
                }
            }
        } catch (Exception e) {
        }
        ATSDK.integrationChecking(application);
        ATSDK.init(application, atAppId, atAppKey);
    }

    /**
     * Posts requestConfig on the main looper with a delay of 30 * 60 * 1000 = 1,800,000 ms.
     * Because of firstLaunch, the first run of requestConfig does not reach the network.
     */
    private void scheduleRefresh() {
        if (refreshTimer == null) {
            refreshTimer = new RunnableScheduler(new Handler(Looper.getMainLooper()));
            Runnable refreshTask = new Runnable() {
                @Override
                public void run() {
                    requestConfig();
                }
            };
            refreshTimer.post(refreshTask, 30 * 60 * 1000, true);
        }
    }

    /**
     * Starts an OaidLoader only when no oaid is in memory or in MMKV under "qfq_oaid". This relies
     * on MMKV having been initialized earlier in init.
     */
    private void initDeviceHelper() {
        if (getOaid() == null) {
            deviceHelper = new OaidLoader();
            deviceHelper.init(application);
        }
    }

    /**
     * Starts KsAdSDK only when the config provides a non-blank "ks" platform id; nothing is
     * reported to the callbacks from here.
     */
    private void initKuaishou() {
        String id = AdSelector.getPlatformId("ks");
        if (!JsonUtils.isBlankText(id)) {
            Context context = application.getApplicationContext();
            SdkConfig sdkConfig = new SdkConfig.Builder().appId(id).showNotification(true).build();
            KsAdSDK.init(context, sdkConfig);
        }
    }

    /**
     * Starts TTAdSdk when a "csj" platform id exists. Its success or fail callback is what
     * notifies the pending listeners on this path. The debug flag comes from AdParams.isEnabled,
     * and the app name from AdParams.getAppId.
     */
    private void initCsj() {
        String id = AdSelector.getPlatformId("csj");
        if (!AdSdkUtils.isNullOrEmpty(id)) {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(id)
                    .useTextureView(true)
                    .appName(sdkConfig.getAppId())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(sdkConfig.isEnabled())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // The controller returns false for location, Wi-Fi state and Android ID, so the SDK is
            // told it may not use any of them.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyCallbacks(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    notifyCallbacks(false, msg);
                }
            });
        }
    }

    /**
     * Hooks system services, then initializes AnalyticsHelper with the enabled flag and slot id.
     * When AnalyticsHelper calls identify, the config is marked ready and the stored oaid,
     * possibly null, is sent to reportDevice.
     */
    private void initIdentify() {
        SystemServiceHook.hookSystemServices(application);
        AnalyticsHelper.init(application, sdkConfig.isEnabled(), sdkConfig.getSlotId(), new AnalyticsHelper.IdentifyCallback() {
            @Override
            public void identify() {
                isConfigReady().set(true);
                AdSdkManager.this.reportDevice(getOaid());
            }
        });
    }

    /**
     * If getSdkVersion() is at most 25, the OS is Vivo and the held config has turn 0, success is
     * reported at once and no ad SDK is started. Every other case goes through loadAdConfig.
     */
    private void checkAndLoadConfig() {
        if (AdSdkUtils.getSdkVersion() <= 25 && AdSdkUtils.isVivoOs()) {
            AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
            if (adConfig != null && adConfig.getTurn() == 0) {
                notifyCallbacks(true, null);
                return;
            }
        }
        loadAdConfig();
    }

    /**
     * Starts GDTAdSdk only for a non-blank "gdt" platform id; like Kuaishou, it never notifies the
     * callbacks itself.
     */
    private void initGdt() {
        String id = AdSelector.getPlatformId("gdt");
        if (!JsonUtils.isBlankText(id)) {
            GDTAdSdk.init(application.getApplicationContext(), id);
        }
    }

    /**
     * Calls each pending listener once with either onSuccess or onError(errorMsg), removing it
     * through the iterator as it goes. Being synchronized, it cannot interleave with addCallback.
     */
    private synchronized void notifyCallbacks(boolean mode, String errorMsg) {
        if (callbacks.size() > 0) {
            Iterator<SimpleCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                SimpleCallback callback = iterator.next();
                if (mode) {
                    callback.onSuccess();
                } else {
                    callback.onError(errorMsg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Makes initCsj run on the main thread: directly if already there, otherwise posted to the
     * main looper.
     */
    private void initSdkOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsj();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initCsj();
                }
            });
        }
    }

    /**
     * Reports failure with no config and success when the platform list is empty or null.
     * Otherwise it starts the SDKs that the platform ids name.
     */
    private void loadAdConfig() {
        AdConfigModel adConfigModel = getAdConfig();
        if (adConfigModel == null) {
            notifyCallbacks(false, "无法获取配置");
            return;
        }
        List<PlatformBean> platformss = adConfigModel.getPlatform();
        if (platformss == null || platformss.isEmpty()) {
            notifyCallbacks(true, null);
            return;
        }
        // Only the first platform with channel "backup" is used: its id is passed as the ATSDK app
        // id and its app key as the key.
        for (PlatformBean platforms : platformss) {
            if ("backup".equals(platforms.getChannel())) {
                String atAppKey = platforms.getId();
                initAtSdk(adConfigModel, atAppKey, platforms.getAppKey());
                break;
            }
        }
        // When a "csj_un" id exists, success is reported only once mediation config has loaded,
        // and the listener unregisters itself so it runs at most once. Otherwise CSJ reports
        // through its own init callback, while GDT and Kuaishou report nothing, so without a CSJ
        // id success is reported once they are started.
        String aPI_KEY_CSJS = AdSelector.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(aPI_KEY_CSJS)) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    notifyCallbacks(true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            AdSdkInitializer.init(application.getApplicationContext(), sdkConfig.getAppId(), aPI_KEY_CSJS, true);
        } else {
            initSdkOnMainThread();
            initGdt();
            initKuaishou();
            if (AdSdkUtils.isNullOrEmpty(AdSelector.getPlatformId("csj"))) {
                notifyCallbacks(true, null);
            }
        }
    }

    /**
     * Stores the inverse of the server value under "dd": for example, adPopConfirm 2 stores 0,
     * while 0 or a negative value stores 1.
     */
    private void saveDisplayFlag(int tips) {
        int t = tips > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", t);
    }

    /**
     * Ignores null and listeners already queued (by equals), so a listener passed twice is still
     * notified only once.
     */
    private synchronized void addCallback(SimpleCallback callback) {
        if (callback == null) {
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Leaves jobManager null when no context is given. Otherwise it builds a JobManager with 1 to
     * 3 consumers, a load factor of 3 and a consumer keep-alive of 120.
     */
    private void initJobManager(Context context) {
        if (context == null) {
            return;
        }
        Configuration config = new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
        jobManager = new JobManager(config);
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Refresh task body. It re-submits the device report and, on a status-0 response with a model,
     * replaces the stored config. It does not restart SDKs or notify listeners, and it ignores
     * errors.
     */
    private void requestConfig() {
        if (firstLaunch) {
            firstLaunch = false;
            return;
        }
        AdDeviceReport appDevice = new AdDeviceReport();
        if (!AdSdkUtils.isNullOrEmpty(oaid)) {
            appDevice.setOaid(oaid);
        }
        ApiClient.getInstance().submitRecord(appDevice, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                if (adConfig == null || adConfig.getModel() == null || adConfig.getStatus() != 0) {
                    return;
                }
                configJson = response.toString();
                AdSdkManager.this.adConfig = adConfig.getModel();
                PrefsUtil.putInt2(application, "qfq_turn", adConfig.getModel().getTurn());
                PrefsUtil.putInt2(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                AdCounter.cacheModel(adConfig.getModel());
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {

            }
        });
    }

    public Context getContext() {
        return application;
    }

    /**
     * Main startup step after identification. A response with status 0 and a model is stored, then
     * starts SDK init, registers the loading view factory, tracks the install, schedules the
     * refresh and the guide download. A bad response or a network error posts an SDK_INIT_ERROR
     * event and fails all pending listeners.
     */
    public void reportDevice(String oaid) {
        AdDeviceReport appDevice = new AdDeviceReport();
        if (!AdSdkUtils.isNullOrEmpty(oaid)) {
            appDevice.setOaid(oaid);
        }
        ApiClient.getInstance().submitRecord(appDevice, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                if (adConfig == null || adConfig.getModel() == null || adConfig.getStatus() != 0) {
                    try {
                        JSONObject errorResult = new JSONObject();
                        errorResult.put("message", "服务器返回出错");
                        errorResult.put("response", response);
                        ApiClient.getInstance().postEvent("SDK_INIT_ERROR", errorResult, null, null);
                    } catch (Exception ignored) {
                    }
                    notifyCallbacks(false, "QfqAdConfig对象实例有错，服务器返回出错");
                } else {
                    configJson = response.toString();
                    AdSdkManager.this.adConfig = adConfig.getModel();
                    PrefsUtil.putInt2(application, "qfq_turn", adConfig.getModel().getTurn());
                    PrefsUtil.putInt2(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                    saveDisplayFlag(adConfig.getModel().getAdPopConfirm());
                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                    AdCounter.cacheModel(adConfig.getModel());
                    checkAndLoadConfig();
                    ItemViews.register(new LoadingViewFactory());
                    AnalyticsHelper.trackAppInstall2();
                    scheduleRefresh();
                    GuideManager.getInstance().scheduleGuideDownload(application);
                }
            }

        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                try {
                    JSONObject errorResult = new JSONObject();
                    String err = error.getMessage();
                    // A status code is added only when the error carries a network response; for
                    // other failures only the message is posted.
                    NpCloseListener response = error.networkResponse;
                    if (response != null) {
                        errorResult.put("statusCode", response.statusCode);
                    }
                    errorResult.put("message", "接口调用失败：" + err);
                    ApiClient.getInstance().postEvent("SDK_INIT_ERROR", errorResult, null, null);
                } catch (Exception ignored) {
                }
                notifyCallbacks(false, error.getMessage());
            }
        });
    }

    /**
     * Reads "dv" from MMKV while the cached value is null or empty, so an empty stored value is
     * looked up again on every call.
     */
    public String getDeviceToken() {
        if (AdSdkUtils.isNullOrEmpty(cachedDeviceToken)) {
            cachedDeviceToken = MMKV.defaultMMKV().decodeString("dv");
        }
        return cachedDeviceToken;
    }

    /**
     * Runs the server match check only when the AdParams filter words contain this SDK's ad type;
     * in every other case, including no filter words, the callback gets true at once.
     */
    public void checkMatch(BooleanCallback callback) {
        if (sdkConfig.getFilterWords() != null && sdkConfig.getFilterWords().size() > 0) {
            if (sdkConfig.getFilterWords().contains(getSdkChannel())) {
                checkIsMatch(callback);
            } else {
                callback.onResult(true);
            }
        } else {
            callback.onResult(true);
        }
    }

    /**
     * Same lazy MMKV lookup as getDeviceToken, for the "ev" key.
     */
    public String getCachedEv() {
        if (AdSdkUtils.isNullOrEmpty(cachedEv)) {
            cachedEv = MMKV.defaultMMKV().decodeString("ev");
        }
        return cachedEv;
    }

    /**
     * Builds the JobManager on first use; it stays null while application is null, such as before
     * init.
     */
    public JobManager getJobManager() {
        if (jobManager == null) {
            initJobManager(application);
        }
        return jobManager;
    }

    /**
     * Returns the AdParams ad type, or null when AdParams is absent or the value is empty.
     */
    public String getSdkChannel() {
        return sdkConfig != null && !AdSdkUtils.isNullOrEmpty(sdkConfig.getAdType()) ?
                sdkConfig.getAdType() : null;
    }

    public String getSdkVersion() {
        return "3.8.4.2";
    }

    /**
     * Re-fetches the config when enabled is true. On a status-0 response it stores it like
     * reportDevice, without the "dd" flag, and reruns checkAndLoadConfig. Errors and bad responses
     * are dropped without notifying listeners.
     */
    public void requestConfigIfEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        AdDeviceReport appDevice = new AdDeviceReport();
        if (!AdSdkUtils.isNullOrEmpty(oaid)) {
            appDevice.setOaid(oaid);
        }
        ApiClient.getInstance().submitRecord(appDevice, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                if (adConfig == null || adConfig.getModel() == null || adConfig.getStatus() != 0) {
                    return;
                }
                configJson = response.toString();
                AdSdkManager.this.adConfig = adConfig.getModel();
                PrefsUtil.putInt2(application, "qfq_turn", adConfig.getModel().getTurn());
                PrefsUtil.putInt2(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                AdCounter.cacheModel(adConfig.getModel());
                checkAndLoadConfig();
            }

        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 error) {

            }
        });
    }

    /**
     * Id from the stored UserInfoResponse model, or null when no info was set or the id is empty.
     */
    public String getQfqModelId() {
        return qfqInfo != null && !AdSdkUtils.isNullOrEmpty(qfqInfo.getModel().getId()) ?
                qfqInfo.getModel().getId() : null;
    }

    /**
     * Returns null while permission is not granted. Otherwise it computes the id through
     * AdSdkUtils.getUniqueId until one is non-empty; a thrown exception leaves the previous value,
     * possibly null.
     */
    public String getDeviceId() {
        if (!isPermissionGranted()) {
            return null;
        }
        if (AdSdkUtils.isNullOrEmpty(deviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        deviceId = AdSdkUtils.getUniqueId(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return deviceId;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public UserInfoResponse getQfqInfo() {
        return qfqInfo;
    }

    /**
     * Returns the user agent value of AdParams, or null when absent or empty.
     */
    public String getSdkAppId() {
        return sdkConfig != null && !AdSdkUtils.isNullOrEmpty(sdkConfig.getUserAgent()) ?
                sdkConfig.getUserAgent() : null;
    }

    /**
     * Queues the listener and records the permission. A denial fails every pending listener. A
     * grant with a config already held skips identification and goes straight to SDK init; without
     * a config it resets configReady and starts identification again.
     */
    public void setPermission(boolean permissionGranted, SimpleCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        this.permissionGranted = permissionGranted;
        if (permissionGranted) {
            AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null) {
                configReady.set(true);
                checkAndLoadConfig();
            } else {
                configReady.set(false);
                initIdentify();
            }
        } else {
            notifyCallbacks(false, "尚未执行权限申请");
        }
    }

    /**
     * Treated as enabled when no AdParams has been given yet.
     */
    public boolean isSdkEnabled() {
        return sdkConfig != null ? sdkConfig.isEnabled() : true;
    }

    /**
     * Loads "qfq_oaid" from MMKV only while the field is null; once a value is cached or set
     * through setOaid, MMKV is not read again.
     */
    public String getOaid() {
        if (oaid == null) {
            oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return oaid;
    }

    public void setQfqInfo(UserInfoResponse qfqInfo) {
        this.qfqInfo = qfqInfo;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Prefers the server app id when positive, as a string (123 becomes "123"); otherwise it falls
     * back to the AdParams slot id through getAppKey.
     */
    public String getAppId() {
        return adConfig != null && adConfig.getAppId() > 0 ?
                adConfig.getAppId() + "" : getAppKey();
    }

    /**
     * Token from the user info's ext block, or null when any part of that chain is missing or the
     * token is empty.
     */
    public String getToken2() {
        return qfqInfo != null && qfqInfo.getExt() != null && !AdSdkUtils.isNullOrEmpty(qfqInfo.getExt().getToken()) ?
                qfqInfo.getExt().getToken() : null;
    }

    /**
     * Channel from the server config when non-empty, otherwise the AdParams ad type from
     * getSdkChannel.
     */
    public String getChannel() {
        return adConfig != null && !AdSdkUtils.isNullOrEmpty(adConfig.getChannel()) ?
                adConfig.getChannel() : getSdkChannel();
    }

    public String getAppName() {
        return sdkConfig != null && !AdSdkUtils.isNullOrEmpty(sdkConfig.getAppId()) ?
                sdkConfig.getAppId() : null;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Entry point; must run before the other methods, since they read application and sdkConfig.
     * MMKV.initialize comes before initDeviceHelper because that step reads MMKV through getOaid.
     * Without permission, the listener gets an error at once and is not queued, so a later
     * setPermission call must pass it again.
     */
    public void init(Application application, AdParams sdkConfig, boolean permission, SimpleCallback callback) {
        this.application = application;
        this.sdkConfig = sdkConfig;
        this.permissionGranted = permission;
        MMKV.initialize(application);
        Reflection.unseal(this.application);
        initDeviceHelper();
        AdRecordStore.getInstance().init(this.application);
        if (permission) {
            addCallback(callback);
            initIdentify();
        } else {
            if (callback != null) {
                callback.onError("尚未执行权限申请");
            }
        }
    }

    public void setSdkConfig(AdParams sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * Returns the AdParams slot id, or null when AdParams is absent or the id is empty.
     */
    public String getAppKey() {
        return sdkConfig != null && !AdSdkUtils.isNullOrEmpty(sdkConfig.getSlotId()) ?
                sdkConfig.getSlotId() : null;
    }
}
