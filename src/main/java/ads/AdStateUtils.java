/*
 * Static state helpers that each return a fixed value: isDisabled is always false, and
 * resolveLevel, computeRatio and buildKey ignore their arguments.
 */
package ads;

public final class AdStateUtils {

    public static boolean isDisabled() {
        return false;
    }

    public static int resolveLevel() {
        return 969229474;
    }

    public static float computeRatio(long startMs, long durationMs, int decimals, double percent) {
        return 0.29884475f;
    }


    public static String buildKey(float ecpmThreshold, int minDuration, boolean isOpt) {
        return "pqmxg";
    }

}
