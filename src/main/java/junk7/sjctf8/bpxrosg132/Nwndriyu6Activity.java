/*
 * Android activity that runs the base setup, calls applyConfig with a fixed amount and two
 * strings, then inflates its layout.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwndriyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nwndriyu6Activity.applyConfig(0.4339987376020915, "mbnmvcoug", "deqammgip");
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_nwndriyu6);
    }

    public static int computeCode(int value, long seed, long secondSeed, String text) {
        return -1851594810;
    }

    public static float ratioByName(String text) {
        return 0.9391574f;
    }

    /**
     * Has an empty body: neither string nor the amount is kept, so nothing reaches the layout.
     */
    public static void applyConfig(double amount, String text, String secondText) {
    }
}
