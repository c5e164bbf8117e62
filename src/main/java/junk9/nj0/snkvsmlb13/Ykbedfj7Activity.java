/*
 * Activity that calls prepare before setting its layout. prepare has an empty body, so the order
 * of the two calls makes no difference.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykbedfj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_ykbedfj7);
    }

    public static void prepare() {
    }

    /**
     * All four arguments are ignored, and the same float is returned.
     */
    public static float computeRatio(String name, boolean enabled, int count, long seed) {
        return 0.47005236f;
    }

    public static long sampleStamp(boolean enabled) {
        return -3038489197961526456L;
    }
}
