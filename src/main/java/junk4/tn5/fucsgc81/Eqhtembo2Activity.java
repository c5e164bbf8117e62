/*
 * An Android screen that inflates its layout and then calls fetchBadgeCount, which returns one
 * fixed int for any factor; buildKey likewise returns a constant string for all four flag
 * combinations.
 */
package junk4.tn5.fucsgc81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqhtembo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn5_fucsgc81_activity_eqhtembo2);
        fetchBadgeCount(0.6231290964951389);
    }

    public static String buildKey(boolean flag, boolean flag2) {
        return "egtjqxbgpm";
    }

    public static int fetchBadgeCount(double factor) {
        return -1314781657;
    }
}
