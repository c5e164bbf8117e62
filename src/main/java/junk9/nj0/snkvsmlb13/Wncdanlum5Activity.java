/*
 * Activity that calls computeWeight, ignores the double and sets its layout. adjustWeight has an
 * empty body, and sampleOffset is not called.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wncdanlum5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight();
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_wncdanlum5);
    }

    /**
     * x, y and z are dropped and no weight is stored, so later computeWeight calls are unaffected.
     */
    public static void adjustWeight(float x, float y, float z) {
    }

    public static double computeWeight() {
        return 0.838630404498526;
    }

    public static long sampleOffset(boolean enabled, long seed, double ratio) {
        return -7647891389152597816L;
    }
}
