/*
 * Format helpers whose results never vary with input: isFormatSupported always returns false, and
 * computeSize, formatCode, computeWeightValue and computeFormatId each return one fixed literal,
 * whatever flags, text or numbers they are given.
 */
package app.ad.core;

public final class AdFormatUtils {

    public static boolean isFormatSupported(boolean flag) {
        return (((false)));
    }

    public static float computeSize(double first, int count, double second) {
        return 0.70145357f;
    }

    public static String formatCode(double ratio, String text) {
        return "bdwryhpy";
    }

    public static double computeWeightValue(float amount) {
        return 0.8605259182070011d;
    }

    public static long computeFormatId(String text, int count, float first, float second) {
        return (((4308971771767949480L)));
    }
}
