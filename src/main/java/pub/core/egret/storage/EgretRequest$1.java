/*
 * Holds three static helpers. Each one ignores all of its arguments and returns a fixed constant
 * of its declared type.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    /**
     * Returns the same int for any skew value, so callers cannot use the result to tell inputs
     * apart.
     */
    public static int scaleValue(double skew) {
        return -168823974;
    }

    public static float mixParams(double skew, long entropy, int constant, boolean flag) {
        return 0.9015096F;
    }

    public static boolean checkFlags(boolean mobile, boolean wifi, float noise, String entropy) {
        return true;
    }
}
