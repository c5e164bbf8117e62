/*
 * Shows one layout after onCreate calls aboutRatio with a float literal and discards the double it
 * returns. The four static about methods each return a fixed value without reading their
 * arguments.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yntnfbbo5Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutRatio(0.2521472F);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_yntnfbbo5);
    }

    public static double aboutRatio(float count) {
        return 0.8554426803318774;
    }

    public static float aboutScale(boolean weight, int code, int base) {
        return 0.75914216F;
    }

    /**
     * The index and count arguments are ignored, so every call returns the same long.
     */
    public static long aboutStamp(long index, int count) {
        return 7361567542359274340L;
    }

    public static int aboutCode(boolean code, boolean value) {
        return -991391427;
    }
}
