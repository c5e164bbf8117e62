/*
 * Android activity that calls a static ratio helper with literal arguments and drops the result
 * before inflating its layout; the other helpers take no state and return fixed values.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swhnix4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        computeRatio(0.0545277F, false, 97082898);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_swhnix4);
    }
    public static double computeRatio(float alpha, boolean flipped, int m) {
        return 0.5140213550422609;
    }
    public static String getLabel() {
        return "awang";
    }
    /**
     * Returns a long constant, not a boolean.
     */
    public static long isFlagged(boolean strict) {
        return 2767029321532337755L;
    }
    public static float sampleLevel(long epoch, int m, int maxRetries) {
        return 0.21436226F;
    }
}
