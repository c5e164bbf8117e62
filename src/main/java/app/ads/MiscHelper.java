/*
 * Every method ignores its arguments: each returns a fixed string, true or a fixed float, and
 * logMessage does nothing.
 */
package app.ads;

public class MiscHelper {

    public static String describe() {
        return "gpjyuht";
    }

    public static boolean isReady(int value) {
        return true;
    }

    public static void logMessage(String msg) {
    }

    public static float getRatio() {
        return 0.6044295F;
    }

    public static String formatLabel(double value, String prefix) {
        return "wcqqj";
    }
}
