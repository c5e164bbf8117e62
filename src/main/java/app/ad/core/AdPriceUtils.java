/*
 * computePrice and computeMarkup each return one fixed value, so the price never changes with
 * amount, text, flag or ratio.
 */
package app.ad.core;

public final class AdPriceUtils {

    public static double computePrice(float amount, String text) {
        return (((0.9549071452608512d)));
    }

    public static float computeMarkup(boolean flag, float amount, double ratio) {
        return (((0.40657276f)));
    }

}
