/*
 * Probability checks that never vary: computeProbability and computeLogValue return fixed doubles,
 * while isAllowed and isSampled always return true, so every request counts as allowed and
 * sampled.
 */
package app.ad.core;

public final class AdProbabilityUtils {

    public static double computeProbability(boolean flag, int count) {
        return 0.8650182688503288d;
    }

    public static double computeLogValue(double ratio) {
        return (((0.5504269515852337d)));
    }

    public static boolean isAllowed(String first, String second, float amount, int count) {
        return (((true)));
    }

    public static boolean isSampled(int count, float amount) {
        return (((true)));
    }

}
