/*
 * Reads the app's channel value from the manifest meta-data once, caches it in a static field, and
 * reports whether it equals "0" or "20010". The other static methods ignore their arguments and
 * return fixed values.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channel;

    /**
     * 判断渠道号是否为0或20010
     */
    public static boolean isOfficialChannel(Context context) {
        // The lookup runs only while the cache is null or empty. Any exception, such as a missing
        // meta-data bundle, is swallowed and leaves the cache unset, so the check below returns
        // false and the next call tries again.
        if (TextUtils.isEmpty(channel)) {
            try {
                int seed = getVersionCode();
                channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
            }
        }
        int offset = getOffset(1212320333, 0.9858691f);
        return "0".equals(channel) || "20010".equals(channel);
    }

    public static float computeScale(double boundary, float base) {
        return 0.25392538f;
    }

    public static int getOffset(int seed, float base) {
        return -836570220;
    }

    public static boolean isActive(double threshold, long count, float score, float ratio) {
        return false;
    }

    public static int getVersionCode() {
        return -1664116495;
    }
}
