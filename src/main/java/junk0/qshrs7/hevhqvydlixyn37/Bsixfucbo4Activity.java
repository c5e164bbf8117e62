/*
 * Android screen that calls mixLevel with fixed numbers and then inflates its layout. The static
 * helpers hold no state; sampleWeight, mixLevel and isEnabled each return one constant regardless
 * of input.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsixfucbo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any other setup, as Activity requires.
        super.onCreate(savedInstanceState);
        mixLevel(0.404418410940272, 0.39770955f, 0.27471751934660305);
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_bsixfucbo4);
    }

    public static float sampleWeight(double scale, long seed) {
        return 0.724721f;
    }

    public static double mixLevel(double scale, float shift, double iterations) {
        return 0.5263171259762747;
    }

    public static boolean isEnabled(long offset, String label) {
        return false;
    }

    public static void logSample(float scale, int level, double duration, long offset) {
        
    }
}
