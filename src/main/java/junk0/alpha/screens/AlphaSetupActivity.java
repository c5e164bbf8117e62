/*
 * Shows one layout after calling setup. setup and warmUp have empty bodies, while readRatio,
 * measure and computeScore return fixed values that do not depend on their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaSetupActivity extends Activity {

    public static void setup() {
    }

    public static float readRatio(boolean flagA) {
        return 0.71732825f;
    }

    /**
     * Returns the same negative long for any factor, including NaN.
     */
    public static long measure(float factor) {
        return -1043662453580453589L;
    }

    public static int computeScore(double ratio, double base, boolean flagA) {
        return 1035268973;
    }

    public static void warmUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
        setContentView(R.layout.junk0_sdh2_sufof121_activity_avotvcxo0);
    }
}
