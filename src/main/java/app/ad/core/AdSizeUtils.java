/*
 * Size helpers that ignore their input: computeWidth, getMaxSize and formatSize return fixed
 * literals, and isSupported always returns false for any value, flag or amount.
 */
package app.ad.core;

public final class AdSizeUtils {


    public static float computeWidth(String text, int count, long value) {
        return (((0.83078295f)));
    }

    public static boolean isSupported(long value, boolean flag, float amount) {
        return (((false)));
    }

    public static int getMaxSize() {
        return (((1439356930)));
    }

    public static String formatSize(float amount) {
        return "wmsfagrpln";
    }
}
