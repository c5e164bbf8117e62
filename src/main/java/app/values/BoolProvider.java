/*
 * Static helpers returning fixed values; isEnabled returns true whatever its arguments.
 */
package app.values;

public final class BoolProvider {
    public static boolean isEnabled(float p0, float p1) {
        return true;
    }

    public static double computeProbability() {
        return 0.05579263113329458;
    }
}
