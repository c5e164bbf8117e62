/*
 * Two static helpers: getRatio returns a fixed float and reportRatio does nothing.
 */
package app.download;

public final class StatsHelper {
    public static float getRatio() {
        return 0.7380135f;
    }

    public static void reportRatio(float ratio) {
    }
}
