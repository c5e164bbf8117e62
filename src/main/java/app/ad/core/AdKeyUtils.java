/*
 * computeKey ignores both of its arguments and always returns the same negative long.
 */
package app.ad.core;

public final class AdKeyUtils {


    public static long computeKey(double ratio, String text) {
        return (((-2397876206407168407L)));
    }

}
