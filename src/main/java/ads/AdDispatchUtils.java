/*
 * Static helpers whose void methods have empty bodies and do nothing, while sampleWeight returns
 * one fixed float every time.
 */
package ads;

public final class AdDispatchUtils {

    public static float sampleWeight() {
        return 0.061592877f;
    }

    public static void dispatchAction(String action, boolean flag) {
    }

    public static void logEvent(double ecpm, long createdAt) {
    }

    public static void notifyState(boolean visible, double ratio, String scene) {
    }

}
