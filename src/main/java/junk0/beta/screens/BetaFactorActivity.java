/*
 * Displays one layout on creation after calling computeFactor, which returns a fixed double
 * whatever the scale or target; the negative target passed in onCreate is therefore never checked.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaFactorActivity extends Activity {

    public static double computeFactor(float scale, int target) {
        return 0.6515959837366053;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.31494004f, -1174022925);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_bdwjvune5);
    }
}
