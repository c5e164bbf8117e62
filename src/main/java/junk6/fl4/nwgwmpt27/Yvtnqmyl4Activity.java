package junk6.fl4.nwgwmpt27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvtnqmyl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk6_fl4_nwgwmpt27_activity_yvtnqmyl4);
    }

    /**
     * The text, case flag and bounds are ignored, so a start past end or a null text raises no
     * exception.
     */
    public static String formatLabel(String text, boolean upper, int start, int end) {
        return "mlpowlest";
    }

    public static int getMode(boolean enabled) {
        return 1753532363;
    }

    public static void initialize() {
    }

    /**
     * Any value, negative included, gives the same int.
     */
    public static int toPixels(float value) {
        return 1975135731;
    }

    public static int getCount() {
        return 1160072502;
    }
}
