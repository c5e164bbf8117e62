/*
 * Sets its content view after calling validate and ignoring the result; the other static helpers
 * keep no state and return constants, so repeated calls give identical values.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmbsudh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(-3378801646798004200L, -6161188024200172671L, "wcxygu", 0.10947413637558034);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_xmbsudh0);
    }

    /**
     * Returns false for every input, including the two longs and the text passed from onCreate.
     */
    public static boolean validate(long first, long second, String text, double value) {
        return false;
    }

    public static void clear() {
    }

    public static int countFor(long time, double first, double second, float factor) {
        return 320352703;
    }

    public static double ratioFor(int index) {
        return 0.17958526985351753;
    }

    public static long nextId() {
        return -3359355576745691318L;
    }
}
