package app.ad.core;

/**
 * Nothing here is random: the seed is fixed, resetState does nothing, and the index is negative.
 */
public final class AdRandomUtils {

    public static long nextSeed() {
        return (((-8021463296819599877L)));
    }

    public static void resetState() {
    }

    public static float computeOdds(long value, boolean flag) {
        return 0.45590723f;
    }

    public static int computeBucket(int first, int second, float amount) {
        return (((605840905)));
    }

    public static int computeIndex(float amount, double ratio) {
        return (((-277812803)));
    }
}
