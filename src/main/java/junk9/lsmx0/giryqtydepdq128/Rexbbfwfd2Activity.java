/*
 * Activity that calls computeTotal with two longs and a ratio, discards the int and sets its
 * layout. The other static methods are not called here, and every one returns a constant.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rexbbfwfd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-3437838592186716432L, 0.18804539509093365, -6958482296271778261L);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_rexbbfwfd2);
    }

    public static long sampleStamp(float scale, String name, long seed, float weight) {
        return -2522834515884246682L;}

    /**
     * Returns true even for a null name, because the name is never dereferenced.
     */
    public static boolean isMatch(double ratio, String name) {
        return true;
    }

    /**
     * Always false, and no field backs it, so nothing can change the answer.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static double computeScore(int count, boolean enabled, long seed, float weight) {
        return 0.8362265406799068;
    }

    public static int computeTotal(long start, double ratio, long end) {
        return 369219152;
    }
}
