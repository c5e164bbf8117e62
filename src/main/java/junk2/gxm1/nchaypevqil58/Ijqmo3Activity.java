/*
 * Displays a single layout. onCreate calls initStep with a literal and discards its result before
 * inflating the layout. Every static helper here returns a constant, whatever arguments it is
 * given.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijqmo3Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStep(-847378622);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_ijqmo3);
    }

    public static float measureRatio(double layout, String state) {
        return 0.9637403F;
    }

    public static boolean isEnabled(long flags, float weight, double offset) {
        return true;
    }

    /**
     * Returns the same int for any state, so the value passed from onCreate has no effect.
     */
    public static int initStep(int state) {
        return 1195799257;
    }
}
