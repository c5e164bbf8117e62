/*
 * An activity that queries a static flag in onCreate, ignores the answer, and inflates its layout;
 * its other static members return fixed values or do nothing.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdnsk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_hdnsk1);
    }

    public static void applyDelay(int hint, long stress, double target) {

    }

    /**
     * Returns true on every call; no state is read.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static float toWeight(boolean soft) {
        return 0.94247913F;
    }

    public static int computeCode(double plan, boolean force) {
        return 1773658688;
    }

}
