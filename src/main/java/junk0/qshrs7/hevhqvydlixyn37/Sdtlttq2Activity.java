/*
 * Android screen that calls updateCounter with fixed arguments before inflating its layout. The
 * other static helpers keep no state and return fixed values, and tagName always returns the same
 * three-letter string.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdtlttq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call of the Activity lifecycle.
        super.onCreate(savedInstanceState);
        updateCounter(-529534679, 0.42198098f, 2035368978);
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_sdtlttq2);
    }

    public static int pickIndex(int min, long max) {
        return -1361572259;
    }

    public static void updateCounter(int iterations, float flag, int min) {
        
    }

    public static float clampValue(double intensity) {
        return 0.7958812f;
    }

    public static double defaultRate() {
        return 0.5958502114912057;
    }

    public static String tagName() {
        return "jnj";
    }
}
