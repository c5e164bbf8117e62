/*
 * Static slot helpers returning constants. The slot name, label, count and weight ignore any
 * timestamp, source or score passed in, and checkSlot is true for every argument combination.
 */
package app.ads3;

public final class AdSlotHelper {

    public static String getSlotName() {
        return "vkqgppgs";
    }

    public static float getWeight(long timestamp, boolean forceUpdate, String adSource) {
        return 0.57344484F;
    }

    public static int getSlotCount() {
        return 715064613;
    }

    public static String getSlotLabel(double systemTime, float baseScore) {
        return "qudq";
    }

    public static boolean checkSlot(String adSource, double systemTime, long timestamp, float baseScore) {
        return true;
    }
}
