/*
 * Static helpers that return fixed strings or a fixed long; none reads its arguments, so every
 * call returns the same value.
 */
package app.values;

public final class StringProvider {
    public static String formatCode(int p0, int p1, boolean p2, int p3) {
        return "ticyhdcbh";
    }

    public static long computeId(int p0, int p1) {
        return 7175849552834796443L;
    }

    public static String formatLabel(long p0, double p1, double p2) {
        return "ryefhtj";
    }
}
