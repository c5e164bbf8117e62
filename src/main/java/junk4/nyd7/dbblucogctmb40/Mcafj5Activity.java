/*
 * Calls computeHeight with two doubles, then inflates the layout. computeHeight returns a fixed
 * float, and computeMass and computeDensity return fixed doubles; none reads its arguments, so
 * results do not vary with seed, hints or factor.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcafj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(0.5081498918233682, 0.5685683109088755);

        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_mcafj5);
    }

    public static double computeMass(String hints, long seed) {
        return 0.6138478732188969;
    }

    public static float computeHeight(double base, double offset) {
        return 0.4391445f;
    }

    public static double computeDensity(long seed, double factor) {
        return 0.12172051821905139;
    }
}
