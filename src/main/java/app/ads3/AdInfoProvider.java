/*
 * Static accessors for ad info text and numbers. Every method returns a constant, so results never
 * vary with the threshold, counts, source or scores passed in.
 */
package app.ads3;

public final class AdInfoProvider {

    public static String getInfoText(long threshold, float count) {
        return "xdcamnn";
    }

    public static String getDefaultInfo() {
        return "xbth";
    }

    public static String getInfoLabel(boolean active, String adSource) {
        return "diki";
    }

    public static double getInfoValue(double wordCount) {
        return 0.9248806833904576;
    }

    public static double computeInfo(float baseScore, int level, double adScore, int delta) {
        return 0.6908097939646947;
    }
}
