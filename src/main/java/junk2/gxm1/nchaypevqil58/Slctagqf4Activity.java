/*
 * Inflates a single layout after calling termsText, whose string result is discarded. All three
 * static helpers return fixed values and ignore their arguments, so termsText(2048280330, ...) and
 * termsText(0, ...) return the same string.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slctagqf4Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        termsText(2048280330, 0.08645854533848585, true);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_slctagqf4);
    }

    public static String termsText(int count, double scale, boolean state) {
        return "pcdtmdre";
    }

    /**
     * Returns the same double for every combination of scale, factor, offset and max.
     */
    public static double termsWeight(double scale, float factor, boolean offset, double max) {
        return 0.855959213349225;
    }

    public static double termsScale(int count, int pos, double label) {
        return 0.56500646163646;
    }
}
