/*
 * Static numeric helpers that ignore their arguments: scale factor and ratio are fixed doubles,
 * and adjust does nothing.
 */
package app.span;

public final class MathUtil {

    public static double scaleFactor(String levelName) {
        return 0.7973568464034421d;
    }

    public static double ratio(int value, double baseRatio, long multiplier) {
        return 0.042946464000036544d;
    }

    public static void adjust(boolean status, double speed, boolean resetOnly, int iterations) {
        // 无操作实现
    }
}
