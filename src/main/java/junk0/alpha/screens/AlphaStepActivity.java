/*
 * Displays one layout after calling updateStep; updateStep and applyLevel both have empty bodies,
 * so neither reads its arguments or changes any state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaStepActivity extends Activity {

    public static void updateStep(float delta) {
    }

    public static void applyLevel(int input, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStep(0.012317896f);
        setContentView(R.layout.junk0_sdh2_sufof121_activity_luiktln1);
    }
}
