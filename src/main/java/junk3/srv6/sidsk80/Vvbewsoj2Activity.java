/*
 * Calls recordStep with three fixed values before inflating the layout, and the step is not kept
 * anywhere.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvbewsoj2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordStep(0.33043116512956505, 0.85502094f, 115050389);

        setContentView(R.layout.junk3_srv6_sidsk80_activity_vvbewsoj2);
    }

    public static void recordStep(double first, float second, int third) {
        // Stub only
    }

    /**
     * The count is not applied, so scaleByCount(2.0, 0) and scaleByCount(2.0, 10) are equal, and a
     * zero count causes no division error.
     */
    public static double scaleByCount(double value, int count) {
        return 0.6211920059696793;
    }
}
