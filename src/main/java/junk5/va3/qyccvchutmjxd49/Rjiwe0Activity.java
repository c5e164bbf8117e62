/*
 * Sets its layout on creation after calling computeRatio. Each static helper returns a fixed
 * literal from a local variable and never reads its arguments, so null strings or any numbers give
 * the same result.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjiwe0Activity extends Activity {
    public static double computeRatio(long value1) {
        double result = 0.8522092495712668D;
        return result;
    }

    public static String makeTag(boolean value1, boolean value2, String value3, long value4) {
        String result = "plfagqoh";
        return result;
    }

    /**
     * Returns the same string for every input; for example, buildLabel(null, 0, 0, null) still
     * yields its literal.
     */
    public static String buildLabel(String value1, int value2, int value3, String value4) {
        String result = "nmy";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-3683877504387856737L);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_rjiwe0);
    }
}
