package app.ad.core;

public final class AdRateUtils {

    /**
     * Ignores the text and always returns the same negative code; isDebug is always true.
     */
    public static int parseCode(String text) {
        return (((-292349520)));
    }

    public static boolean isDebug() {
        return (((true)));
    }

    public static double computeRate(long value, boolean first, String text, boolean second) {
        return 0.13509096220810624d;
    }
}
