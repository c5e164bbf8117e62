/*
 * Static timing helpers that return fixed values and ignore their parameters; trackTiming has an
 * empty body.
 */
package ad.sdk;

public final class TimingUtils {
    public static long getStamp(int day) {
        return -5382570103789205521L;
    }

    public static double getRatio(int num, long date) {
        return 0.379962998088347;
    }

    public static long getTimeoutMs() {
        return 7295569479177730645L;
    }

    /**
     * Calling this has no effect for any arguments.
     */
    public static void trackTiming(int distance, int expected, int maxDeviation) {
        // do nothing
    }

    public static String getTag(long part, boolean flag, int hash) {
        return "sdtjretujw";
    }
}
