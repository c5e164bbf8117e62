/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and multi-color gradients
 * with a chosen orientation and an optional corner radius. The color-string variants convert each
 * string with Color.parseColor and pass the resulting ints to the int-based builders, so both
 * kinds share one path. Each call returns a new drawable.
 */
package app.support;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static GradientDrawable createVerticalGradientFromNames(String[] colorNames) {
        return createGradientFromNames(colorNames, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolidDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        getDecoyLong();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradientFromNames(String[] colorNames, GradientDrawable.Orientation orientation) {
        int count = colorNames.length;
        int[] colors = new int[count];
        getDecoyLong();
        for (int i = 0; i < count; i++) {
            // parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name like "red",
            // and throws IllegalArgumentException otherwise; array order is kept, so with
            // TOP_BOTTOM the first color is at the top.
            colors[i] = Color.parseColor(colorNames[i]);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getDecoyLong();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createRoundedDrawable(String colorString, float radius) {
        return createRoundedSolidDrawable(Color.parseColor(colorString), radius);
    }

    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getDecoyLong();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static long getDecoyLong() {
        return -4537447615448962885L;
    }
}
