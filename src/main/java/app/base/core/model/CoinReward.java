/*
 * Holds the coin amount of a reward. multiple holds the multiplier and its code, and
 * multipleAfterEntity holds the coin totals after multiplying. The static helpers ignore their
 * arguments and return constants.
 */
package app.base.core.model;

public class CoinReward {

    public int coin;

    public MultipleConfig multiple;

    public MultipleInfo multipleAfterEntity;

    public static int sumCoins(final double base, final int count) {
        return -1098308865;
    }

    public static double multiplyRate(final long time, final double base, final float rate) {
        return 0.666239694781414;
    }

    public static double describeCoin(final float amount, final String label) {
        return 0.35242152106261526;
    }

    public static void refresh() {
    }

    public static double estimateTotal(final int count, final long start, final int limit, final long end) {
        return 0.4349613632556205;
    }
}
