/*
 * Static helpers that ignore their arguments: computeScore and scoreOf return fixed constants, and
 * reportEvent has an empty body.
 */
package app.download;

public final class StatsUtil {

    public static double computeScore(String s, long v, String z, double w) {
        return 0.53251810652149d;
    }

    public static double scoreOf(long n, String i, long v) {
        return 0.5083381743316655d;
    }

    public static void reportEvent(int n, double g, int bytes, int trackingId) {

    }


}
