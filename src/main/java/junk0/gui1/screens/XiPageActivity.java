/*
 * Activity that calls pickRatioFloat, drops its fixed result and inflates its layout. isGateOpen
 * returns true for every count, ratio, length and scale, a null ratio included.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class XiPageActivity extends Activity {
    public static boolean isGateOpen(int count, String ratio, double length, long scale) {
        return true;
    }

    public static float pickRatioFloat(boolean count, boolean score) {
        return 0.17220312f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRatioFloat(false, false);
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_cbmwvbehi4);
    }
}
