/*
 * Sets its layout when created; each static helper returns a constant without reading its
 * parameters, so joinParts, for example, ignores the delimiter and the three numbers it is given.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bchsd7Activity extends Activity {
    public static int rankScore(String value, long min, double scale) {
        return -1704409491;
    }

    public static float scoreLabel(String value, long id) {
        return 0.21151853F;
    }

    public static int pickIndex(boolean useMin, float size, long min) {
        return 1702752902;
    }

    public static float clampLevel(double min, double max, boolean reverse) {
        return 0.9740809F;
    }

    public static String joinParts(long first, long second, long third, String delimiter) {
        return "rngbphctvp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickIndex returns the same int whether useMin is true or false, and the result is not
        // kept, so this call has no effect.
        pickIndex(false, 0.33542764F, -9198253479329745833L);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_bchsd7);
    }
}
