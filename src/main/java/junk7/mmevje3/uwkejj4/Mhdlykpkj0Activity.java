/*
 * Android activity that, on creation, runs the base setup, calls initState and then inflates its
 * layout; each static helper here returns a fixed value whatever its arguments.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhdlykpkj0Activity extends Activity {
    public static long initState(boolean flag, int value, long seed) {
        return 5478230820220395851L;
    }

    public static long sampleKey() {
        return -403730717859314361L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState(true, 1437311066, 2860209259573313145L);
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_mhdlykpkj0);
    }

    /**
     * Returns true for any ratio, amount, flag or second ratio, NaN inputs included.
     */
    public static boolean checkFlag(float ratio, double amount, boolean flag, float secondRatio) {
        return true;
    }

    public static long sampleOffset() {
        return -866041844505933638L;
    }
}
