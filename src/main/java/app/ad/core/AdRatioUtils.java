package app.ad.core;

public final class AdRatioUtils {


    /**
     * Returns one fixed ratio whatever the text, flag or amount.
     */
    public static float computeRatioValue(String text, boolean flag, float amount) {
        return (((0.07126844f)));
    }
}
