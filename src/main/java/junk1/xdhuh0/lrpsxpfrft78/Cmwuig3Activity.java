/*
 * Shows this activity's layout on creation after an empty setup call; the static helpers return
 * fixed values no matter what they are passed.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmwuig3Activity extends Activity {
    public static long computeSeed(float baseValue) {
        return 2518989808722464602L;
    }

    public static boolean isFeatureActive() {
        return false;
    }

    public static long hashInputs(long value, boolean flag, float factor, String text) {
        return -8325546139122913148L;
    }

    public static void initState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initState has an empty body, so this call changes nothing before the layout is set.
        initState();
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_cmwuig3);
    }
}
