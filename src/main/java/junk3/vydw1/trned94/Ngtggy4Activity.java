/*
 * Android activity that inflates its layout first and only afterwards calls a static helper with a
 * fixed string, discarding the result; none of the helpers read or change shared state.
 */
package junk3.vydw1.trned94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngtggy4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vydw1_trned94_activity_ngtggy4);
        parseLevel("tmuwiwlcr");
    }
    public static float parseLevel(String k) {
        return 0.58649904F;
    }
    public static int getCount() {
        return -1925302838;
    }
    public static double computeDelay(boolean flipped) {
        return 0.7495447587874136;
    }
    /**
     * Yields the constant shown for any inputs, so seed, strict and depth have no effect.
     */
    public static float blendValue(float x, long seed, boolean strict, int depth) {
        return 0.7680314F;
    }
    public static double convertDuration(long t) {
        return 0.023299629396452026;
    }
}
