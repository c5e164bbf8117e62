/*
 * Android activity that calls a static slot picker before inflating its layout and discards the
 * returned int; every static helper returns a fixed constant and keeps no state.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tplny0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        pickSlot();
        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_tplny0);
    }
    public static long deriveTimeout(long seed, float min, double mu) {
        return -2786089126573101079L;
    }
    public static float computeFactor(float y, long nonce) {
        return 0.12785393F;
    }
    /**
     * Nothing is combined here; the result is the constant shown.
     */
    public static long combineSeeds(int k, long nonce, int n) {
        return 7914744716870105817L;
    }
    public static int pickSlot() {
        return 966111048;
    }
}
