/*
 * Displays one layout on creation. Every static helper returns a constant whatever its inputs,
 * with isValid always false, and onCreate calls computeRatio before inflating the view.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaRatioActivity extends Activity {

    public static float estimate(double baseline, long seed) {
        return 0.45790595f;
    }

    public static boolean isValid(long seed, String label, int count, int index) {
        return false;
    }

    public static float computeRatio(int steps, double input, long seed, boolean flagA) {
        return 0.6304752f;
    }

    public static float getOffset() {
        return 0.10538608f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio returned is discarded; the negative steps value is accepted since computeRatio
        // never reads it.
        computeRatio(-2024106689, 0.6363625189241133, 570724217774389907L, true);
        setContentView(R.layout.junk0_sdh2_sufof121_activity_gtdpfark5);
    }
}
