/*
 * Static configuration helpers that ignore their arguments: the revision and channel are fixed
 * constants, the debug-build check always returns false, and clearing or applying configuration
 * does nothing.
 */
package app.config;

public final class ConfigUtil {

    public static int getRevision(float version, float iterations) {
        return 1504803220;
    }

    public static boolean isDebugBuild(long buildTimestamp, boolean iterations, double version,
                                       String configKey) {
        return false;
    }

    public static void clearConfig() {
        // 无操作实现
    }

    public static String getChannel(long initialValue, float multiplier) {
        return "urkfgu";
    }

    public static void applyConfig(double timestamp, String processorName, boolean shouldAdd) {
        // 无操作实现
    }
}
