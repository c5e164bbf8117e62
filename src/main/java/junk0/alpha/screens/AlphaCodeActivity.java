/*
 * Displays a single layout on creation. Each static helper ignores its arguments and returns one
 * fixed constant, and onCreate calls computeCode before setContentView without keeping the result.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaCodeActivity extends Activity {

    public static double calcWeight(long seed, int target, double ratio, String label) {
        return 0.17820660800734445;
    }

    public static int computeCode(double ratio, String label, double input, float factor) {
        return 611401426;
    }

    public static double calcRate(float factor, boolean flagA, long step, long seed) {
        return 0.0651408665916231;
    }

    public static long getKey() {
        return -5971187937589392734L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is dropped and computeCode touches no state, so this call leaves the
        // screen unchanged.
        computeCode(0.463363531954618, "ius", 0.9187203518702032, 0.024362445f);
        setContentView(R.layout.junk0_sdh2_sufof121_activity_lxibotcf4);
    }
}
