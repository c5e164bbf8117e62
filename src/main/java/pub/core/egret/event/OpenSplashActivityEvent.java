/*
 * Has no fields. Its checks always return true, the ratio and target getters return constants
 * whatever the arguments, and `resetSplash` does nothing.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static boolean shouldOpenSplash(boolean unused) {
        return true;
    }

    public static boolean checkSplashState(long unused, int unused2) {
        return true;
    }

    public static float getSplashRatio(int unused, boolean unused2, float unused3) {
        return 0.87191653f;
    }

    public static String getSplashTarget(boolean unused, String unused2, double unused3) {
        return "oukhuq";
    }

    public static void resetSplash(long unused, int unused2, String unused3) {}
}
