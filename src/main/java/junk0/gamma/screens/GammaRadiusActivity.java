/*
 * Displays one layout after calling computeRadius, whose result is dropped. computeRadius and
 * getNonce return fixed values, so the flags and seeds passed never affect anything.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaRadiusActivity extends Activity {

    /**
     * Returns the same negative long for either flag.
     */
    public static long getNonce(boolean flagA) {
        return -2589117890128393196L;
    }

    public static float computeRadius(double ratio, double seed, boolean flagA, long seed2) {
        return 0.88537955f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(0.11563994797770016, 0.6243025072898849, false, 6148675054438390410L);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_mqnvysxbx4);
    }
}
