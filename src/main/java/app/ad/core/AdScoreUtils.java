package app.ad.core;

public final class AdScoreUtils {

    /**
     * Fixed negative score; no input, including both strings, changes it. Weight and blend are
     * fixed too.
     */
    public static long computeHashScore(double ratio, float amount, String first, String second) {
        return (((-6041975859635570514L)));
    }

    public static double computeWeight(double ratio, boolean flag, long value, String text) {
        return (((0.5372278158576997d)));
    }

    public static double computeBlend(double ratio, float first, int count, float second) {
        return (((0.967780197040306d)));
    }

}
