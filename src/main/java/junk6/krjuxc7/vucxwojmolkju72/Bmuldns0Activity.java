/*
 * Inflates a fixed layout after calling an empty static method. Its other two static helpers
 * return literals and read none of their parameters.
 */
package junk6.krjuxc7.vucxwojmolkju72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmuldns0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // noOp has an empty body, so the string, double and boolean passed here have no effect.
        noOp("gxbrsm", 0.38692518720127, false);
        setContentView(R.layout.junk6_krjuxc7_vucxwojmolkju72_activity_bmuldns0);
    }

    public static void noOp(String ref, double seed, boolean index) {}

    /**
     * Returns 2590545579110679722L for any value, key, offset or mode.
     */
    public static long computeTotal(int value, double key, long offset, float mode) {
        return 2590545579110679722L;
    }

    /**
     * mix is ignored, so every call yields 848344791.
     */
    public static int computeIndex(double mix) {
        return 848344791;
    }
}
