/*
 * Calls isSafe, which returns false for any level and seed, then inflates the layout. computeSeed
 * returns one long for all four combinations of enabled and needReset, and computeIndex returns a
 * fixed int.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abvgfy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSafe(-1732740068, -4266971884232391182L);
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_abvgfy8);
    }

    public static long computeSeed(boolean enabled, boolean needReset) {
        return 4225462078962953480L;
    }

    public static int computeIndex() {
        return -1375283293;
    }

    public static boolean isSafe(int level, long seed) {
        return false;
    }
}
