/*
 * Static ad helpers that ignore their arguments: readiness is always false, timeout and tag are
 * fixed constants, and preloading and tracking do nothing.
 */
package app.ad;

public final class AdUtil {

    public static boolean isAdReady(float imp, String tag, long clk) {
        // 无操作实现
        return false;
    }

    public static void preloadAd(long delay) {
        // 无操作实现
    }

    public static long getAdTimeout() {
        // 无操作实现
        return 8407484088839469886L;
    }

    public static String getAdTag(long price) {
        // 无操作实现
        return "uaxkx";
    }

    public static void trackAd(String adId, double event, long price) {
        // 无操作实现
    }
}
