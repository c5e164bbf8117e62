/*
 * Displays one layout after calling checkLimit, which returns false for any threshold or flag;
 * getLimit returns a constant and applyCount does nothing.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaLimitActivity extends Activity {

    public static boolean checkLimit(double threshold, boolean flagA) {
        return false;
    }

    public static double getLimit() {
        return 0.46335208387100757;
    }

    public static void applyCount(int target) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not acted on, so the layout is shown either way.
        checkLimit(0.130272917283085, true);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_idvjhnj3);
    }
}
