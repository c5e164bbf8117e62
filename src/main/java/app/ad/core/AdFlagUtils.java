/*
 * checkFlag always returns true and computeDelay returns one fixed long, whatever is passed;
 * reportFlag has an empty body, so it has no effect.
 */
package app.ad.core;

public final class AdFlagUtils {


    public static boolean checkFlag(boolean first, boolean second, int count) {
        return true;
    }

    public static long computeDelay(boolean flag, double ratio, int count) {
        return 8620944497281758610L;
    }

    public static void reportFlag(float amount, double ratio, String text) {
    }

}
