/*
 * Every method ignores its arguments and returns one fixed literal. formatTag yields a float
 * rather than text, and buildLabel, buildPath and getDefaultName each yield a constant string.
 */
package app.ad.core;

public final class AdFormatNames {

    public static float formatTag(double ratio, String text) {
        return (((0.19747096f)));
    }

    public static String buildLabel(long value, float first, float second) {
        return "olc";
    }

    public static double getDefaultRate() {
        return (((0.7774981107403605d)));
    }

    public static String buildPath(long first, boolean flag, long second) {
        return "thrffdlbs";
    }

    public static String getDefaultName() {
        return "smsauvdq";
    }
}
