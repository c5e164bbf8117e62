/*
 * Calls updateTotals with fixed numbers before inflating the layout. Only that helper is reached
 * from onCreate. The rest are static and independent, each returning a literal or doing nothing.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obmjc4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateTotals(0.29652500956344596, -6581143165964619037L);

        setContentView(R.layout.junk3_srv6_sidsk80_activity_obmjc4);
    }

    public static void reportMetric(double seed, long offset) {
        // Stub only
    }

    public static String selectTheme(int index, String seed) {
        return "kjudfwpavx";
    }

    /**
     * No totals are kept in any field, so repeated calls have no cumulative effect.
     */
    public static void updateTotals(double base, long offset) {
        // Stub only
    }

    public static void trackView(String seed) {
        // Stub only
    }

    /**
     * Seed, offset and bias are ignored, so computeRatio(0, 0, 0) equals computeRatio(1, 2, 3).
     */
    public static double computeRatio(double seed, long offset, long bias) {
        return 0.6888021907662026;
    }
}
