/*
 * Shows a fixed layout after calling one static helper. Every helper returns a constant or does
 * nothing, and none reads its arguments or any shared field.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulhgf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int this returns is not stored, and the call happens before the view is set.
        computeOffset(0.16755664F, -222460665, 0.6308978324000654, 0.7404756104661058);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_ulhgf2);
    }

    /**
     * Returns 963805357 no matter what the float, int or double arguments are, including NaN or
     * infinity.
     */
    public static int computeOffset(float index, int offset, double index2, double base) {
        return 963805357;
    }

    public static int computeSize() {
        return 532727900;
    }

    public static long computeDelay() {
        return -6456965366038503919L;
    }

    /**
     * flag and seed are not consulted, so every call gives 5990234495842563208L.
     */
    public static long computeLimit(boolean flag, long seed) {
        return 5990234495842563208L;
    }

    /**
     * Has an empty body, so there is no state here for it to reset.
     */
    public static void resetState() {}
}
