/*
 * Calls filterStamp with an int literal and discards the long it returns before showing a single
 * layout. applyFilter has an empty body, so it does not affect filterEnabled, filterScale or
 * filterLabel, each of which returns a fixed value whatever it is passed.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhwttdc4Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterStamp(1417345709);
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_vhwttdc4);
    }

    public static boolean filterEnabled(boolean flag, float strength) {
        return false;
    }

    /**
     * The mask is not read, so every call returns the same long.
     */
    public static long filterStamp(int mask) {
        return 2344425164579200321L;
    }

    public static void applyFilter(String id, int level, double radius, int mode) {
    }

    public static double filterScale(boolean count, double seed) {
        return 0.3643673569792335;
    }

    public static String filterLabel(float base, double limit) {
        return "nxjarmbp";
    }
}
