/*
 * Sets the layout in onCreate after calling computeFactor, whose fixed float onCreate does not
 * keep. Each static method here returns a constant independent of its parameters, so callers get
 * identical results on every call, whatever seed, hints, level, strict or factor they pass.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 本类为java源代码
 */

public class Wyxui1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor();

        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_wyxui1);
    }

    public static float computeFactor() {
        return 0.33891612f;
    }


    public static double computeRatio(long seed, String hints) {
        return 0.04625137662918721;
    }

    public static int computeLimit() {
        return -1536584793;
    }

    public static float computeBias(float level, boolean strict, float factor) {
        return 0.65698797f;
    }

    public static boolean isEnabled() {
        return false;
    }
}
