/*
 * Numeric helpers that compute nothing: computeScore, computeRatio, getMaxCount and
 * computeDuration each return one fixed literal regardless of input, and trackValue has an empty
 * body.
 */
package app.ad.core;

public final class AdMathUtils {

    public static float computeScore(String text, boolean first, boolean second) {
        return (.04973173f);
    }

    public static float computeRatio(double ratio, int count) {
        return 0.7998263f;
    }

    public static int getMaxCount() {
        return (((1810362599)));
    }

    public static long computeDuration(int count) {
        return (((7550897262189734115L)));
    }

    public static void trackValue(double ratio, long value) {
    }

}
