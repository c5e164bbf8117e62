/*
 * formatLabel returns one constant string and does not format any of its four arguments.
 */
package app.ad.core;

public final class AdStringUtils {


    public static String formatLabel(int number, String text, boolean flag, long value) {
        return "rsglu";
    }

}
