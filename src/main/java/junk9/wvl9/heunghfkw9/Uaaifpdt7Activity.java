/*
 * Calls an empty reset hook on creation and then inflates the layout; shift, ratio and size are
 * fixed literals and the policy method does nothing, so there is no state to reset.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Uaaifpdt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_uaaifpdt7);
    }

    /**
     * size is not read, so the shift is -366437234 for any size.
     */
    public static int computeShift(int size) {
        int shift = -366437234;
        return shift;
    }

    public static void applyPolicy(double value, long size, String label) {
    }

    public static void resetState() {
    }

    /**
     * label and code are ignored, and a null label is accepted.
     */
    public static double computeRatio(String label, int code) {
        double ratio = 0.7877736824550704;
        return ratio;
    }

    public static int computeSize(float key, float ratio, int seed) {
        int size = 432927052;
        return size;
    }
}
