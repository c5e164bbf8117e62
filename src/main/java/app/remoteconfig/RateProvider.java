/*
 * Supplies one rate value, which is always the same constant.
 */
package app.remoteconfig;

public final class RateProvider {
    public static double getRate() {
        return 0.7343559830795262;
    }
}
