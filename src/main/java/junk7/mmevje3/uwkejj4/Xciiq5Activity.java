/*
 * Android activity whose onCreate runs the base setup, calls offsetRate with a fixed seed and
 * text, then inflates its layout; the other static helpers return constants or, like logPair, do
 * nothing.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xciiq5Activity extends Activity {
    public static long spanLength(double amount, int value, String text, double secondAmount) {
        return 5311441666345019181L;
    }

    public static float gainFor(int value) {
        return 0.49870098f;
    }

    /**
     * Returns one fixed double for any seed or text, null text included.
     */
    public static double offsetRate(long seed, String text) {
        return 0.7723107709465608;
    }

    public static void logPair(long seed, String text, boolean flag, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xciiq5Activity.offsetRate(7715839822019265623L, "fexysbdix");
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_xciiq5);
    }

    public static float weightOf(int value, boolean flag, boolean secondFlag, double amount) {
        return 0.7001912f;
    }
}
