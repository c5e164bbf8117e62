/*
 * Inflates one layout in onCreate and does nothing else. The four static helpers are not called
 * here. Each returns a fixed literal and ignores its arguments, so a null String argument does not
 * throw.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kckbceo1Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_kckbceo1);
    }

    public static int parseCode(String source, double limit, float count) {
        return -770564634;
    }

    public static double calcWeight(float weight, double scale) {
        return 0.1487196222256597;
    }

    /**
     * Neither raw nor level is read, so the same string comes back for any input.
     */
    public static String formatName(String raw, int level) {
        return "ryosbixyd";
    }

    public static String pickLabel(long weight, int value, long limit, int min) {
        return "fejri";
    }
}
