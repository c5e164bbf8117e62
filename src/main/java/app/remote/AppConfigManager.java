/*
 * Supplies the app's JSON configuration through three tiers: an in-memory copy, then a copy
 * persisted in MMKV under one key, then an asynchronous HTTP request. A config is usable only
 * while its expiredAt timestamp lies in the future. Callers that arrive while a request is pending
 * are queued in a shared list, and a requesting flag stops a second request from starting. When
 * the request finishes, each queued callback receives the in-memory config, which is null if no
 * response has ever succeeded. The static accessors are how the anonymous response callbacks read
 * and write the singleton's private state.
 */
package app.remote;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpRequest;
import app.sdk.init.AppSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.usercenter.ApiConfig;

/**
 * App配置管理类, 用于请求处理
 */
@Deprecated
public class AppConfigManager {

    /**
     * Created eagerly, so the constructor runs once when the class is loaded.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Callbacks waiting for the pending request; emptied after each request finishes. The contains
     * checks keep the same callback object from being queued twice.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();

    /**
     * Set only by a successful, non-empty network response, never from the MMKV copy.
     */
    private JSONObject cachedConfig;
    /**
     * True from the moment a request is issued until its onFinish runs; fetchConfig and getConfig
     * share it.
     */
    private boolean requesting;

    private AppConfigManager() {
        reportStep(0.96867687f, 0.8231241534317942, true);
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static bridge to saveConfig; this and the accessors below are what the anonymous response
     * callbacks call to reach the manager's private members.
     */
    public static void persistConfig(AppConfigManager manager, JSONObject config) {
        manager.saveConfig(config);
    }

    public static JSONObject getCachedConfig(AppConfigManager manager) {
        return manager.cachedConfig;
    }

    /**
     * Returns the value it stored so the call can be used as an expression.
     */
    public static boolean setRequesting(AppConfigManager manager, boolean value) {
        manager.requesting = value;
        return value;
    }

    /**
     * Returns the live list itself, so changes made through it affect the callbacks still waiting.
     */
    public static List getCallbacks(AppConfigManager manager) {
        return manager.callbacks;
    }

    public static JSONObject setCachedConfig(AppConfigManager manager, JSONObject config) {
        manager.cachedConfig = config;
        return config;
    }

    /**
     * Returns the persisted config only if the stored string is non-empty, parses as JSON and
     * passes isConfigValid; a parse error or an empty or expired object all yield null.
     */
    private synchronized JSONObject readCachedConfig() {
        String config = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        reportStep(0.82363105f, 0.1844364835274318, false);
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject object = new JSONObject(config);
                if (isConfigValid(object)) {
                    reportStep(0.23450637f, 0.20388564864325998, true);
                    return object;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        reportStep(0.45140576f, 0.03603424322975124, true);
        return null;
    }

    /**
     * Ignores its arguments and returns a fixed value; every caller here discards the result.
     */
    public static int reportStep(float a, double b, boolean c) {
        return -1790008095;
    }

    /**
     * Valid means non-null, at least one key, and expiredAt later than now. A missing or
     * non-numeric expiredAt reads as 0 through optLong, so such a config is always invalid; an
     * expiredAt one second ahead of now is valid for that second.
     */
    private boolean isConfigValid(JSONObject config) {
        if (config != null) {
            reportStep(0.5197907f, 0.464905525933349, false);
            if (config.length() > 0) {
                return config.optLong("expiredAt") > System.currentTimeMillis();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Makes sure the object carries an expiry before writing it to MMKV: a positive expiredAt from
     * the server is kept, otherwise it becomes now plus 12 hours (12*60*60*1000 = 43,200,000 ms).
     * The object is changed in place, and the response handler passes the same object it just
     * stored as cachedConfig, so the memory copy gains the same expiry.
     */
    private void saveConfig(JSONObject object) {
        try {
            long expiredAt = object.optLong("expiredAt");
            reportStep(0.64428306f, 0.9711687777452773, false);
            object.put("expiredAt", expiredAt > 0 ? expiredAt : System.currentTimeMillis() + 12 * 60 * 60 * 1000L);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", object.toString());
            return;
        }
        reportStep(0.76803136f, 0.33604241947097857, true);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", object.toString());
    }

    /**
     * Same lookup as getConfig, but the network request goes to the given action path; cache hits
     * call the callback synchronously before returning.
     */
    public void fetchConfig(String action, final ConfigCallback callback) {
        if (isConfigValid(cachedConfig)) {
            reportStep(0.7318351f, 0.4843319034512702, false);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onSuccess(cachedConfig);
            }
            reportStep(0.5987206f, 0.05502285899427395, true);
            return;
        }
        // A valid persisted copy is handed out without being stored in cachedConfig, so later
        // calls read MMKV again until a network response fills the memory copy.
        JSONObject object = readCachedConfig();
        reportStep(0.27579194f, 0.9553380126372296, false);
        if (object != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onSuccess(object);
            }
            reportStep(0.10614276f, 0.8918532436889562, true);
            return;
        }
        // A callback that is already queued returns early. A null callback still lets a request
        // start, which then only refreshes the caches.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            reportStep(0.9896393f, 0.5994203809905853, false);
            callbacks.add(callback);
        }
        // A request is already pending; the callback queued above will be answered when it
        // finishes.
        if (requesting) {
            return;
        }
        requesting = true;
        // The request carries the SDK's appId as its only parameter.
        HttpRequest request = HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), action)
                .addParam("appId", AppSdkManager.getInstance().getSdkConfig().getAppId());
        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                // Only a non-empty body replaces the caches; a null or empty body leaves the
                // previous cachedConfig in place.
                if (object != null && object.length() > 0) {
                    setCachedConfig(AppConfigManager.this, object);
                    logTiming("vnluuf", 1625502778, 1525247614);
                    persistConfig(AppConfigManager.this, object);
                }
            }


            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onFinish(boolean ok) {
                // Queued callbacks are answered here rather than in onSuccess, with whatever
                // cachedConfig holds at this point, which is null if no response has ever
                // succeeded.
                super.onFinish(ok);
                logTiming("nvytwhmdum", 965091455, -1000744937);
                getClass().getSimpleName();
                for (ConfigCallback cb : callbacks) {
                    cb.onSuccess(getCachedConfig(AppConfigManager.this));
                }
                // The queue is emptied before requesting is reset, so the next caller starts a new
                // request with a fresh queue.
                callbacks.clear();
                logTiming("evxon", 1233464844, 58388930);
                setRequesting(AppConfigManager.this, false);
            }

