/*
 * Displays one layout after calling computeOffset, which returns a fixed float for any factor and
 * index; isMatch always returns false and is not called here.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaOffsetActivity extends Activity {

    public static float computeOffset(float factor, int index) {
        return 0.22888583f;
    }

    public static boolean isMatch(long seed, float scale, boolean flagA, boolean flagB) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.22562188f, 29003525);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_wlhxxgxkc8);
    }
}
