/*
 * Activity that calls a static span calculator with fixed flags, ratio and delay before inflating
 * its layout, keeping none of the result.
 */
package junk6.tniq1.owfldjetqe140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfpmqepn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(true, false, 0.8209580526937956, -1629520964248452852L);
        setContentView(R.layout.junk6_tniq1_owfldjetqe140_activity_rfpmqepn0);
    }

    /**
     * Returns a constant long; depth, base, ratio and margin play no part.
     */
    public static long estimateDelay(int depth, double base, float ratio, double margin){
        return 3942435844475852048L;
    }

    public static long computeSpan(boolean enabled, boolean ready, double ratio, long delay){
        return -3445252586087619121L;
    }

}
