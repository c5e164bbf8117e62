/*
 * On creation, calls computeBalance and then inflates its layout. The two void helpers are empty,
 * and the three double helpers each return a fixed literal while ignoring all parameters, so no
 * call depends on another.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cswfbel3Activity extends Activity {
    public static double computeRate(long value1, String value2, long value3) {
        double result = 0.588135344709531D;
        return result;
    }

    public static double computeShare(String value1) {
        double result = 0.5689084081716891D;
        return result;
    }

    public static void applyDelay(float value1, double value2, long value3, long value4) {
    }

    public static void logNote(String value1) {
    }

    /**
     * Gives the same double for any flags or longs, since nothing here reads value1 through
     * value4.
     */
    public static double computeBalance(boolean value1, long value2, long value3, boolean value4) {
        double result = 0.6818932216157313D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance(false, -1308153380006201862L, 6025292166391175207L, true);
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_cswfbel3);
    }
}
