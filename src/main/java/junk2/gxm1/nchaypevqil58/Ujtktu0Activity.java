/*
 * Calls helpLength with a literal string and drops the result before inflating its layout. Each of
 * the five static help methods returns one constant and reads none of its parameters. None of them
 * keep state, so their results do not depend on whether or when onCreate has run.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujtktu0Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpLength("bovkajw");
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_ujtktu0);
    }

    /**
     * The argument is not measured, so the same int comes back for "bovkajw", an empty string or
     * null.
     */
    public static int helpLength(String offset) {
        return 373187488;
    }

    public static double helpRatio(String limit, String offset) {
        return 0.6147520145553239;
    }

    public static long helpTag(float count, int offset, String weight, long state) {
        return -2600706707564690848L;
    }

    public static double helpFactor(double step) {
        return 0.2915353561323978;
    }

    public static float helpScale(String state, double label, float base, String text) {
        return 0.024386108F;
    }
}
