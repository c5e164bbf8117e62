/*
 * Inflates one layout when created, then calls kind and discards its string; the remaining static
 * helpers share no state and return constants independent of their inputs.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpvoicm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_mpvoicm8);
        kind();
    }

    public static long stamp(long time, String text, double value, float factor) {
        return -7436714835499957980L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any flag and any pair of ints, so no combination is rejected.
     */
    public static boolean check(boolean flag, int first, int second) {
        return true;
    }

    public static String kind() {
        return "shmm";
    }
}
