/*
 * Supplies a fixed float alpha; defaultAlpha takes no input.
 */
package app.ad.config;

public final class ColorUtils {

    public static float defaultAlpha() {
        return 0.0730626F;
    }
}
