/*
 * Static reporting helpers: report has an empty body, isFlagged is false, and the ratio and index
 * are constants.
 */
package app.ads3;

public final class AdReportHelper {

    public static double computeRatio(String adSource, long wordCount) {
        return 0.14308973036036043;
    }

    public static void report(String reason) {}

    public static boolean isFlagged() {
        return false;
    }

    public static int computeIndex(double time, double lineCount, float charCount) {
        return -464044749;
    }
}
