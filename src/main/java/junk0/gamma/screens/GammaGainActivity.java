/*
 * Displays one layout after calling computeGain, whose value is discarded. Each helper ignores its
 * inputs: resetState does nothing, and the others return a fixed float or string.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaGainActivity extends Activity {

    public static float computeDelta(int output) {
        return 0.9083074f;
    }

    public static void resetState(boolean flagA, long seed, boolean flagB) {
    }

    /**
     * Returns the same float for any style, null included, and either flag value.
     */
    public static float measureText(String style, boolean flagA) {
        return 0.52344775f;
    }

    public static float computeGain(float factor) {
        return 0.82202584f;
    }

    public static String buildSuffix(String channel, double delta) {
        return "vthltjtf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.04475534f);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_rhjpv7);
    }
}
