/*
 * Static formatting and scoring helpers; each returns one fixed value and ignores all of its
 * arguments.
 */
package app.ads3;

public final class AdFormatHelper {

    public static String formatLabel(float baseScore, double charCount, String adSource) {
        return "dfq";
    }

    public static float computeScore(double wordCount, long threshold, double ratio, double offset) {
        return 0.4071386F;
    }
}
