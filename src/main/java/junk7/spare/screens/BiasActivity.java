/*
 * An Android screen that calls readBias before inflating its layout and discards the float.
 * logStep and readOffset are not called from onCreate.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk7_bts7_govepp129_activity_chwxp6);
    }

    public static void logStep(float stamp, int rate) {
    }

    /**
     * Returns a hard-coded float and has no side effects.
     */
    public static float readBias() {
        return 0.6349964F;
    }

    public static float readOffset() {
        return 0.77013236F;
    }
}
