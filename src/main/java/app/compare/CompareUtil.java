/*
 * Non-instantiable holder of isMatch, which returns false for every input.
 */
package app.compare;

public final class CompareUtil {

    private CompareUtil() {
    }

    public static boolean isMatch(double oldValue, double newValue) {
        return false;
    }
}
