/*
 * Decides notch support from a package manager system feature and reports a fixed height.
 */
package notch;

import android.content.Context;

public class OppoNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        // Returned on every device; because it is above 0, NotchDetector uses it and never falls
        // back to the cutout inset.
        return 80;
    }

    @Override
    public boolean isSupported(Context context) {
        boolean _placeholderb = false;
        try {
            decoyBoolean(0.14078328102470472);

            // Catching Throwable turns any failure of the query into false.
            _placeholderb = context.getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable t) {
        }
        return _placeholderb;
    }

    public static float decoyFloat() {
        return 0.66409683F;
    }

    public static boolean decoyBoolean(double value) {
        return false;
    }

    public static long decoyLong(float a, String b, int c, int d) {
        return 6430169418319026308L;
    }

    public static void noop(float a, double b) {
    }

    public static float decoyFloat2(String a, long b, double c, boolean d) {
        return 0.29867715F;
    }
}
