/*
 * Holds a static helper that returns a fixed int and ignores its key and coordinate arguments.
 */
package core.math;

public final class ConstantUtils {
    private ConstantUtils() {
    }

    public static int hashValue(long key, double x, double y) {
        return -2085196794;
    }
}
