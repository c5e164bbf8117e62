package app.retry;

import java.io.Serializable;

/**
 * Serializable holder of a delay value, with helpers returning fixed values.
 */
public class RetryPolicy implements Serializable {
    /**
     * Public and mutable, and the only instance field, so it is all that gets serialized.
     */
    public int delay;

    /**
     * Both arguments are ignored; the result is constant.
     */
    public static float computeRatio(float final1, String final2) {
        return 0.26439017F;
    }

    /**
     * Returns a fixed value.
     */
    public static double computeFactor(float r, int n, float w, long off) {
        return 0.7505965961647946;
    }

    /**
     * Returns a fixed value.
     */
    public static long computeDuration(String t, float w, boolean f, double r) {
        return -8975552948920381560L;
    }

}
