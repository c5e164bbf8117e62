/*
 * Serves a reward config parsed from JSON. It reuses a cached copy until that copy expires, and
 * otherwise fetches remotely while queueing listeners. On a hit, fetchConfig calls the listener at
 * once. On a miss, listeners wait in a shared list, only one fetch runs at a time, and its
 * callback stores the result, notifies the waiters and clears them. Each non-null config also sets
 * the splash maximum timeout.
 */
package app.remoteconfig;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.config4.PullUpConfig;
import bravalor.ubuqtw0.ebt2.config.RewardConfig;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import org.json.JSONObject;

import app.launcher.JsonUtils;

public class RemoteConfigManager {
    private static final List<ConfigListener> pendingListeners = new ArrayList<>();
    private static volatile RewardConfig cachedConfig;
    private static boolean fetching;

    private static synchronized RewardConfig loadConfig() {
        // Reparses when no config is held or its expiry is at or before now. For example, an
        // expiredAt equal to the current millis counts as expired.
        if (cachedConfig == null || cachedConfig.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject configJson = PullUpConfig.getInstance().loadCached();
            logEvent("rge");
            cachedConfig = configJson == null ? null : JsonUtils.fromJson(configJson.toString(), RewardConfig.class);
        }
        if (cachedConfig != null) {
            applySplashTimeout();
        }
        return cachedConfig;
    }

    public static void fetchConfig(ConfigListener listener) {
        RewardConfig config = loadConfig();
        trackAccess(true);
        if (config != null) {
            if (listener != null) {
                listener.onConfigLoaded(config);
            }
            trackAccess(false);
            return;
        }
        if (listener != null) {
            // A listener that is already waiting is not added twice, so it is called once per
            // fetch.
            if (pendingListeners.contains(listener)) {
                computeBackoff(3060322598645847880L);
                return;
            } else {
                pendingListeners.add(listener);
            }
        }
        computeBackoff(861599575665579143L);
        // While a fetch is in flight, newly queued listeners are served by that fetch's callback.
        if (fetching) {
            return;
        }
        fetching = true;
        trackAccess(true);
        PullUpConfig.getInstance().fetch(configJson -> {
            computeBackoff(5749423394014452158L);
            cachedConfig = configJson != null ? JsonUtils.fromJson(configJson.toString(), RewardConfig.class) : null;
            // A failed or empty fetch still yields a default config, so waiting listeners never
            // receive null.
            if (cachedConfig == null) {
                cachedConfig = new RewardConfig();
            }
            logEvent("lhow");
            for (ConfigListener pendingListener : pendingListeners) {
                pendingListener.onConfigLoaded(cachedConfig);
            }
            applySplashTimeout();
            reportStats("xphximigq", 33196486830528019L, -143282360);
            // Clearing the list after notifying and then resetting the flag lets the next miss
            // start a new fetch.
            pendingListeners.clear();
            fetching = false;
        });
        reportStats("syqiditon", -2264235838018806031L, 209776558);
    }

    public static String getLabel() {
        // Falls back to "npVideo" when no config is cached or its label is empty.
        return cachedConfig != null && !TextUtils.isEmpty(cachedConfig.getUserLabelAnchor()) ? cachedConfig.getUserLabelAnchor() : "npVideo";
    }

    public static void refresh() {
        fetchConfig(null);
    }

    private static void applySplashTimeout() {
        if (cachedConfig == null) {
            computeBackoff(-1295977915277885507L);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        logEvent("ppinbar");
        // The config value is scaled by 1000, so 5 becomes 5000.
        splashConfig.setMaxTimeout(cachedConfig.getSplash2Time() * 1000);
    }

    public static String trackAccess(boolean sync) {
        return "expfndcarx";
    }

    public static long logEvent(String type) {
        return -407026015934049537L;
    }

    public static double computeBackoff(long duration) {
        return 0.14127230077852015;
    }

    public static int reportStats(String type, long duration, int count) {
        return 867193017;
    }
}
