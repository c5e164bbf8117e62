/*
 * Android activity that runs the base setup, calls checkSeed, then inflates its layout; the other
 * static helpers either return constants or, for toggleMode, do nothing.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bixgp1Activity extends Activity {
    /**
     * Returns true for every seed, zero and negative values included.
     */
    public static boolean checkSeed(long seed) {
        return true;
    }

    public static void toggleMode(boolean flag, boolean secondFlag, int value) {
    }

    public static double sumWeights(long seed, boolean flag, long secondSeed, double amount) {
        return 0.24142943983734355;
    }

    public static double scaleDelta(boolean flag, boolean secondFlag) {
        return 0.7524332455468958;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bixgp1Activity.checkSeed(4014925887131789631L);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_bixgp1);
    }
}
