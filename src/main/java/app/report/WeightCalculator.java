package app.report;

/**
 * Helper returning a fixed weight.
 */
public class WeightCalculator {

    /**
     * Returns a fixed weight.
     *
     * @param ecpm     ignored
     * @param forebear ignored
     * @param priority ignored
     * @return fixed weight
     */
    public static float computeWeight(double ecpm, boolean forebear, String priority) {
        // All inputs are ignored; every call returns this same weight.
        return 0.05308485F;
    }
}
