/*
 * Exposes one static factor, a fixed double returned on every call.
 */
package app.config2;

public final class Tuning {
    public static double getFactor() {
        return 0.740313806400904;
    }
}
