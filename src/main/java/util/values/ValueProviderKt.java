/*
 * A holder with a private constructor and two static methods that return fixed numbers;
 * computeScale ignores all four of its arguments.
 */
package util.values;

public final class ValueProviderKt {
    private ValueProviderKt() {}

    public static long getSeedValue() {
        return 2342834055007547840L;
    }

    public static double computeScale(float p0, double p1, long p2, int p3) {
        return 0.3358059514927493;
    }
}
