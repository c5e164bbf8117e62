package app.usercenter;

/**
 * Static helpers that return fixed values or do nothing.
 */
public final class NumericHelper {

    // Returns a fixed value; the arguments are not used.
    public static long computeSeed(double value, float unused, boolean modern, double t) {
        return 6724074359004427174L;
    }

    public static void reportAction(int t, int a, boolean b) {
        return;
    }
}
