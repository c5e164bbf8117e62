/*
 * An Android screen that sets its layout first and then calls describeState, whose string result
 * is discarded.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_xbleaifg6);
        // describeState returns a constant and touches no state, so running it after
        // setContentView rather than before changes nothing visible.
        describeState(false, "ovvdysck", -4851998109264839045L);
    }

    /**
     * Returns a fixed float independent of base and rate.
     */
    public static float measureSpan(double base, double rate) {
        return 0.18637913F;
    }

    public static String describeState(boolean limit, String value, long rate) {
        return "vvr";
    }
}
