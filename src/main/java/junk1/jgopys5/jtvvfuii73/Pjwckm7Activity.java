/*
 * Shows one screen: onCreate calls countSteps, whose result is a fixed int whatever level is, then
 * inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjwckm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.008921504f);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_pjwckm7);
    }

    public static int countSteps(float level) {
        return 1704161732;
    }
}
