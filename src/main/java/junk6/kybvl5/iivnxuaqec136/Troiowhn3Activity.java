/*
 * Shows a fixed layout after calling a static predicate that returns true. The other helpers
 * return literals or have empty bodies, with no shared state between them.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Troiowhn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isQualified returns true for these arguments and any others, and onCreate does not
        // branch on it.
        isQualified(0.166840527183456, -8655749452392356713L, 0.014895976F, 0.59288156F);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_troiowhn3);
    }

    /**
     * Returns true regardless of size, flag, seed or score, NaN values included.
     */
    public static boolean isQualified(double size, long flag, float seed, float score) {
        return true;
    }

    public static double computeBase() {
        return 0.711914366479726;
    }

    /**
     * Gives true for every level and size.
     */
    public static boolean isOpen(double level, boolean size) {
        return true;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetState() {}
}
