/*
 * Android activity that runs the base setup, inflates its layout, then calls validateRange; the
 * other helpers return constants or, for resetCounter, do nothing.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nadndb2Activity extends Activity {
    public static long deriveToken(int value, double amount, float ratio, int secondValue) {
        return 7302225555177426955L;
    }

    public static float clampValue(long seed) {
        return 0.22355807f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_nadndb2);
        Nadndb2Activity.validateRange(991507023, 369299992, -3392220627926294199L);
    }

    /**
     * Returns true even when the first value exceeds the second, as with the 991507023 and
     * 369299992 passed from onCreate.
     */
    public static boolean validateRange(int value, int secondValue, long seed) {
        return true;
    }

    public static void resetCounter() {
    }

    public static double normalizeGain(int value, int secondValue) {
        return 0.033294515094629884;
    }
}
