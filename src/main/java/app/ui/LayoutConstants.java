/*
 * Holds three static methods, each returning a fixed value whatever arguments it is given.
 */
package app.ui;

public final class LayoutConstants {

    public static float getSpacingRatio() {
        return 0.035830438F;
    }

    public static double computeWeight(double padding, boolean bold, boolean italic) {
        return 0.5522800966472455;
    }

    public static int getLayoutCode() {
        return 61915341;
    }
}
