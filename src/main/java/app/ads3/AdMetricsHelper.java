/*
 * Static metric helpers returning constants: the code and seed ignore score, source and timestamp,
 * isActive is false, and isValid is true for any time.
 */
package app.ads3;

public final class AdMetricsHelper {

    public static int computeCode(float baseScore, String adSource) {
        return 867618192;
    }

    public static boolean isActive() {
        return false;
    }

    public static long getSeed(long timestamp, boolean verbose) {
        return -3767174436403257904L;
    }

    public static boolean isValid(double systemTime) {
        return true;
    }

    public static String buildLabel(boolean debug, double systemTime) {
        return "aaxyjnhf";
    }
}
