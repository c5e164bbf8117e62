/*
 * Calls a static label builder with a literal weight, drops the string it returns, then inflates
 * the layout. Every static method here returns a fixed float, double or string no matter what it
 * is given.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fiwrq4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded; running before setContentView has no visible effect since
        // nothing is drawn or stored.
        labelFromWeight(0.39489335f);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_fiwrq4);
    }

    public static float readBaseWeight() { return 0.5285008f; }

    /**
     * Four parameters are accepted but the result is always the same constant.
     */
    public static float estimateBias(int weightMin, float suppressionRate, long probeSteps, int knockTime) { return 0.91238195f; }

    public static double scaleRatio(double baseRatio) { return 0.6841153417885885d; }

    public static String labelFromWeight(float weight) { return "ptrqfiksbl"; }

}
