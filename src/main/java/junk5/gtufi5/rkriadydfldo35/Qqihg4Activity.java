/*
 * Displays one fixed layout, then reads currentLevel and discards it. Each helper returns a fixed
 * value or, for syncState, does nothing, so no call depends on another having run first.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqihg4Activity extends Activity {
    public static float currentLevel() {
        return 0.77548224F;
    }


    public static double maxLoad() {
        return 0.8883539482400205;
    }


    /**
     * Returns true whether strict is set or not.
     */
    public static boolean isActive(boolean strict) {
        return true;
    }


    public static void syncState(boolean force, boolean notify) {}


    /**
     * Neither flag changes the result; the same negative long is returned for all four flag
     * combinations.
     */
    public static long computeDelta(boolean absolute, boolean rounded) {
        return -2080323165701999069L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_qqihg4);

        currentLevel();
    }
}
