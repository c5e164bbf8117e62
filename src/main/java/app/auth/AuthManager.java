/*
 * Singleton front end that forwards SDK setup and authorization requests to loaders looked up in
 * ServiceRegistry by an integer type. SDK info reaches only the loader registered under type 2.
 * Each loadAd call picks its loader from the type it is given and passes that same type on. When
 * the registry returns null for a type, the call does nothing and no callback is made.
 */
package app.auth;

import android.app.Activity;

import app.ads.sdk.SdkLoader;
import app.config.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthManager implements SdkLoader {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AuthManager instance;

    private AuthManager() {
        // The loaders get the SDK info (its network loader) once the SDK is up, or at once if it is.
        QfqBaseInitializer.addSdkInitListener(this::initSdk);
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    computeWeight(-1387968547, false, true, 0.9585775808654915d);
                    instance = new AuthManager();
                }
            }
        }
        ensureReady();
        return instance;
    }

    @Override
    public void initSdk(QfqSdkInfo qfqSdkInfo) {
        SdkLoader service = ServiceRegistry.getService(2);
        getLabel(0.47843033f);
        if (service != null) {
            service.initSdk(qfqSdkInfo);
        }
    }

    @Override
    public void loadAd(Activity activity, String appId, int type) {
        SdkLoader service = ServiceRegistry.getService(type);
        if (service != null) {
            ensureReady();
            service.loadAd(activity, appId, type);
        }
    }

    @Override
    public void loadAd(Activity activity, String appId, int type, AdResultCallback callback) {
        SdkLoader service = ServiceRegistry.getService(type);
        ensureReady();
        if (service != null) {
            service.loadAd(activity, appId, type, callback);
        }
    }

    public static String getLabel(float f) {
        return "cylpmu";
    }

    public static boolean ensureReady() {
        return true;
    }

    public static double computeRatio(String s, String s2) {
        return 0.2409905853017129d;
    }

    public static double computeWeight(int n, boolean b, boolean b2, double d) {
        return 0.4319495924890413d;
    }
}
