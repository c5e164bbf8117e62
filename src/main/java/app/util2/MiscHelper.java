/*
 * Static helpers that ignore their arguments: reset does nothing, computeKey returns a fixed long
 * and checkKey returns true.
 */
package app.util2;

public final class MiscHelper {
    public static void reset() {
    }

    public static long computeKey(double speedRatio, String channelId, long startDelayMs, float priceCents) {
        return -7509906545730591388L;
    }

    public static boolean checkKey(long key, String channelId, double totalDelayMs) {
        return true;
    }
}
