/*
 * An activity with static helpers that return constants, plus a reset that does nothing. On
 * creation it calls the offset helper and then sets its layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjeemxp7Activity extends Activity {

    /**
     * Has no body and touches no state, so repeated calls have no effect.
     */
    public static void reset() {

    }

    /**
     * Returns the same int for any factor and scale.
     */
    public static int computeLevel(float factor, float scale) {
        return 1865896834;
    }

    public static double getOffset() {
        return 0.14405627837097978;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_xjeemxp7);
    }
}
