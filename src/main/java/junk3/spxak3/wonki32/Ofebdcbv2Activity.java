/*
 * Calls measureRatio with two fixed floats, discards the double, then inflates the layout. The
 * other helpers are not reached from onCreate.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofebdcbv2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio(0.16745007f, 0.10577887f);

        setContentView(R.layout.junk3_spxak3_wonki32_activity_ofebdcbv2);
    }

    public static void printNotice(String note) {
        // Stub only
    }

    /**
     * All four parameters are ignored, so the returned string never varies.
     */
    public static String describeEvent(long stamp, int count, long offset, float weight) {
        return "mechcurctj";
    }

    /**
     * Returns one double regardless of scale and offset, so no division or range check can fail.
     */
    public static double measureRatio(float scale, float offset) {
        return 0.5781633670564499;
    }
}
