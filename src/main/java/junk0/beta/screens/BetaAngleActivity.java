/*
 * Displays one layout on creation, first calling computeAngle, which returns the same double for
 * any seed; the value is not stored, so the call has no visible effect.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaAngleActivity extends Activity {

    public static double computeAngle(long seed) {
        return 0.8285773653169584;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(-247930456547397169L);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_fvxobrbsv1);
    }
}
