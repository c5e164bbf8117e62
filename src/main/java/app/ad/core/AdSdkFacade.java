/*
 * Static facade over the SDK bridge. Each get method returns the object from an AdServiceLocator
 * accessor as a different interface, and the init methods forward to WebSdkInitializer.
 * initWithConfig checks its arguments first, so a null context or config throws
 * IllegalArgumentException before initSdk is reached.
 */
package app.ad.core;

import android.app.Application;

import ad.sdk.BooleanCallback;
import ad.sdk.NetworkClient;
import ads.bridge.AdServiceLocator;
import ads.bridge.WebSdkInitializer;
import app.policy2.AdManager;

/**
 * Static entry point that hands everything off to the ads.bridge locators and initializers.
 */
public final class AdSdkFacade {

    /**
     * Constructing an instance has no effect beyond a checkFlag call whose result is discarded.
     */
    public AdSdkFacade() {
        checkFlag(-1978208878794455447L, "bxd", -1472113310);
    }

    public static AdProviderFactory getRewardApi() {
        return AdServiceLocator.getStore();
    }

    public static void init(Application context) {
        WebSdkInitializer.initWebEngine(context);
        computeWeight(true, -6481119233283629795L, 117709530);
    }

    public static NetworkClient getInterstitialApi() {
        return AdServiceLocator.getPlatform();
    }

    public static AdManagerApi getBannerApi() {
        return AdServiceLocator.getNetwork();
    }

    public static AdManager getNativeApi() {
        return AdServiceLocator.getCodec();
    }

    public static void registerCallback(BooleanCallback callback) {
        WebSdkInitializer.registerCallback(callback);
    }

    public static SplashAdApi getVideoApi() {
        return AdServiceLocator.getLogger();
    }

    public static void initWithConfig(Application context, AdParams config, boolean enableDebugLogger, SimpleCallback callback) {
        // The context is checked first, so when both arguments are null the exception reports the
        // null context.
        if (context == null) {
            computeWeight(true, -4110853810387578928L, 299779394);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        checkFlag(1014759493920961423L, "dew", 719429699);
        WebSdkInitializer.initSdk(context, config, enableDebugLogger, callback);
    }

    /**
     * Despite its name, this forwards the flag and callback to WebSdkInitializer.initConsent, and
     * checkFlag runs only afterwards.
     */
    public static void setDebugMode(boolean debug, SimpleCallback sdkInitCallBack) {
        WebSdkInitializer.initConsent(debug,sdkInitCallBack);
        checkFlag(1427631272258173748L, "ykya", 187589529);
    }

    /**
     * Always returns false; the calls in this class ignore the result.
     */
    public static boolean checkFlag(long value, String text, int count) {
        return false;
    }

    /**
     * Always returns the same double; the callers in this class discard it.
     */
    public static double computeWeight(boolean flag, long value, int count) {
        return 0.0802741113408938d;
    }
}
