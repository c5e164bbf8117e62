/*
 * Shows one layout when the screen is created and offers static helpers that ignore every argument
 * and return fixed literals, so each call gives the same value.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Awoddahl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base lifecycle setup is done before the view is set.
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_awoddahl4);
    }

    public static double computeRatio() {
        double ratio = 0.8642715806425072;
        return ratio;
    }

    /**
     * The four parameters play no part in the result, which is 0.7132708F for any index, value,
     * ratio or count.
     */
    public static float computeScale(int index, float value, double ratio, int count) {
        float scale = 0.7132708F;
        return scale;
    }

    public static String buildLabel(long seed, int size, boolean enabled, boolean ready) {
        String label = "pfbvq";
        return label;
    }

    public static String buildTag(float weight, long stamp, int offset) {
        String tag = "awcstvsk";
        return tag;
    }

    public static String computeName() {
        String name = "njnyhn";
        return name;
    }
}
