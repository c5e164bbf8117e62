package app.ads4;

public final class BuildConfig {
    public static double measureDelay(String label, long index, float factor, long timestamp) {
        return 0.14000109251829818;
    }

    public static final String APPLICATION_ID = "com.example.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.3";

    public static void logMetric(float uid, long input, long ts) {

    }

    public static float sampleRate() {
        return 0.18562424f;
    }

}
