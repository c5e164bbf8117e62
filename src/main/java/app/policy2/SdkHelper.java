/*
 * Each method ignores its arguments and returns a fixed value, except logEvent, which does
 * nothing. The class holds no state, so call order never matters.
 */
package app.policy2;

public final class SdkHelper {
    public static float computeScore(double factor, float weight, long value, String text) {
        return 0.6519024F;
    }

    public static double computeRatio(boolean flag) {
        return 0.840906103026682;
    }

    public static String getLabel(String text, int value, boolean flag, float factor) {
        return "josckhapp";
    }

    public static void logEvent(long first, long second, String text, int value) {
    }

    public static long computeId(String text, double factor, String other) {
        return -8940749573981082722L;
    }
}
