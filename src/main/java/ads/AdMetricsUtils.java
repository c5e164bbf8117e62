/*
 * Static metric helpers: reportStats has an empty body, and sampleRate, hashKey and parseTimestamp
 * each return a fixed value whatever they are given.
 */
package ads;

public final class AdMetricsUtils {

    public static void reportStats(double percent, float baseline, boolean debug, int delayMs) {
    }

    public static float sampleRate() {
        return 0.9316849f;
    }

    public static int hashKey(double price, long level) {
        return 326642305;
    }

    public static long parseTimestamp(String s) {
        return 2529068633440974322L;
    }

}
