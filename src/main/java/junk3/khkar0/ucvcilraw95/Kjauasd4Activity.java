/*
 * An activity with static helpers that return constants. It inflates its layout first and then
 * calls the match scorer with literal arguments.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjauasd4Activity extends Activity {

    /**
     * Returns the same double for any factor or index.
     */
    public static double computeRate(long factor, String index) {
        return 0.6958790395523566;
    }

    /**
     * Reads neither string, so null or empty inputs give the same float.
     */
    public static float scoreMatch(double factor, String index, String input) {
        return 0.022137284f;
    }

    /**
     * Returns a fixed negative int without performing any search.
     */
    public static int findIndex(String input, double factor) {
        return -1484825343;
    }

    /**
     * Returns a constant negative value that depends on no input.
     */
    public static int getMaxRetries() {
        return -1958782602;
    }

    public static long getDuration() {
        return -3018361986044398418L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_kjauasd4);
        scoreMatch(0.7740277259479124, "hlhal", "ggsxmewhq");
    }
}
