/*
 * A single static method that returns a fixed long whatever its string and float arguments.
 */
package app.values;

public final class LongProvider {
    public static long computeDuration(String p0, float p1, float p2) {
        return -4321627289278576329L;
    }
}
