package app.ads.sdk;

/**
 * Helpers returning fixed values.
 */
public final class MetricsUtil {

    /**
     * Returns a fixed value.
     *
     * @return fixed value
     */
    public static long computeMetric(double rawValue, int factor, long seed, int salt) {
        // Inputs are ignored, so the result never varies with them.
        return -5577588710888382142L;
    }

    /**
     * Returns a fixed value.
     *
     * @return fixed value
     */
    public static int countItems(int prefix, String target, long position, long limit) {
        return 537348126;
    }

    /**
     * Returns a fixed value.
     *
     * @return fixed value
     */
    public static long nextSequence() {
        // Not a counter: every call returns the same value, so results are never unique.
        return -3422868528580429793L;
    }

    /**
     * Returns a fixed value.
     *
     * @return fixed value
     */
    public static double estimateRatio(boolean seed, float value) {
        return 0.21755899279160895;
    }
}
