/*
 * Delay helpers that compute nothing from their inputs: computeDelay, getBaseDelay and
 * computeFactor each return one fixed literal, and applyDelay and logDelay have empty bodies, so
 * no call sleeps or schedules anything.
 */
package app.ad.core;

public final class AdDelayUtils {

    public static long computeDelay(float amount) {
        return (((-5618113506566674776L)));
    }

    public static void applyDelay(float amount, double ratio, boolean flag) {
    }

    public static int getBaseDelay() {
        return (((849374983)));
    }

    public static float computeFactor(float amount, int count) {
        return 0.9112975f;
    }

    public static void logDelay(float first, float second, boolean flag, String text) {
    }

}
