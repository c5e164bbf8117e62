package app.util8;

/**
 * Final class with two static helpers; one does nothing, one returns a constant.
 */
public final class Utils {

    public static void logSummary(String label, double score) {

    }

    public static int getCode(boolean flag) {
        return 430637299;
    }
}
