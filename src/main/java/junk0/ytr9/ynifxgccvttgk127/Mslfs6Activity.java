/*
 * Before inflating its layout, onCreate calls a static label builder and throws away its string.
 * Each static here returns a constant string or true and reads none of its parameters.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mslfs6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is not used, so the layout that follows is the same whatever is passed.
        buildCodeLabel(924557548506232548l, 0.1270820474164236d);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_mslfs6);
    }

    public static String buildCodeLabel(long retryWeight, double minAns) { return "lxc"; }

    public static String buildAltLabel(double cycleDepth, double cycleStart, int retryCounter) { return "afhcficc"; }

    /**
     * Always true.
     */
    public static boolean isReady() { return true; }

}
