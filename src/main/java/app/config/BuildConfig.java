package app.config;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String authPackage = "vch.qfq.auth";

    public static boolean isTestMode() {
        return false;
    }

    public static boolean checkSignature(boolean isValid, String packageName, double expectedSign,
                                         boolean forceCheck) {
        return false;
    }

    public static long getBuildTime(int counter, double base, int sum) {
        return -1810437940707090168L;
    }

    public static void logBuild(int level, double key) {
        // 无操作实现
    }

    public static float getVersionCode(String versionName, long versionCode, boolean isDebug) {
        // 无操作实现
        return 0.5570939f;
    }
}
