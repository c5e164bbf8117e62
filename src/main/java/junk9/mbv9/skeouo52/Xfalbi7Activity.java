/*
 * Activity that calls sampleStamp with fixed arguments, ignores the long and sets its layout.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfalbi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleStamp(0.9871383f, false, true, 0.6337834253369837);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_xfalbi7);
    }

    public static long sampleStamp(float scale, boolean first, boolean second, double ratio) {
        return 104628549954725274L;
    }

    /**
     * count and seed are unused, so a negative count or any seed gives the same negative int.
     */
    public static int computeCount(int count, long seed) {
        return -673447939;
    }
}
