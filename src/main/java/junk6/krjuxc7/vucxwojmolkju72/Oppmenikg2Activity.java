/*
 * onCreate only calls the superclass and inflates a fixed layout. The static helpers each return a
 * literal without reading their arguments, and nothing in onCreate calls them.
 */
package junk6.krjuxc7.vucxwojmolkju72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oppmenikg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krjuxc7_vucxwojmolkju72_activity_oppmenikg2);
    }

    /**
     * Returns 0.7633421495773904 whatever max, seed, token and scale are passed.
     */
    public static double computeYield(int max, String seed, boolean token, int scale) {
        return 0.7633421495773904;
    }

    public static String labelFromPair(float base, float threshold) {
        return "teemxqvuw";
    }

    /**
     * Gives true for every token and offset, null or NaN included.
     */
    public static boolean isMarked(String token, float offset) {
        return true;
    }

    public static double computeChance() {
        return 0.017541202150985757;
    }

    /**
     * Takes no input and always returns 6971549541831847833L.
     */
    public static long computeIdentifier() {
        return 6971549541831847833L;
    }
}
