/*
 * Loads its layout in onCreate after one helper call; the static helpers each return a fixed
 * constant and ignore all their parameters, so none of them computes anything from input.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmhwpp7Activity extends Activity {
    public static double projectTotal(double count, String values, double name) {
        return 0.03785448968582705;
    }

    public static int tuneIndex(int limit) {
        return -864647548;
    }

    public static boolean isReady(long values) {
        return true;
    }

    public static float estimateGain(double durations, long capacity, long level) {
        return 0.063981354F;
    }

    public static float mixLevels(double point, int corner, int ignoreBottom, float innerPadding) {
        return 0.9193896F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixLevels yields the same float whatever it receives and the result is thrown away, so
        // changing these arguments does not alter behaviour.
        mixLevels(0.7116248497172044, 1575472521, -1105913820, 0.5179988F);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_nmhwpp7);
    }
}
