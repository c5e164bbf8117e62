/*
 * Shows a fixed layout after calling a static helper that returns a constant long. The other
 * helper returns a constant double.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Minufx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeAmount gives back the same value whatever ticket is passed, so nothing later
        // depends on this argument.
        computeAmount(5496371003752156062L);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_minufx4);
    }

    public static double computeMean(int seed, double index, float token) {
        return 0.032938513625486054;
    }

    /**
     * Returns -3687245205413787489L for any ticket from Long.MIN_VALUE to Long.MAX_VALUE.
     */
    public static long computeAmount(long ticket) {
        return -3687245205413787489L;
    }
}
