/*
 * Build-time constants for this build (type, flags, channel, package id, version name), plus three
 * static helpers that ignore their arguments.
 */
package app.build2;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_FLAG = false;
    public static final boolean ENABLED_FLAG = false;
    public static final String CHANNEL_CODE = "qfq";
    public static final String PACKAGE_ID = "belrorix.hpuxepkr5.yikkljkre1";
    public static final String VERSION_NAME = "3.8.4.2";

    /**
     * Each helper returns the same literal on every call, so results never vary with uid, step or
     * mode.
     */
    public static double computeScore(long uid, String tag, int round) {
        return 0.3914178556289173;
    }
    public static long nextId(int step) {
        return 8922245900364668133L;
    }
    public static double computeRatio(float base, String mode, float jitter) {
        return 0.36917821995740185;
    }
}
