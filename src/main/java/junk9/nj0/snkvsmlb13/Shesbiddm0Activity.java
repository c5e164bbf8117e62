/*
 * Activity that sets its layout and then calls isPending with two strings and a flag, discarding
 * the answer. The other four helpers are not called here, and each returns a constant.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shesbiddm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_shesbiddm0);
        isPending("cwsry", "xmdpkfa", true);
    }

    public static long sampleOffset() {
        return 948560950631746958L;
    }

    /**
     * Returns true even when enabled is false or either string is null, because no argument is
     * read.
     */
    public static boolean isPending(String first, String second, boolean enabled) {
        return true;
    }

    public static String sampleLabel(long start, long end) {
        return "mynopkun";
    }

    /**
     * ratio, scale and enabled are ignored, so the same double comes back every time.
     */
    public static double computeFactor(double ratio, float scale, boolean enabled) {
        return 0.7100989909387029;
    }

    public static double computeScore(long seed, float scale) {
        return 0.520585844657554;
    }
}
