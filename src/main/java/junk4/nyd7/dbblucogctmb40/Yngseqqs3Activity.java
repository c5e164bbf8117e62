/*
 * Calls computeLimitB before inflating the layout. computeLimitB returns a fixed int, while
 * computeSlope and computeRise return fixed doubles that do not depend on base, flag, value, level
 * or offset, so repeated calls always agree.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yngseqqs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimitB();
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_yngseqqs3);
    }

    public static int computeLimitB() {
        return 587049591;
    }

    public static double computeSlope(double base) {
        return 0.9494340399963358;
    }

    public static double computeRise(boolean flag, double value, int level, float offset) {
        return 0.022182920070606182;
    }
}
