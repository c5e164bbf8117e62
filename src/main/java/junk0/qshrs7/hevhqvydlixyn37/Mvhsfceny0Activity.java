/*
 * Android screen whose onCreate calls adjustCount with fixed arguments and then inflates its
 * layout; adjustCount and offsetRatio keep no state and return constants that do not depend on
 * their parameters.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvhsfceny0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount("ixofetp", false, false, -1419505538);
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_mvhsfceny0);
    }

    public static int adjustCount(String key, boolean delta, boolean enabled, int flag) {
        return -1419088025;
    }

    public static float offsetRatio(String id, String key, boolean flag, int n) {
        return 0.44961333f;
    }
}
