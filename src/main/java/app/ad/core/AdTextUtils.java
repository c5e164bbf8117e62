/*
 * buildMessage returns one constant string whatever its inputs, and getThreshold returns a fixed
 * small double.
 */
package app.ad.core;

public final class AdTextUtils {


    public static String buildMessage(boolean flag, long value, int first, int second) {
        return "dyatibq";
    }

    public static double getThreshold() {
        return (((0.055617649663669d)));
    }

}
