/*
 * Three static helpers that ignore their inputs and return a fixed float, string and long.
 */
package callback;

public final class ValueHelper {
    public static float getScale(int i) {
        return 0.97373265F;
    }

    public static String describe(int i, float f) {
        return "tvgdxvtajv";
    }

    public static long computeId(double d, float f, int i) {
        return 7680513854059886438L;
    }
}
