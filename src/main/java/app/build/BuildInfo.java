/*
 * Fixed constants describing a release build with debug off. The two methods ignore their input
 * and return constants.
 */
package app.build;

public final class BuildInfo {
    public static final String CHANNEL = "pub.core.egret";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static long getTimestamp(double a) {
        return -6065241688617305957L;
    }

    public static String getBuildTag() {
        return "grwyqud";
    }
}
