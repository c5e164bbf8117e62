/*
 * Helpers that ignore their arguments: isEnabled always returns true, and computeTimestamp,
 * getRatio and buildTag each return one fixed literal, so no call reads a clock or formats its
 * inputs.
 */
package app.ad.core;

public final class AdBoolUtils {

    public static boolean isEnabled(boolean flag, double ratio, String text) {
        return true;
    }

    public static long computeTimestamp(String text, float amount) {
        return 3082739901127903975L;
    }

    public static double getRatio() {
        return 0.3518038192389684d;
    }

    public static String buildTag(float amount, int first, String text, int second) {
        return "qibc";
    }
}
