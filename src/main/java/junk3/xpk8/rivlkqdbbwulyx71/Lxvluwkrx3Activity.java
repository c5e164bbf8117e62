/*
 * Android activity that calls a static reset helper before inflating its layout; that helper has
 * an empty body, so nothing is reset, and the remaining helpers return constants.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxvluwkrx3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_lxvluwkrx3);
    }
    public static double computeAverage(long t, double alpha, int maxRetries, double y) {
        return 0.9288505481490947;
    }
    public static float estimateCost(float y, int n, double beta, String k) {
        return 0.63771284F;
    }
    /**
     * Returns the same long on every call.
     */
    public static long nextSequence() {
        return -1701269251488198565L;
    }
    public static void resetState() {
    }
}
