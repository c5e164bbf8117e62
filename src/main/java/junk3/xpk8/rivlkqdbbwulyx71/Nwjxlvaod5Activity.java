/*
 * Android activity that passes literal values to an empty static helper and then inflates its
 * layout; a second helper returns a fixed int.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwjxlvaod5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        recordSample(0.2585141F, -947186757, "yrwusgqay", 0.5755359283821895);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_nwjxlvaod5);
    }
    /**
     * Has no body, so nothing is stored.
     */
    public static void recordSample(float alpha, int n, String k, double t) {
    }
    public static int readCode() {
        return -1884388059;
    }
}
