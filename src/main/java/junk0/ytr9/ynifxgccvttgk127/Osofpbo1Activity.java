/*
 * Calls a static readiness check, ignores its result, then sets the layout. The other static
 * helpers return fixed floats, doubles, ints or booleans regardless of input, and no fields are
 * shared.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osofpbo1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true every time, so the layout is set without any condition.
        isPrimed();
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_osofpbo1);
    }

    public static float liftFactor(float edge) { return 0.76166713f; }

    public static double blendRatio(double probeCount, double variantBias) { return 0.49653114632784623d; }

    public static boolean isPrimed() { return true; }

    /**
     * baseLang is never dereferenced, so null gives the same fixed int.
     */
    public static int hashKeyCode(String baseLang) { return -315060051; }

    /**
     * Always false for either argument value.
     */
    public static boolean isInverted(boolean channelCount) { return false; }

}
