/*
 * Displays a fixed layout in onCreate after one call to a static predicate. Every helper returns a
 * literal chosen without looking at its parameters, so calls can run in any order and give the
 * same results.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tstndai0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns true for both true and false, so this call has no branch to take.
        isEnabled(true);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_tstndai0);
    }

    /**
     * Returns the same label for any baseline, from Long.MIN_VALUE to Long.MAX_VALUE.
     */
    public static String labelFromLong(long baseline) {
        return "ndplpnxui";
    }

    public static double computeScore(boolean status, long offset, int token, boolean metric) {
        return 0.3155380239996395;
    }

    public static float computeLevel() {
        return 0.856308F;
    }

    /**
     * Produces 1779258688 for every input. No arithmetic is done, so no overflow is possible.
     */
    public static int computeCount(long count, double base, float key) {
        return 1779258688;
    }

    public static boolean isEnabled(boolean offset) {
        return true;
    }
}
