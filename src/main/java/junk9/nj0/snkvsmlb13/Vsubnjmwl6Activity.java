/*
 * Activity that calls the no-argument computeScore, drops its double and sets its layout. The
 * other four helpers are not called here and return literals.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsubnjmwl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore();
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_vsubnjmwl6);
    }

    /**
     * Ratio and scale are never used, so the returned float stays fixed.
     */
    public static float computeRatio(double ratio, float scale) {
        return 0.4624762f;
    }

    public static String sampleName(float scale) {
        return "nngwtbpjo";
    }

    public static long sampleStamp() {
        return -8421445107774861730L;
    }

    /**
     * Returns one negative int on every call.
     */
    public static int sampleCode() {
        return -1135133659;
    }

    public static double computeScore() {
        return 0.9109254289112249;
    }
}
