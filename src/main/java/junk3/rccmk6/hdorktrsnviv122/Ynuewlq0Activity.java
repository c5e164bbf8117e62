/*
 * On creation sampleTicks is called with a fixed seed and its result is discarded before the
 * layout is set. The other two helpers are not called here.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynuewlq0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleTicks(0.8565602003872087);

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_ynuewlq0);
    }

    public static String labelForWeight(float weight) {
        return "nfmr";
    }

    /**
     * Every seed, including NaN or infinity, returns the same long.
     */
    public static long sampleTicks(double seed) {
        return 8018240251106376243L;
    }

    /**
     * Neither base nor flag is read, so a null base is accepted.
     */
    public static String decorate(String base, boolean flag) {
        return "kxgjtj";
    }
}
