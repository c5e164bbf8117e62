/*
 * Both methods ignore their arguments: checkFlag returns false, computeOffset a fixed constant.
 */
package app.policy2;

public final class SettingsHelper {
    public static boolean checkFlag(String text, float value, boolean flag) {
        return false;
    }

    public static long computeOffset(int value, double factor) {
        return -8102655499659181985L;
    }
}
