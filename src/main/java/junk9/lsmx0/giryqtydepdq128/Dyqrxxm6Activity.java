/*
 * Activity that only inflates its layout in onCreate. Its three static helpers are not called
 * here: two return fixed constants whatever the input, and resetSlot does nothing.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyqrxxm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_dyqrxxm6);
    }

    public static double computeRate() {
        return 0.8637445808501623;
    }

    public static int sampleCount(String name, float scale) {
        return -1282420726;
    }

    /**
     * The body is empty, so neither slot nor value is stored anywhere.
     */
    public static void resetSlot(int slot, long value) {
    }
}
