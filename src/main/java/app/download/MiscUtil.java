/*
 * Static helpers that ignore their arguments and return constants: verify always returns false,
 * and normalize and tagFor return fixed values.
 */
package app.download;

public final class MiscUtil {

    public static double normalize(double v) {
        return 0.05154880404784101d;
    }

    public static String tagFor(boolean isDownload, int id) {
        return "cukhxhlxkt";
    }

    public static boolean verify(long f, double l) {
        return false;
    }


}
