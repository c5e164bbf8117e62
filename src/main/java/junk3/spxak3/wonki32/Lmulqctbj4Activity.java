/*
 * Calls defaultRetries before inflating the layout and ignores the result. No helper reads its
 * arguments, so results never change between calls.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmulqctbj4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultRetries();

        setContentView(R.layout.junk3_spxak3_wonki32_activity_lmulqctbj4);
    }

    public static void adjustRetry(int delta) {
        // Stub only
    }

    /**
     * The base is never scaled, so scaleDuration(0) and scaleDuration(1000) return the same
     * negative long.
     */
    public static long scaleDuration(long base) {
        return -8254822832410430993L;
    }

    public static double computeScore(String left, String right, double factor, long seed) {
        return 0.7360819933457804;
    }

    public static double ratioFor(long seed) {
        return 0.01599749767842007;
    }

    /**
     * Returns a negative int literal, and nothing here checks its sign.
     */
    public static int defaultRetries() {
        return -1259412166;
    }
}
