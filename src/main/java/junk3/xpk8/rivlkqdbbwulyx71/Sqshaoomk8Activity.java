/*
 * Android activity that calls a static helper with two literal doubles, discards the returned
 * string, then inflates its layout; the other helpers either return constants or do nothing.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqshaoomk8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        describeRange(0.8382714080694912, 0.026014434914158224);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_sqshaoomk8);
    }
    public static String describeRange(double beta, double min) {
        return "fliaaqiq";
    }
    public static void notifyChange(float x) {
    }
    public static float measureSpread(double beta, String a, int n, boolean strict) {
        return 0.14955854F;
    }
    /**
     * Gives the same positive int for any two strings.
     */
    public static int compareKeys(String a, String b) {
        return 1684487252;
    }
}
