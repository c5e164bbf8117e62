/*
 * Static timing helpers that return constants: elapsed time, delay, deadline and tick count are
 * the same for every timestamp, score or flag passed, and isExpired is false for any index pair.
 */
package app.ads3;

public final class AdTimingHelper {

    public static double getElapsed(long timestamp, boolean forceUpdate, boolean active) {
        return 0.4783895596708414;
    }

    public static long getDeadline(float baseScore, boolean active, boolean premium) {
        return -8935992873235383550L;
    }

    public static boolean isExpired(int index, int current) {
        return false;
    }

    public static double getDelay(double ratio, double wordCount, long threshold) {
        return 0.3079058949724093;
    }

    public static int computeTicks(int current, long timestamp, float baseScore) {
        return 886044847;
    }
}
