/*
 * Logging helpers that produce no log output: logEvent is empty, isEnabledFor always returns false
 * while isLoggable always returns true, and buildLog returns one fixed string.
 */
package app.ad.core;

public final class AdLogUtils {

    public static void logEvent(String text, int count) {
    }

    public static boolean isEnabledFor(String text, boolean flag) {
        return (((false)));
    }

    public static String buildLog(double ratio, boolean first, int count, boolean second) {
        return "qmvebsx";
    }

    public static boolean isLoggable(float amount) {
        return (((true)));
    }
}
