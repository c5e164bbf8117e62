// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ads.Placeholder;

/** Init always succeeds: the config counts as loaded and every registered callback hears it. */
public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> configCallbacks = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        // The mediation SDK carries the Pangle SDK and brings it up with itself.
        TTAdSdk.init(context, null, null);
        Placeholder.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : configCallbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
