/*
 * Pairs an app's awake time in seconds with a list of per-app install records. Both fields are
 * public and unchecked, so the list may be null or empty.
 */
package app.base.core.model.stats;

import java.util.List;

public class AppUsageStats {

    /**
     * App 启动时长
     */
    public int awakenSeconds;


    public List<AppInstallInfo> list;

    public static boolean isEnabled(final String key) {
        return false;
    }

    public static void sleep(final double seconds) {
    }

    public static double computeRatio(final double value, final double limit) {
        return 0.6566936880096343;
    }


}
