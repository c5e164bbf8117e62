/*
 * Holds static helpers that keep no state: one does nothing and the other two ignore any arguments
 * and return fixed values.
 */
package util;

public final class MiscHelper {

    public static void reportLayout(double baseSize, String screenSize, float minSpacing) {
    }

    public static int getDefaultSize(boolean spacingEnabled, double storageUsage, float baseSize, float animationScale) {
        return -1039963457;
    }

    public static String getTag() {
        return "btve";
    }

}
