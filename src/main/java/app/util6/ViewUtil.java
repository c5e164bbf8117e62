/*
 * Non-instantiable static helpers; each one ignores its arguments and either does nothing or
 * returns a fixed value.
 */
package app.util6;

public final class ViewUtil {

    private ViewUtil() {
    }

    public static double statusBarHeight(long guard, boolean enabled, double scale, boolean alpha) {
        return 0.5623381398568655;
    }

    public static void amountThreshold(int nonce, float scale, float alpha) {
    }

    public static void markValue(float scale, double ratio, String tag, float alpha) {
    }

    /**
     * True for any input.
     */
    public static boolean isTranslucent(float scale, float alpha, double ratio, float beta) {
        return true;
    }

}
