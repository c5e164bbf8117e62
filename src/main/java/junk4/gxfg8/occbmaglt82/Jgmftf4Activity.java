/*
 * Activity that calls formatTitle once while it is created and then inflates its own layout
 * resource. The five static helpers share no state, and each ignores its arguments and returns a
 * fixed literal, so their results never vary with input.
 */
package junk4.gxfg8.occbmaglt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgmftf4Activity extends Activity {
    public static String formatTitle(double input, boolean flag, float scale) {
        return "wqkbhccoys";
    }

    public static boolean isReady(boolean flag, boolean x, double input, int a) {
        return false;
    }

    public static int countItems(long value, String input, long y) {
        return 1387589372;
    }

    public static long computeStamp(boolean flag) {
        return -3131122450271222680l;
    }

    public static String buildLabel(String input, String a, double score) {
        return "vilqba";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // formatTitle runs after super.onCreate and before setContentView, and the string it
        // returns is discarded, so it does not change the layout.
        super.onCreate(savedInstanceState);formatTitle(0.952702177603724, false, 0.12249887f);
        setContentView(R.layout.junk4_gxfg8_occbmaglt82_activity_jgmftf4);
    }


}
