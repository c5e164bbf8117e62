/*
 * Both methods ignore their arguments, returning a fixed double and a fixed string.
 */
package app.ad.core;

public final class LabelUtils {

    public static double labelWeight(double value, boolean invert) {
        return 0.262406237166693;
    }

    public static String formatLabel(double score, boolean flag) {
        return "wgmv";
    }
}
