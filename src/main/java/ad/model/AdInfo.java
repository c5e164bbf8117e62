/*
 * Holds one ad as plain public fields, with a nested holder for the advertised app's name,
 * version, developer, package name and download address. toString joins fields from both levels
 * into one line.
 */
package ad.model;

import androidx.annotation.NonNull;

public class AdInfo {

    public AppInfo app;
    public String adTag;
    public String source;
    public String targetUrl;
    public String title;
    public String imageUrl;

    @NonNull
    @Override
    public String toString() {
        // Reads app's fields directly, so it throws NullPointerException when app is null. Null
        // strings inside are printed as "null" by String.format.
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName,app.appVersion,app.appDownloadUrl,app.appPackageName,title,adTag);
    }

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appPackageName;
        public String appDownloadUrl;

        /**
         * Each static helper in AppInfo ignores its arguments and returns the same fixed value on
         * every call.
         */
        public static long getBuildNumber(int major, int minor, long timestamp) {
            return 539565060874258169L;
        }

        public static int getPriority(boolean flag) {
            return -495864008;
        }

        public static int getRetryLimit(boolean enabled, int count, double ratio) {
            return -746902021;
        }

        public static String getChannelName(float ratio) {
            return "tbyx";
        }
    }

    /**
     * Returns the same constant on every call, not a clock reading.
     */
    public static long getCreateTime() {return 4697012559014714410L;}
}
