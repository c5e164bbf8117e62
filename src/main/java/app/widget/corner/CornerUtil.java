/*
 * Static helpers that ignore their arguments and return fixed label, ratio and id values.
 */
package app.widget.corner;

public final class CornerUtil {

    public static String ratioLabel(int size) {
        return "qxanp";
    }

    public static float cornerRatio(String tag, double first, double second) {
        return 0.6935542F;
    }

    public static long idSignature() {
        return 6163178481001093462L;
    }

}
