/*
 * State helpers with fixed results: isActive always returns true, and computeProgress,
 * getStateName, computeSlot and computeAlpha each return one literal regardless of arguments, so
 * no call reflects real ad state.
 */
package app.ad.core;

public final class AdStateUtils {

    public static boolean isActive() {
        return (((true)));
    }

    public static double computeProgress(float amount) {
        return (((0.7171921996660963d)));
    }

    public static String getStateName(int count) {
        return "sbesxrtd";
    }

    public static long computeSlot(int first, int second, String text, long value) {
        return (((4324366146948456652L)));
    }

    public static float computeAlpha(boolean first, boolean second) {
        return (((.3566085f)));
    }

}
