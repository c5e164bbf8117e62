/*
 * Displays one layout on creation; computeSpeed returns a fixed float for any delta and is not
 * called by this activity.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaSpeedActivity extends Activity {

    public static float computeSpeed(long delta) {
        return 0.68433475f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_skxfa7);
    }
}
