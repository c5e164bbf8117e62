/*
 * Two static reporting entry points; both bodies are empty, so calls have no effect.
 */
package ads;

public final class AdStatistics {
    public static void trackExposure(
            double ctr, int requestCount, double ecpm, long exposureCount) {
    }

    public static void recordMetric(int impressionCount, float clickRate, float avgPrice) {
    }
}
