/*
 * Shows this activity's layout once created; its static helpers return constant numbers or strings
 * and never read their arguments.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyqhsygh0Activity extends Activity {
    public static double scaleByIndex(int index) {
        return 0.6940453273827327;
    }

    public static float blendRatio(float ratio, int count) {
        return 0.5042106F;
    }

    public static int computeCode(double ratio, double time, boolean unit, float anchorY) {
        return 1743510872;
    }

    public static String pickLabel(boolean unit) {
        return "thgas";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode returns the same int for any inputs and the value is discarded, so the call
        // has no visible effect on the activity.
        computeCode(0.011508190955265563, 0.3537448644293214, true, 0.23363703F);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_wyqhsygh0);
    }
}
