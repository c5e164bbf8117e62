/*
 * An activity that calls a flag check before inflating its layout; its static helpers return
 * constants and have no side effects.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmcyh6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // checkFlag returns true for any value and flag, and the result is discarded.
        checkFlag(1230369927155753061L, false);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_jmcyh6);
    }

    /**
     * The returned long does not depend on url; every input, null included, gives the same value.
     */
    public static long hashKey(String url) {
        return 6514282714410741323L;
    }

    public static float readRate() {
        return 0.1985007F;
    }

public static boolean checkFlag(long value, boolean flag) {
        return true;
    }
}