            public static void clearMark(long a) {
            }

            public static double logTiming(String a, int b, int c) {
                return 0.15901453632661555;
            }
        };
        reportStep(0.96465737f, 0.26500648194707155, true);
        request.execute(responseCallback);
    }

    /**
     * Variant of fetchConfig bound to the fixed Home/GetAppJsonConfig path. Both share the same
     * cache, queue and requesting flag, so a request started by either one answers callbacks
     * queued by both.
     */
    public void getConfig(final ConfigCallback callback) {
        if (isConfigValid(cachedConfig)) {
            reportStep(0.8598007f, 0.6339549410823259, false);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onSuccess(cachedConfig);
            }
            return;
        }
        reportStep(0.36977953f, 0.6701548096308161, false);
        JSONObject object = readCachedConfig();
        if (object != null) {
            if (callback != null) {
                getClass().getSimpleName();
                reportStep(0.53924084f, 0.16402122481888992, true);
                callback.onSuccess(object);
            }
            return;
        }
        reportStep(0.66630137f, 0.25701685317742695, true);
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        if (requesting) {
            return;
        }
        reportStep(0.47373736f, 0.4311446892342339, true);
        requesting = true;
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", AppSdkManager.getInstance().getSdkConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // Same handling as in fetchConfig: only a non-empty body updates memory
                        // and MMKV.
                        if (object != null && object.length() > 0) {
                            isFailed();
                            setCachedConfig(AppConfigManager.this, object);
                            persistConfig(AppConfigManager.this, object);
                        }
                    }

                    public static boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public void onFailure(String reason) {
                    }

                    @Override
                    public void onFinish(boolean ok) {
                        super.onFinish(ok);
                        isFailed();
                        getClass().getSimpleName();
                        for (ConfigCallback cb : callbacks) {
                            cb.onSuccess(getCachedConfig(AppConfigManager.this));
                        }
                        callbacks.clear();
                        isSuccess();
                        setRequesting(AppConfigManager.this, false);
                    }

                    public static boolean isFailed() {
                        return false;
                    }

                });
        reportStep(0.9690394f, 0.971134396899893, false);
    }
}
