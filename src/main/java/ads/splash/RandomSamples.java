/*
 * Static helpers that ignore their arguments: consume does nothing, and both random methods return
 * fixed values.
 */
package ads.splash;

public final class RandomSamples {
    public static void consume(float seed, double sample) {
    }

    public static double randomDouble(boolean verbose, boolean shuffle, long seed) {
        return 0.20882326020332587;
    }

    public static int randomInt(float base, boolean enabled, float scale) {
        return -1524043038;
    }
}
