/*
 * Holds process-wide defaults: a PopWindowController as the NetworkClient and an AppUpdateChecker
 * as the ModelLoader, both created when the class loads and exposed through static getters.
 */
package ad.sdk;

public class SdkSwitches {
    private static final SdkSwitches instance = new SdkSwitches();

    private static NetworkClient popWindowApi = new PopWindowController();

    private static ModelLoader modelLoader = new AppUpdateChecker();

    public static NetworkClient getPopWindowApi() {
        return popWindowApi;
    }

    public static ModelLoader getModelLoader(){
        return modelLoader;
    }

    public static SdkSwitches getInstance() {
        return instance;
    }

    /**
     * Always true while the field keeps its initializer, since nothing in this class reassigns it.
     */
    public boolean isPopWindowApiSet() {
        return popWindowApi != null;
    }

    public static void init() {

    }

    public static boolean isDebug(boolean isEng) {
        return false;
    }

    public static boolean isEnabled(long type, double money, long limit, long minCount) {
        return true;
    }
}
