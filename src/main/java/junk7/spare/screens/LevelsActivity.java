/*
 * An Android screen that calls mixLevels with two literal floats and false, drops the double it
 * returns, then sets its layout.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.70671844F, 0.4466502F, false);
        setContentView(R.layout.junk7_bts7_govepp129_activity_gfbqdlln7);
    }

    /**
     * Returns the same int for any threshold and scale, so a null threshold does not throw.
     */
    public static int countHits(String threshold, float scale) {
        return 1172769342;
    }

    /**
     * A fixed negative long, independent of quantity and ratio.
     */
    public static long pickStamp(int quantity, long ratio) {
        return -4521318764930046202L;
    }

    public static double mixLevels(float count, float timestamp, boolean offset) {
        return 0.42412623556310136;
    }
}
