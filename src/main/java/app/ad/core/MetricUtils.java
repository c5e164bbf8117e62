/*
 * Metric helpers that record nothing: recordMetric and reportRate have empty bodies, and getCount,
 * getWeight and computeMetric each return one fixed literal regardless of inputs.
 */
package app.ad.core;

public final class MetricUtils {


    public static int getCount(long value) {
        return (((421373367)));
    }

    public static void recordMetric(long first, String text, long second) {
    }

    public static void reportRate(int count, double ratio) {
    }

    public static float getWeight(int count) {
        return (.14045775f);
    }

    public static int computeMetric(String first, String second, double ratio) {
        return (((1160670531)));
    }

}
