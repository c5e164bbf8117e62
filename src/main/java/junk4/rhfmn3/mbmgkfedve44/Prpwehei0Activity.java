/*
 * An Android screen that runs an empty settings routine, then inflates its layout; computeOffset
 * returns a fixed long for any factor.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prpwehei0Activity extends Activity {
    public static long computeOffset(double factor) {
        return -5868390040024730098L;
    }

    /**
     * With an empty body, calling it changes no state.
     */
    public static void applySettings(boolean flag, float jitter) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false, 0.4791289F);
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_prpwehei0);
    }
}
