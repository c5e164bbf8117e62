package uploader;

import android.content.Context;

import ad.sdk.AnalyticsHelper;
import adsdk.AdSdkManager;
import app.ads.AdSdkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Holds analytics events back until the user's device properties have gone to the analytics
 * service once; sendProperties sends them (whether WeChat is installed among them) and then the
 * held events, in the order they came.
 */
public class PropertyUploaderHolder {
    private static final AtomicBoolean sent = new AtomicBoolean(false);
    private static final List<String> pendingNames = new ArrayList<>();
    private static final List<JSONObject> pendingParams = new ArrayList<>();

    public static AtomicBoolean getSent() {
        return sent;
    }

    public static synchronized void addPending(String eventName, JSONObject params) {
        pendingNames.add(eventName);
        pendingParams.add(params);
    }

    public static void sendProperties() {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null || !sent.compareAndSet(false, true)) {
            return;
        }
        AnalyticsHelper.setUserProfile(AdSdkUtils.isPackageInstalled(context, "com.tencent.mm"));
        List<String> names;
        List<JSONObject> params;
        synchronized (PropertyUploaderHolder.class) {
            names = new ArrayList<>(pendingNames);
            params = new ArrayList<>(pendingParams);
            pendingNames.clear();
            pendingParams.clear();
        }
        for (int i = 0; i < names.size(); i++) {
            AnalyticsHelper.trackEvent2(names.get(i), params.get(i));
        }
    }
}
