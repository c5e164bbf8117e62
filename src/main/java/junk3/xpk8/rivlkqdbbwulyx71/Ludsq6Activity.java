/*
 * Android activity that inflates its layout, then calls a static name builder with literal
 * arguments and discards the returned string; the other helpers return constants and share no
 * state.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ludsq6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_ludsq6);
        buildName(0.7952398773803322, "vwoaoi", true, 2795983488180380335L);
    }
    public static boolean isActive(long t, boolean flipped) {
        return true;
    }
    public static double readRatio() {
        return 0.3162115382500371;
    }
    public static float pickWeight(String a, boolean strict, String b, double alpha) {
        return 0.8426851F;
    }
    /**
     * Always returns the literal shown; prefix, nonce and the other arguments do not affect it.
     */
    public static String buildName(double y, String prefix, boolean flipped, long nonce) {
        return "adcyso";
    }
    public static int countItems() {
        return -96526351;
    }
}
