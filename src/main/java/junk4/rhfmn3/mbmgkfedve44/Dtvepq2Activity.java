/*
 * An Android screen whose onCreate calls one static helper before inflating its layout; the three
 * helpers return fixed literals regardless of the arguments passed.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtvepq2Activity extends Activity {
    public static boolean isCollapsed(float jitter, boolean flag, String tag, double factor) {
        return false;
    }

    public static double measureRatio(boolean flag, int count, float jitter, String title) {
        return 0.38615776095572474;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so only the next line changes what is shown.
        computeLevel(8241421776125107520L, 1371432909, 0.45360535F);
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_dtvepq2);
    }

    public static double computeLevel(long seed, int count, float jitter) {
        return 0.3940494405414854;
    }
}
