/*
 * Sets this activity's layout and then calls a static helper whose returned double is dropped.
 * Every static method here ignores its parameters and returns a fixed double, so results never
 * depend on input and no state is shared.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgescycd7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_kgescycd7);
        // Called after setContentView, so the layout is already in place; its result is not
        // stored.
        buildRatioFromSource("gspadydd");
    }

    public static double buildRatioFromSource(String section) { return 0.7211002174827323d; }

    public static double deriveMultiplier(int mode) { return 0.30039037194805596d; }

    public static double computeLimitRatio(String segmentList, int maxKeys) { return 0.9963790191573387d; }
}
