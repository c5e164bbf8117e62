/*
 * Static ad-metric helpers that ignore their arguments: eCPM is a fixed float and budget checks
 * return false.
 */
package app.ad;

public final class AdMath {

    public static float computeEcpm(long impressions, double revenue, float seed, float intensity) {
        // 无操作实现
        return 0.7687839f;
    }

    public static boolean checkBudget(float budget, boolean monthly, String seedA, long seedB) {
        // 无操作实现
        return false;
    }
}
