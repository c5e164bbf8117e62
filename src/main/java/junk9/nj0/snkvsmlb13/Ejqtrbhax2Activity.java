/*
 * Activity that calls computeRatio with one scale, drops the result and sets its layout. computeId
 * and isMatch are not called here.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejqtrbhax2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.6267037f);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_ejqtrbhax2);
    }

    public static long computeId() {
        return 1269833755157106928L;
    }

    public static float computeRatio(float scale) {
        return 0.50131947f;
    }

    /**
     * Returns false for any pair of doubles, name and count, even when the two doubles are equal.
     */
    public static boolean isMatch(double first, double second, String name, int count) {
        return false;
    }
}
