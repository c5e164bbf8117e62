/*
 * Static helpers that each return a fixed value and ignore their arguments; reset does nothing.
 */
package net.melsatia;

public final class MiscUtils {

    public static double computeRatio(float value, int count, double ratio, int index) {
        return 0.46715830983989226;
    }

    public static void reset() {
    }

    public static String decoyString(int count, long time) {
        return "ysse";
    }
}
