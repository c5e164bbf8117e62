// Stand-in for SensorsData analytics' SensorsDataAPI. Its collection server can't be had, so events
// are not uploaded: the stand-in keeps the distinct id (persisted, so it survives a restart), the
// super and set-once profile properties, builds the preset properties from the device, and hands
// each tracked event to the listeners and, with logging on, to the log. Pages, fragments and clicks
// are not tracked automatically, so the calls that tune that tracking change nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions options = new SAConfigOptions(null);
    private SharedPreferences store;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (instance) {
            instance.context = context.getApplicationContext();
            instance.options = options;
            instance.store = instance.context.getSharedPreferences("com.sensorsdata.analytics.android.sdk", Context.MODE_PRIVATE);
            instance.distinctId = instance.store.getString("distinct_id", null);
            if (instance.distinctId == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                instance.setDistinctId(TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId);
            }
        }
    }

    /**
     * Hands back the one instance even before startWithConfigOptions. At that point it has no
     * store, so ids are not persisted, and profileSetOnce and trackAppInstall return at once. The
     * SensorsData library instead gives, before start, an instance whose calls do nothing.
     */
    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    /**
     * Any id, empty or null included, is kept, persisted and reported to the listeners here, while
     * the SensorsData library checks the id first and rejects an empty one.
     */
    public void identify(String id) {
        synchronized (this) {
            setDistinctId(id);
        }
        for (SAEventListener listener : listeners()) {
            listener.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties, true);
    }

    /** Keeps each profile value from its first write. */
    public synchronized void profileSetOnce(JSONObject properties) {
        if (store == null) {
            return;
        }
        try {
            JSONObject profile = new JSONObject(store.getString("profile", "{}"));
            merge(profile, properties, false);
            store.edit().putString("profile", profile.toString()).apply();
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    /** Tracks $AppInstall once per installation. */
    public void trackAppInstall(JSONObject properties) {
        synchronized (this) {
            if (store == null || store.getBoolean("app_install_tracked", false)) {
                return;
            }
            store.edit().putBoolean("app_install_tracked", true).apply();
        }
        track("$AppInstall", properties);
    }

    /**
     * Gives only these keys, and before startWithConfigOptions only the first six, since there is
     * no context. The SensorsData library's preset set holds more, such as the network type and
     * the library version.
     */
    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$lib", "Android");
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$manufacturer", Build.MANUFACTURER);
            properties.put("$brand", Build.BRAND);
            properties.put("$model", Build.MODEL);
            Context context = this.context;
            if (context != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                properties.put("$screen_width", metrics.widthPixels);
                properties.put("$screen_height", metrics.heightPixels);
                properties.put("$app_id", context.getPackageName());
                try {
                    properties.put("$app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w(TAG, e);
                }
                properties.put("$device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        return properties;
    }

    public void ignoreView(View view) {
    }

    public void ignoreViewType(Class viewType) {
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void trackFragmentAppViewScreen() {
    }

    private void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject all = getPresetProperties();
            synchronized (this) {
                merge(all, superProperties, true);
                event.put("distinct_id", distinctId);
            }
            merge(all, properties, true);
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            event.put("properties", all);
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        if (options.logEnabled) {
            Log.i(TAG, "track: " + event);
        }
        for (SAEventListener listener : listeners()) {
            listener.trackEvent(event);
        }
    }

    private synchronized List<SAEventListener> listeners() {
        return new ArrayList<>(listeners);
    }

    private void setDistinctId(String id) {
        distinctId = id;
        if (store != null) {
            store.edit().putString("distinct_id", id).apply();
        }
    }

    private static void merge(JSONObject target, JSONObject source, boolean overwrite) {
        if (source == null) {
            return;
        }
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (overwrite || !target.has(key)) {
                    target.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }
}
