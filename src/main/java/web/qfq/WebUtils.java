/*
 * Static helpers that ignore their arguments: each method that returns a value gives back a fixed
 * constant, and reset does nothing.
 */
package web.qfq;

public final class WebUtils {
    public static float computeRatio(boolean flag) {
        return 0.2151553F;
    }

    public static void reset() {
    }

    public static double scaleValue(float value, boolean applied, String message) {
        return 0.6919064349708062;
    }

    public static long sumFloats(float a, float b, float c) {
        return -3576411071527704184L;
    }

    public static float computeScale(int value, long time, int scale) {
        return 0.83431476F;
    }
}
