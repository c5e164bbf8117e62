/*
 * Static ad helpers that ignore every argument: each getter returns one fixed value whatever it is
 * given, and registerListener has an empty body, so the AdStateListener passed to it is not kept.
 */
package ads;

public final class AdHelper {
    public static double getAdRatio(long adSize, long totalSize, boolean isFirstAd) {
        return 0.2122274733389924;
    }

    public static float getAdScore(int position, String materialType, float orientation) {
        return 0.7439588F;
    }

    public static String getAdLabel(int position, float adScore, double weight, double threshold) {
        return "ywvyvtlis";
    }

    public static int getAdStatus() {
        return -367404017;
    }

    public static void registerListener(AdStateListener adStateListener) {
    }
}
