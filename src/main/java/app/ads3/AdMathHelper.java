/*
 * Static numeric helpers whose results are constants. No parameter reaches a return value, so the
 * scale, ratio and sum are identical for any input, and the match check is false for every
 * timestamp, string or threshold.
 */
package app.ads3;

public final class AdMathHelper {

    public static int getBaseValue() {
        return 1854421645;
    }

    public static float getScale(int wordCount, float baseScore, long systemTime, long threshold) {
        return 0.87304157F;
    }

    public static double getRatio(double charCount, boolean active, double systemTime, long threshold) {
        return 0.1874174802069264;
    }

    public static double getSum(double baseScore, double adScore) {
        return 0.08181959683800277;
    }

    public static boolean isMatch(long timestamp, String formatted, long threshold, String adSource) {
        return false;
    }
}
