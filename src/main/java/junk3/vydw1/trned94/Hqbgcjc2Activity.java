/*
 * Android activity that calls a static helper, discards its result and then sets its content view
 * from its layout resource; the static helpers share no state.
 */
package junk3.vydw1.trned94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqbgcjc2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk3_vydw1_trned94_activity_hqbgcjc2);
    }
    public static long readTimestamp() {
        return -4510631785658206760L;
    }
    /**
     * Returns the same float whatever its four arguments are.
     */
    public static float measureWeight(double alpha, long seed, int maxRetries, boolean strict) {
        return 0.03883171F;
    }
    public static void applyOffset(int x, double m, double b) {
    }
    public static boolean isEnabled() {
        return true;
    }
}
