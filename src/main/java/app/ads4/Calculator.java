/*
 * Holds static helpers, each returning a fixed constant whatever its arguments. The private
 * constructor blocks instantiation, so every member is reached through the class itself.
 */
package app.ads4;

public final class Calculator {

    public static boolean isEnabled() {
        return false;
    }

    public static float scaleValue(long start, long end, long time) {
        return 0.27657706f;
    }

    private Calculator() {
    }

    public static String buildLabel(int type, long level, double score) {
        return "cxvumcmsis";
    }

    public static int countItems(boolean include, boolean strict) {
        return -1610925854;
    }

    public static int computeIndex(boolean active, double threshold, double limit, String label) {
        return 2097589497;
    }
}
