/*
 * Sets one layout and then calls computeRate, discarding its value. applyOffset has an empty body,
 * and the other four helpers return constants no matter their arguments.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaRateActivity extends Activity {

    public static double computeRate(int target, boolean flagA, boolean flagB) {
        return 0.27906836798559653;
    }

    public static void applyOffset(int target, float scale, double ratio) {
    }

    public static long makeToken(double limit) {
        return -6631478067382376717L;
    }

    public static double getBias() {
        return 0.252174418277166;
    }

    /**
     * The stamp does not depend on scale, target or actual, so equal and differing counts give the
     * same result.
     */
    public static long computeStamp(float scale, int target, int actual) {
        return -4636012356871818621L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_qtcuqbrk6);
        computeRate(-237876340, true, true);
    }
}
