/*
 * Static text helpers; getText and getCount return fixed values whatever arguments are given.
 */
package app.ads3;

public final class AdTextHelper {

    public static String getText(double charCount, boolean forceUpdate, float baseScore, String adSource) {
        return "jtou";
    }

    public static int getCount(long timestamp) {
        return -1055606391;
    }
}
