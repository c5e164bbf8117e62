/*
 * Screen that runs resetState and then sets its layout. resetState has an empty body, so nothing
 * is cleared. computeInterval and computeTotal return fixed longs that depend on no argument or
 * field.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntervalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_olaex4);
    }

    public static void resetState() {
    }

    public static long computeInterval(long start, float delta, float limit) {
        return 1327828867261227383L;
    }

    public static long computeTotal() {
        return -2340057538060313588L;
    }
}
