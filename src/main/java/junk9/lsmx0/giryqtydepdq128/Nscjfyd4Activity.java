/*
 * Activity that calls computeScore with fixed arguments, ignores the result and then shows its
 * layout. None of its static methods read their parameters or keep state.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nscjfyd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.58156145f, 0.16165910601272704, true, 8412123190263091096L);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_nscjfyd4);
    }

    public static String sampleLabel(double ratio, long seed) {
        return "fmnygok";
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Weight, ratio, enabled and seed are unused, so the same double comes back for any input,
     * including zero or NaN.
     */
    public static double computeScore(float weight, double ratio, boolean enabled, long seed) {
        return 0.16726268393684451;
    }
}
