/*
 * Android activity that runs the base setup, calls buildLabel, then inflates its layout;
 * flushQueue and logEvent have empty bodies.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdyqbilti6Activity extends Activity {
    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xdyqbilti6Activity.buildLabel(0.51589894f, "rveth", -1529499704936436418L);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_xdyqbilti6);
    }

    /**
     * Returns one fixed string whatever the ratio, text or seed, so a null text is accepted.
     */
    public static String buildLabel(float ratio, String text, long seed) {
        return "fifmwrv";
    }

    public static void logEvent(long seed, long secondSeed, int value, int secondValue) {
    }
}
