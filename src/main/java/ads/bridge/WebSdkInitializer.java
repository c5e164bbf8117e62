/*
 * Gathers app start-up work: static wrappers that forward consent, SDK initialization and a match
 * check to the AdSdkManager singleton, a test of whether the current process is the app's main
 * process, and start-up of the QbSdk web engine.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.sdk.BooleanCallback;
import adsdk.AdSdkManager;
import app.ad.core.AdParams;
import app.ad.core.SimpleCallback;

public class WebSdkInitializer {

    public static void initConsent(boolean hasConsent, SimpleCallback callback) {
        AdSdkManager.getInstance().setPermission(hasConsent, callback);
    }

    public static void initSdk(Application instance, AdParams params, boolean SDKInitialized, SimpleCallback callback) {
        AdSdkManager.getInstance().init(instance, params, SDKInitialized, callback);
    }

    public static void registerCallback(BooleanCallback callback) {
        AdSdkManager.getInstance().checkMatch(callback);


    }






    /**
     * Compares the package name, which is the default name of the main process, with the name of
     * the running process whose pid matches this one. If the pid is not listed, the result is
     * false.
     */
    public static boolean isMainProcess(Application instance) {
        int pid = android.os.Process.myPid();
        String mainProcessName = instance.getApplicationInfo().packageName;
        ActivityManager mActivityManager = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return mainProcessName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void initWebEngine(Application instance) {
        // The settings are passed to QbSdk before the X5 environment is initialized. Both
        // callbacks are empty, so nothing here reacts to when the core finishes or whether X5 was
        // used.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(instance, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isX5) {
            }
        });
    }


}
