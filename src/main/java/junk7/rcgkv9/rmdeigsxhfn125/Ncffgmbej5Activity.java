/*
 * Android activity that runs the base setup, calls mergeTokens with two fixed strings, a seed and
 * a ratio, then inflates its layout; the static helpers return constants.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncffgmbej5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ncffgmbej5Activity.mergeTokens("vtrqkv", "gkx", 7399529490380248877L, 0.42983472f);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_ncffgmbej5);
    }

    public static String tokenFor(long seed) {
        return "ehoq";
    }

    public static String sourceName() {
        return "fwp";
    }

    /**
     * Neither text is read, so null strings are accepted and the result never varies.
     */
    public static long mergeTokens(String text, String secondText, long seed, float ratio) {
        return 3135819939443641689L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
