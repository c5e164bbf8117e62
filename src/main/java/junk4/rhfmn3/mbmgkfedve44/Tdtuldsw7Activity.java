/*
 * An Android screen that builds a tag string and then inflates its layout. Each static helper
 * returns a fixed literal and none reads its parameters, so scores, factors, alpha and delay are
 * constant for all inputs.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdtuldsw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is neither stored nor shown.
        buildTag();
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_tdtuldsw7);
    }

    public static double computeScore(boolean flag, double factor, float jitter, long seed) {
        return 0.606970559822968;
    }

    public static double computeFactor(boolean flag) {
        return 0.5672076946045094;
    }

    public static float computeAlpha(long seed, double factor, float jitter) {
        return 0.8748038F;
    }

    public static long computeDelay(double factor, float jitter, boolean flag) {
        return -5129239296976922955L;
    }

    public static String buildTag() {
        return "tlhlpv";
    }
}
