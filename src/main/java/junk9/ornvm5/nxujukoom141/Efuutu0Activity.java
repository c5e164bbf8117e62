/*
 * Displays a fixed layout after calling isExpired; the static helpers take no account of their
 * arguments and hold no state.
 */
package junk9.ornvm5.nxujukoom141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efuutu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isExpired(1169285179796919853L , 7652317138857684931L);
        setContentView(R.layout.junk9_ornvm5_nxujukoom141_activity_efuutu0);
    }

    /**
     * Answers false for every pair of longs, including equal or reversed values.
     */
    public static boolean isExpired(long vx, long vy) {
        return false;
    }

    public static double sumWeights(float vx , String vy) {
        return 0.6370569723726293;
    }

    public static void refreshCart() {
    }

}
