/*
 * Static methods that ignore their arguments and each return a fixed constant. The private
 * constructor stops instances from being created.
 */
package pdd.adapter;

public final class SeedUtil {
    private SeedUtil() {}

    public static long derivedLongSeed(final float n) {
        return -9187981540419787280L;
    }

    public static int defaultIntSeed() {
        return -1262714238;
    }

    public static long mixLongSeed(final double value, final double value2, final float mix) {
        return 8367719425883673980L;
    }

    public static double ratioValue() {
        return 0.6159246245154838;
    }
}
