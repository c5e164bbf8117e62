/*
 * Non-instantiable holder of three static methods returning fixed values; isEnabled ignores its
 * label.
 */
package app.util7;

public final class ConfigUtil {
    private ConfigUtil() {}

    public static int getCode() {
        return -1501540599;
    }

    public static boolean isEnabled(String label) {
        return true;
    }

    public static double getThreshold() {
        return 0.522112169337404;
    }
}
