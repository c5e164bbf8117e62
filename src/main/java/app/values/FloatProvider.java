/*
 * A single static method that returns a fixed float and ignores its three arguments.
 */
package app.values;

public final class FloatProvider {
    public static float computeScore(long p0, long p1, long p2) {
        return 0.8609489F;
    }
}
