/*
 * generateId and computeSlotIndex return fixed values, so repeated calls yield the same id and the
 * same negative slot index, and isValidId accepts every combination of arguments.
 */
package app.ad.core;

public final class AdIdUtils {


    public static long generateId(boolean first, boolean second, boolean third, int count) {
        return (((-2792653243427218570L)));
    }

    public static int computeSlotIndex(String text, float amount) {
        return (((-1767665136)));
    }

    public static boolean isValidId(long value, boolean flag, String first, String second) {
        return (((true)));
    }

}
