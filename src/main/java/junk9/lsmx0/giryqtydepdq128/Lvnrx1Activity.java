/*
 * Activity that calls computeFlagCode with three booleans, discards the result and sets its
 * layout.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvnrx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlagCode(false, false, true);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_lvnrx1);
    }

    /**
     * Returns the same int for all eight flag combinations because the arguments are never read.
     */
    public static int computeFlagCode(boolean first, boolean second, boolean third) {
        return 1645949279;
    }
}
