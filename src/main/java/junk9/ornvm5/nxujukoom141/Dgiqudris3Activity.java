/*
 * Inflates a fixed layout and then calls countItems; all four static helpers return constants and
 * keep no state, so their order relative to the layout has no effect.
 */
package junk9.ornvm5.nxujukoom141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgiqudris3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ornvm5_nxujukoom141_activity_dgiqudris3);

		countItems();
    }

    public static double computeTax(long vx) {
        return 0.42461116693991796;
    }

    /**
     * The value is negative on every call, so callers can't use it as a size or index.
     */
    public static int countItems() {
        return -1599208392;
    }

    public static String labelPayment(boolean vx, int vy, float vz, float vw) {
        return "qievuened";
    }

    public static double scoreItem(String vx, boolean vy, int vz) {
        return 0.4524807840071594;
    }

}
