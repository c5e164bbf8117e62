/*
 * An activity with five static helpers that return constants. On creation it calls the total
 * helper with literal arguments and then sets its layout.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxrmcms6Activity extends Activity {

    /**
     * Returns true every time, with no state behind it.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same long for any source and mode.
     */
    public static long computeOffset(String source, float mode) {
        return 597624919845329150L;
    }

    public static String formatLabel(long source, float input, String mode) {
        return "unyjgtf";
    }

    /**
     * Returns a fixed long and ignores source, so no clock or input is involved.
     */
    public static long getStartTime(long source) {
        return 4680755511221691736L;
    }

    /**
     * None of the four arguments changes the returned int.
     */
    public static int computeTotal(long seed, float input, boolean flag, long factor) {
        return -433202795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-8308042019475808555L, 0.07287896f, true, -7723577410449930830L);
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_sxrmcms6);
    }
}
