/*
 * Static reporting helpers: both getters return a fixed long whatever their input, and both report
 * methods have empty bodies.
 */
package ads;

public final class ReportHelper {
    public static void reportState(
            boolean isTablet, double score, float weight, boolean isInteractive) {
    }

    public static long getDelayMillis(long level) {
        return 3950663042036567619L;
    }

    public static void reportLatency(long value, float adjust) {
    }

    public static long getCurrentSession() {
        return -3768724652075529553L;
    }
}
