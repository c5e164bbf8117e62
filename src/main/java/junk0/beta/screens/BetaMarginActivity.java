/*
 * Displays one layout on creation and calls none of its static helpers. Each helper returns a
 * constant, with isAllowed always false, and reset has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaMarginActivity extends Activity {

    public static float getDensity() {
        return 0.33345473f;
    }

    /**
     * Always false for any style, null included, and any numeric inputs.
     */
    public static boolean isAllowed(String style, double magnitude, float scale, int target) {
        return false;
    }

    public static void reset() {
    }

    public static float computeMargin(double seed, float scale) {
        return 0.59443635f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_bucoivgk6);
    }
}
