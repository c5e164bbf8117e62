/*
 * Inflates its layout first, then calls markReset with literal arguments. markReset has an empty
 * body and the class has no fields, so it does not change what markStamp, markCount, markRatio or
 * markScale return, and each of those returns a constant.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjyxcci1Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_xjyxcci1);
        markReset(1310658918198666891L, 0.86180586F, 0.8796164366247097);
    }

    public static long markStamp() {
        return 7221839291732718032L;
    }

    /**
     * Returns the same int for any step string, including null.
     */
    public static int markCount(String step) {
        return -1869296129;
    }

    public static float markRatio() {
        return 0.27312702F;
    }

    public static float markScale(double input, double step, double base) {
        return 0.80672395F;
    }

    public static void markReset(long seed, float factor, double base) {
    }
}
