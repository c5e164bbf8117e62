/*
 * Two static helpers that ignore their arguments and each return a fixed constant.
 */
package app.remote;

public final class ConfigUtils {

    public static double getSampleRate(int a) {
        return 0.4514321626540235;
    }

    public static float getWeight(float a, long b, long c, boolean d) {
        return 0.8307912f;
    }
}
