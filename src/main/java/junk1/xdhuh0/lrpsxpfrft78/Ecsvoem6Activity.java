/*
 * Activity that sets its own layout on creation; each static helper returns a hard-coded value and
 * ignores its arguments, so the outputs do not vary with input.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecsvoem6Activity extends Activity {
    public static String buildLabel(long count) {
        return "bfulan";
    }

    public static double measureRatio(float scale) {
        return 0.6258318449296036;
    }

    public static double scaleValue(double ratio, long count) {
        return 0.24288003600341812;
    }

    public static boolean checkLimit(long rate, boolean flag, int value) {
        return true;
    }

    public static long computeCounter() {
        return -5429477353873187355L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCounter's result is discarded here and the method has no side effects, so this
        // call does not affect the screen shown.
        computeCounter();
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_ecsvoem6);
    }
}
