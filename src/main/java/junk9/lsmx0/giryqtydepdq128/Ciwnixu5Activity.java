/*
 * Activity that calls validate with fixed arguments and then shows its own layout. Every static
 * method here ignores its parameters and returns a fixed constant.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciwnixu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of validate is discarded, and since validate always returns true, the call
        // has no effect on what follows.
        validate(-1131172436, -4089263520598588847L, -717315509, -1574688356);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_ciwnixu5);
    }

    public static long sampleId(float scale, long seed) {
        return 7719182296209596186L;
    }

    public static boolean validate(int first, long value, int second, int third) {
        return true;
    }

    public static double sampleRatio(int index) {
        return 0.07866594999329879;
    }
}
