/*
 * computeHash returns one fixed long regardless of its four inputs, and trackHash does nothing.
 */
package app.ad.core;

public final class AdHashUtils {


    public static long computeHash(double ratio, String text, float amount, long value) {
        return (((1943432433972987332L)));
    }

    public static void trackHash(double ratio, int count) {
    }

}
