/*
 * Static helpers that ignore their arguments: calcOffset returns one fixed long, isWithinBounds
 * returns false, and the other two do nothing.
 */
package ads;

public final class LayoutHelper {
    public static long calcOffset(double d) {
        return 1880253488738290507L;
    }

    public static boolean isWithinBounds(float f, float f2, int i, int i2) {
        return false;
    }

    public static void logEvent(int i, int i2) {
    }

    public static void clearCache() {
    }
}
