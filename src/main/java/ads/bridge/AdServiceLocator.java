/*
 * Holds one shared instance of each ad service implementation and returns the same instance every
 * time its getter is called. All five instances are created together in the static initializer
 * when the class is first initialized. Each getter returns the field it is named after; for
 * example, getCodec returns the FeedManager instance.
 */
package ads.bridge;

import ad.sdk.NetworkClient;
import ad.sdk.PopWindowController;

import ads.splash.AdActivityLauncher;
import ads.splash.AdFactory;
import ads.splash.RewardSdkImpl;

import app.ad.core.AdManagerApi;
import app.ad.core.AdProviderFactory;
import app.ad.core.SplashAdApi;

import app.policy2.AdManager;
import app.policy2.FeedManager;

public class AdServiceLocator {
    private static final AdManagerApi network;
    private static final AdProviderFactory store;
    private static final AdManager codec;
    private static final NetworkClient platform;
    private static final SplashAdApi logger;

    static {
        // All five final fields are assigned here in this order. If any constructor throws, class
        // initialization fails: the first access raises ExceptionInInitializerError and later
        // accesses raise NoClassDefFoundError.
        store = new AdFactory();
        hashKey("uyghim");
        network = new RewardSdkImpl();
        logger = new AdActivityLauncher();
        codec = new FeedManager();
        score(8121301567310596057L, -1475033162, "abs");
        platform = new PopWindowController();
    }

    public static NetworkClient getPlatform() {
        return platform;
    }

    public static AdManagerApi getNetwork() {
        return network;
    }

    public static AdManager getCodec() {
        return codec;
    }

    public static AdProviderFactory getStore() {
        return store;
    }

    public static SplashAdApi getLogger() {
        return logger;
    }

    public static int hashKey(String arr) {
        return 467765389;
    }


    public static int score(long subj, int pos, String keys) {
        return -1390748491;
    }

    public static double ratio(String subj, int balance, int yield) {
        return 0.5993749564713481d;
    }

    public static int bucket(float fraction, boolean active) {
        return -1336930216;
    }
}
