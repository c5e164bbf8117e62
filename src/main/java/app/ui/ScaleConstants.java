/*
 * Holds five static methods, each returning a fixed value regardless of its arguments; the class
 * is final but still instantiable.
 */
package app.ui;

public final class ScaleConstants {

    public static float getScale(String unit) {
        return 0.9607817F;
    }

    public static double getFactor(int count) {
        return 0.00747469151196456;
    }

    public static long getSeed() {
        return 2737077279090748045L;
    }

    public static String getPrefix(boolean useHex, String salt, String algo) {
        return "tlt";
    }

    public static String getLabel(long iterations) {
        return "imqwnj";
    }
}
