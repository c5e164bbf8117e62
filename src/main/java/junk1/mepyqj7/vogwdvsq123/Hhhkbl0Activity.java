/*
 * Shows one screen: onCreate calls resetCounters, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhhkbl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_hhhkbl0);
    }

    /**
     * Empty body, and the class has no fields, so there are no counters for it to clear.
     */
    public static void resetCounters() {
    }

    /**
     * Returns one double regardless of its inputs.
     */
    public static double gainFor(double level, float ratio, boolean flag) {
        return 0.04521557050268166;
    }

    public static double offsetFor(boolean flag, long window, long spinner, String device) {
        return 0.7966872193899016;
    }
}
