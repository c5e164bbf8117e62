package app.ads.sdk;

/**
 * Helper returning a fixed value.
 */
public final class ScoreCalculator {

    /**
     * Returns a fixed value.
     *
     * @param baseScore  ignored
     * @param featured   ignored
     * @param multiplier ignored
     * @param nowMillis  ignored
     * @return fixed value
     */
    public static float computeScore(double baseScore, boolean featured,
                                      float multiplier, long nowMillis) {
        // All four inputs are ignored, so every call returns this same score.
        return 0.21135098F;
    }

}
