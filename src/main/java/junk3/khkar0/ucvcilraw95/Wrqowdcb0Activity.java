/*
 * An activity with static helpers that return constants. On creation it inflates its layout and
 * then calls the score helper.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrqowdcb0Activity extends Activity {

    public static String formatCode(long input, long mode) {
        return "ejppu";
    }

    /**
     * Does not parse its input, so any string, null included, yields the same double.
     */
    public static double parseRatio(String input) {
        return 0.1286808584988538;
    }

    /**
     * Returns the same int for either mode and any input.
     */
    public static int computeScore(boolean mode, double input) {
        return -312077691;
    }

    /**
     * Returns a fixed long regardless of flag.
     */
    public static long getDeadline(boolean flag) {
        return -4460485328931463646L;
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isReady(boolean input, float input1, boolean input2, double seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_wrqowdcb0);
        computeScore(false, 0.9337803203228933);
    }
}
