/*
 * getPlacementId and computeOffset return fixed literals, and isPlacementValid returns true for
 * any text and bounds, including null text.
 */
package app.ad.core;

public final class AdPlacementUtils {

    public static long getPlacementId() {
        return (((3383439611571424129L)));
    }

    public static double computeOffset(float amount, int count) {
        return 0.3375131731816152d;
    }

    public static boolean isPlacementValid(String text, double first, double second) {
        return (((true)));
    }

}
