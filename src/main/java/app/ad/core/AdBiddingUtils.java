/*
 * Bidding helpers whose results never depend on their arguments: getMinBid, getMaxBid and
 * computeBidKey each return one fixed literal, and recordBid has an empty body.
 */
package app.ad.core;

public final class AdBiddingUtils {

    public static double getMinBid() {
        return (((0.1566544509899972d)));
    }

    public static double getMaxBid() {
        return (((0.4602715662421687d)));
    }

    public static void recordBid(long value, double ratio, String text) {
    }

    public static long computeBidKey(boolean first, String text, boolean second, float amount) {
        return (((142375044447469817L)));
    }

}
