/*
 * An activity whose static helpers either return fixed values or do nothing. On creation it calls
 * the slot helper with literal arguments and then inflates its layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxadotjb1Activity extends Activity {

    /**
     * The body is empty, so no delay is applied for any source value.
     */
    public static void applyDelay(float source) {

    }

    /**
     * Returns false even when enabled is true.
     */
    public static boolean isEnabled(long seed, boolean enabled, String source) {
        return false;
    }

    public static int computeSlot(double factor, float input) {
        return -1194403020;
    }

    /**
     * The index is not used, so negative or out-of-range values give the same double.
     */
    public static double scaleValue(int index) {
        return 0.32510949090548447;
    }

    public static String buildKey(long seed, int mode, int input) {
        return "kvbwkqlj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.7701301522246499, 0.54751587f);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_xxadotjb1);
    }
}
