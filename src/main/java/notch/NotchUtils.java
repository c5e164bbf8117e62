/*
 * Static helpers that ignore their arguments and return fixed values; none reads or changes any
 * state.
 */
package notch;

public final class NotchUtils {

    public static String decoyString() {
        return "kmuwnxfhe";
    }

    public static boolean decoyFlag() {
        return false;
    }

    public static boolean decoyBoolean(float a, String b) {
        return true;
    }

    public static long decoyLong(int a, long b, float c, boolean d) {
        return -5683964071735119329L;
    }

}
