/*
 * On creation, calls measureWidth and then inflates its layout. applyBorder is empty, and the
 * other helpers each return a constant from a local variable without reading their parameters, so
 * no outcome depends on input or call order.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrmoxl3Activity extends Activity {
    public static double computeFactor(String value1, float value2) {
        double result = 0.8249419631341794D;
        return result;
    }

    public static void applyBorder(String value1, double value2, double value3) {
    }

    public static float measureWidth() {
        float result = 0.47827804f;
        return result;
    }

    public static float computeMargin(String value1, float value2, boolean value3) {
        float result = 0.1388557f;
        return result;
    }

    /**
     * Yields true for either argument.
     */
    public static boolean isActive(boolean value1) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth();
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_hrmoxl3);
    }
}
